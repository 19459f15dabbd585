/*
 * Lets the user draw a signature and returns the outcome to the calling activity as a file path
 * under the image_path key. Save turns the pad into a bitmap, stores it through ImageManipulation
 * and returns the resulting path if it is non-empty. Delete returns an empty path. Clear only
 * wipes the pad and keeps the screen open. Both save and delete finish the activity with
 * RESULT_OK.
 */
package com.evvitec.resumebuilder.activities.work.child;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.evvitec.resumebuilder.R;
import com.evvitec.resumebuilder.actions.ImageManipulation;
import com.evvitec.resumebuilder.activities.abstracts.ResumeChildAbstract;
import com.evvitec.resumebuilder.utilities.StringUtil;

import java.util.Map;

public class SignaturePadActivity extends ResumeChildAbstract {

    private Button btnClear, btnSave, btnDelete;
    private ImageManipulation imageManipulation;
    private SignaturePad mSignaturePad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageManipulation = new ImageManipulation(this);

        // This screen is set up without a toolbar, unlike the other child screens that use
        // initializeInterfaces.
        initializeInterfacesNoToolbar(R.layout.activity_signature_pad);
    }

    @Override
    public String getActivityTitle() {
        return "Signature";
    }

    @Override
    public void initViews() {

        mSignaturePad = findViewById(R.id.signature_pad);

        btnClear = findViewById(R.id.btnClear);
        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing only resets the drawing. No result is sent and the activity stays open.
                mSignaturePad.clear();
            }
        });

        btnSave = findViewById(R.id.btnSave);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap signatureBitmap = mSignaturePad.getSignatureBitmap();
                String filePath = imageManipulation.captureAndSaveSignature(signatureBitmap);
                System.out.println(filePath);

                // An empty path counts as failure. The user sees a message and the activity stays
                // open to try again.
                if (!StringUtil.isEmpty(filePath)) {
                    Toast.makeText(getApplicationContext(), "Signature saved", Toast.LENGTH_SHORT).show();

                    sendPathToParentActivity(filePath);
                } else {
                    Toast.makeText(getApplicationContext(), "Unable to capture the signature", Toast.LENGTH_SHORT).show();
                }
            }
        });

        btnDelete = findViewById(R.id.btnDelete);
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(), "Signature Deleted", Toast.LENGTH_SHORT).show();

                // Delete reports RESULT_OK with an empty image_path, the same way a failed save
                // would have looked had it been sent.
                sendPathToParentActivity("");
            }
        });
    }

    /**
     * One exit path for both save and delete: the path goes under image_path, RESULT_OK is set,
     * and the activity finishes.
     */
    private void sendPathToParentActivity(String filePath) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("image_path", filePath);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void populateViews() {

    }

    @Override
    public void refreshViews() {

    }

    /**
     * Nothing is edited here outside the buttons, so saving always reports success.
     */
    @Override
    public boolean saveItems() {
        return true;
    }

    @Override
    public void setNonDirtyItems(Map<Integer, String> items) {

    }

    @Override
    public void setRecentItems(Map<Integer, String> items) {

    }
}
