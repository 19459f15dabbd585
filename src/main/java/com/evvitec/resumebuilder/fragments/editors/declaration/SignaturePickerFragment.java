/*
 * Keeps the signature's file path and its show/hide flag in step between the stored resume, this
 * tab's views and the pad screen. populateViews copies both values from the resume, a result from
 * the pad replaces them, and refreshViews redraws the image from signaturePath alone. Both map
 * methods record the same two values keyed by view id. saveItems writes the pair back onto a
 * freshly read resume.
 */
package com.evvitec.resumebuilder.fragments.editors.declaration;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;

import com.evvitec.resumebuilder.R;
import com.evvitec.resumebuilder.activities.work.child.SignaturePadActivity;
import com.evvitec.resumebuilder.fragments.abstracts.ChildEditorFragmentAbstract;
import com.evvitec.resumebuilder.utilities.CommonUtilities;
import com.evvitec.resumebuilder.utilities.ResumeFilesUtil;
import com.evvitec.resumebuilder.utilities.StringUtil;

import java.util.Map;

/**
 * Signature tab of the declaration editor: the signature is drawn (or deleted) on
 * SignaturePadActivity, shown here, and the switch says whether the resume shows it.
 */
public class SignaturePickerFragment extends ChildEditorFragmentAbstract {

    private ImageView imgSignature;
    private Button btnDrawSignature;
    private SwitchCompat switchSignatureStatus;
    /**
     * Path of the signature file shown in the tab, "" when there is none.
     */
    private String signaturePath = "";

    /**
     * The resume id goes into the arguments under "resume_id", the same key used for the pad's
     * intent extra.
     */
    public static SignaturePickerFragment newInstance(String resumeId) {
        SignaturePickerFragment fragment = new SignaturePickerFragment();
        Bundle args = new Bundle();
        args.putString("resume_id", resumeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        initializeLayoutId(R.layout.fragment_signature_picker);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        imgSignature = getParentView().findViewById(R.id.imgSignature);
        switchSignatureStatus = getParentView().findViewById(R.id.switchSignatureStatus);
        btnDrawSignature = getParentView().findViewById(R.id.btnDrawSignature);
        btnDrawSignature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting the pad from the fragment rather than from its activity sends the
                // result to this fragment's onActivityResult, where REQUEST_SIGNATURE picks it
                // out.
                Intent intent = new Intent(getActivity(), SignaturePadActivity.class);
                intent.putExtra("resume_id", getResumeId());
                startActivityForResult(intent, CommonUtilities.REQUEST_CODES.REQUEST_SIGNATURE);
            }
        });
    }

    @Override
    public void populateViews() {
        // Keeps signaturePath non-null, as the field expects, when the resume has no signature
        // stored.
        signaturePath = StringUtil.getNotNullValue(getResume().getSignaturePath());
        // The switch takes the stored flag as it is, whether or not the file exists, so it can be
        // on while no image is shown.
        switchSignatureStatus.setChecked(getResume().getSignatureStatus());
        refreshViews();
    }

    @Override
    public void refreshViews() {
        // When checkFileExist rejects the path, the image is cleared instead of keeping an earlier
        // bitmap.
        if (ResumeFilesUtil.checkFileExist(signaturePath)) {
            imgSignature.setImageBitmap(BitmapFactory.decodeFile(signaturePath));
        } else {
            imgSignature.setImageDrawable(null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pad, or any result other than RESULT_OK, or a missing intent leaves both the
        // path and the switch unchanged.
        if (requestCode == CommonUtilities.REQUEST_CODES.REQUEST_SIGNATURE && resultCode == Activity.RESULT_OK && data != null) {
            // An empty path is the pad's Delete.
            signaturePath = StringUtil.getNotNullValue(data.getStringExtra("image_path"));
            // The switch follows the result: a returned path turns it on, an empty one (a delete)
            // turns it off; the user can still flip it before saving.
            switchSignatureStatus.setChecked(!StringUtil.isEmpty(signaturePath));
            refreshViews();
        }
    }

    /**
     * An empty path is accepted with the switch either on or off.
     */
    @Override
    public boolean validateItems() {
        return true;
    }

    @Override
    public void setNonDirtyItems(Map<Integer, String> nonDirtyItemsMap) {
        // Values are strings keyed by view id: the path for the image and "true" or "false" for
        // the switch, e.g. "" and "false" when there is no signature.
        nonDirtyItemsMap.put(imgSignature.getId(), signaturePath);
        nonDirtyItemsMap.put(switchSignatureStatus.getId(), switchSignatureStatus.isChecked() + "");
    }

    @Override
    public void setRecentItems(Map<Integer, String> recentItemsMap) {
        // Uses the same keys and string format as setNonDirtyItems, so the two maps line up entry
        // by entry.
        recentItemsMap.put(imgSignature.getId(), signaturePath);
        recentItemsMap.put(switchSignatureStatus.getId(), switchSignatureStatus.isChecked() + "");
    }

    @Override
    public boolean saveItems() {
        // The sibling tab may have just saved its own copy of a resume that was not stored yet;
        // reading it back first keeps this save from overwriting those fields.
        setResume(getCommonDAO().getResumeSafe(getResumeId()));
        // Only the two signature fields are overwritten on the reloaded resume; every other field
        // keeps the stored value.
        getResume().setSignaturePath(signaturePath);
        getResume().setSignatureStatus(switchSignatureStatus.isChecked());
        getCommonDAO().saveResume(getResume(), getResumeId());
        // Always reports success, since nothing in this tab can fail validation.
        return true;
    }
}
