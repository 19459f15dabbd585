/*
 * Screen hooks: build views, fill them, refresh them, give a title, set a layout.
 */
package com.evvitec.resumebuilder.activities.abstracts;

public interface BasicActivityInterface
{
    void initViews();

    void populateViews();

    void refreshViews();

    String getActivityTitle();

    void initializeInterfaces( int viewLayer );
}
