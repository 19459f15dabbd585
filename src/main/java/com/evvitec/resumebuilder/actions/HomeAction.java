package com.evvitec.resumebuilder.actions;

import androidx.appcompat.app.AppCompatActivity;

import com.evvitec.resumebuilder.activities.abstracts.HomeActionTemplate;

/**
 * Home screen actions. Only the type is needed by the downloads list so far; the home screen
 * (renderViews, startNewWorkplace) comes with the start issue.
 */
public class HomeAction extends HomeActionTemplate {

    public HomeAction(AppCompatActivity activity) {
        super(activity);
    }
}
