package com.evvitec.resumebuilder.fragments.editors.contact;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.evvitec.resumebuilder.R;
import com.evvitec.resumebuilder.fragments.abstracts.ChildEditorFragmentAbstract;
import com.evvitec.resumebuilder.utilities.ResumeFilesUtil;
import com.evvitec.resumebuilder.utilities.StringUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

/**
 * Photo tab of the contact editor: an image picked through the system picker is copied into the
 * photo folder and shown; the switch says whether the resume shows it.
 */
public class PhotoPickerFragment extends ChildEditorFragmentAbstract {

    private static final int REQUEST_PICK_PHOTO = 1021;

    private ImageView imgPhoto;
    private Button btnPickPhoto;
    private SwitchCompat switchPhotoStatus;
    /**
     * Path of the copied photo shown in the tab, "" when there is none.
     */
    private String photoPath = "";

    public static PhotoPickerFragment newInstance(String resumeId) {
        PhotoPickerFragment fragment = new PhotoPickerFragment();
        Bundle args = new Bundle();
        args.putString("resume_id", resumeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        initializeLayoutId(R.layout.fragment_photo_picker);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        imgPhoto = getParentView().findViewById(R.id.imgPhoto);
        switchPhotoStatus = getParentView().findViewById(R.id.switchPhotoStatus);
        btnPickPhoto = getParentView().findViewById(R.id.btnPickPhoto);
        btnPickPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(Intent.createChooser(intent, "Select photo"), REQUEST_PICK_PHOTO);
            }
        });
    }

    @Override
    public void populateViews() {
        photoPath = StringUtil.getNotNullValue(getResume().getPhotoPath());
        switchPhotoStatus.setChecked(getResume().getPhotoStatus());
        refreshViews();
    }

    @Override
    public void refreshViews() {
        if (ResumeFilesUtil.checkFileExist(photoPath)) {
            imgPhoto.setImageBitmap(BitmapFactory.decodeFile(photoPath));
        } else {
            imgPhoto.setImageDrawable(null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_PHOTO && resultCode == Activity.RESULT_OK
                && data != null && data.getData() != null) {
            String copiedPath = copyPickedImage(data.getData());
            if (StringUtil.isEmpty(copiedPath)) {
                Toast.makeText(getActivity(), "Unable to use this image", Toast.LENGTH_SHORT).show();
                return;
            }
            // A newly picked photo is meant to be shown.
            photoPath = copiedPath;
            switchPhotoStatus.setChecked(true);
            refreshViews();
        }
    }

    /**
     * The picker hands back a content Uri, while ResumeFilesUtil copies from a file path, so the
     * image goes through a temporary file in the cache first. Returns the copy's path or null.
     */
    private String copyPickedImage(Uri uri) {
        File tempFile = new File(getActivity().getCacheDir(), "picked_photo.tmp");
        try {
            InputStream in = getActivity().getContentResolver().openInputStream(uri);
            if (in == null) return null;
            OutputStream out = new FileOutputStream(tempFile);
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                in.close();
                out.close();
            }
            return ResumeFilesUtil.copyPhotoAsNew(getActivity(), tempFile.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            tempFile.delete();
        }
    }

    @Override
    public boolean validateItems() {
        return true;
    }

    @Override
    public void setNonDirtyItems(Map<Integer, String> nonDirtyItemsMap) {
        nonDirtyItemsMap.put(imgPhoto.getId(), photoPath);
        nonDirtyItemsMap.put(switchPhotoStatus.getId(), switchPhotoStatus.isChecked() + "");
    }

    @Override
    public void setRecentItems(Map<Integer, String> recentItemsMap) {
        recentItemsMap.put(imgPhoto.getId(), photoPath);
        recentItemsMap.put(switchPhotoStatus.getId(), switchPhotoStatus.isChecked() + "");
    }

    @Override
    public boolean saveItems() {
        // The sibling tab may have just saved its own copy of a resume that was not stored yet;
        // reading it back first keeps this save from overwriting those fields.
        setResume(getCommonDAO().getResumeSafe(getResumeId()));
        getResume().setPhotoPath(photoPath);
        getResume().setPhotoStatus(switchPhotoStatus.isChecked());
        getCommonDAO().saveResume(getResume(), getResumeId());
        return true;
    }
}
