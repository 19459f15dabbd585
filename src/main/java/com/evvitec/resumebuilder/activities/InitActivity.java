/*
 * Splash screen: it hides the status bar, resets the settings session and counts the launch, then
 * after one second opens MainActivity.
 */
package com.evvitec.resumebuilder.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.evvitec.resumebuilder.MainActivity;
import com.evvitec.resumebuilder.R;
import com.evvitec.resumebuilder.settings.SettingsAction;
import com.evvitec.resumebuilder.utilities.GeneralMethods;

public class InitActivity extends AppCompatActivity {

    private SettingsAction settingsAction;
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralMethods.hideStatusBar(this);
        setContentView(R.layout.activity_init);
        settingsAction = SettingsAction.getInstance(this);
        settingsAction.resetSession();
        settingsAction.addLaunchCount();

        // Posted through the handler field so onDestroy can cancel it; the one-second delay keeps
        // the splash layout on screen.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                // Finishing right after starting MainActivity keeps the splash off the back stack,
                // so Back does not return to it.
                startActivity(intent);

                // close this activity
                finish();
            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash before the second is up opens nothing.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
