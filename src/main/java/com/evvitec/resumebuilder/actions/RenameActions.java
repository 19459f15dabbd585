/*
 * Shows a rename dialog for a resume's nickname. openDialog inflates the layout and pre-fills it
 * with getNickName. On Ok it trims the text, saves the resume through CommonDAO under its own id,
 * and then notifies the NickNameListener. The static helpers give the display name used for a
 * resume and for its copy.
 */
package com.evvitec.resumebuilder.actions;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.evvitec.resumebuilder.R;
import com.evvitec.resumebuilder.db.dao.CommonDAO;
import com.evvitec.resumebuilder.db.entity.Resume;
import com.evvitec.resumebuilder.interfaces.listeners.NickNameListener;
import com.evvitec.resumebuilder.utilities.StringUtil;

public class RenameActions {

    private NickNameListener nickNameListener;
    private AlertDialog alertDialog;
    private Activity mActivity;
    private CommonDAO commonDAO;
    private EditText editNickName;
    private View dialogView;

    public RenameActions(Activity mActivity) {
        this.mActivity = mActivity;
        this.commonDAO = CommonDAO.getInstance(mActivity);
    }

    public void openDialog(final Resume resume) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mActivity);

        // The view must be inflated before initViews, which looks up the edit field inside it.
        dialogView = mActivity.getLayoutInflater().inflate(R.layout.layout_popup_rename, null);
        alertDialogBuilder.setView(dialogView);
        initViews(resume);

        alertDialogBuilder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        alertDialogBuilder.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();

                        // Reads editNickName, which initViews assigned during openDialog. The
                        // listener runs only after the save call returns.
                        saveResume(resume, editNickName.getText().toString());
                        if(nickNameListener != null) {
                            nickNameListener.onChange();
                        }
                    }
                });

        alertDialog = alertDialogBuilder.create();
        alertDialog.setTitle("Rename");
        alertDialog.show();
    }

    private void initViews(Resume resume){
        editNickName = dialogView.findViewById(R.id.editNickName);
        editNickName.setText(getNickName(resume));
    }

    /**
     * Falls back in steps. A blank nickname with candidate name "Alex" gives "Alex - Resume", and
     * when both are empty after trimming the result is "Resume".
     */
    public static String getNickName(Resume resume) {
        String nickName = StringUtil.trim(resume.getNickName());
        if(!StringUtil.isEmpty(nickName)){
            return nickName;
        }
        String candidName = StringUtil.trim(resume.getCandidateName());
        if(!StringUtil.isEmpty(candidName)){
            return candidName+" - Resume";
        }
        return "Resume";

    }

    public static String getCopiedNickName(Resume resume){
        // For example, a resume with no nickname and no candidate name gives "Resume - copy".
        return getNickName(resume) + " - copy";
    }

    private void saveResume(Resume resume, String nickName){
        // Stores the trimmed text. An empty nickname is allowed, and getNickName then falls back
        // to the candidate-based name.
        resume.setNickName(StringUtil.trim(nickName));
        commonDAO.saveResume(resume, resume.get_id());
    }

    public NickNameListener getNickNameListener() {
        return nickNameListener;
    }

    public void setNickNameListener(NickNameListener nickNameListener) {
        this.nickNameListener = nickNameListener;
    }

    public CommonDAO getCommonDAO() {
        return commonDAO;
    }

    public void setCommonDAO(CommonDAO commonDAO) {
        this.commonDAO = commonDAO;
    }
}
