/*
 * Declares view setup, population, refresh and layout id steps for implementers.
 */
package com.evvitec.resumebuilder.interfaces;

public interface BasicFragmentInterface {

    void initViews();

    void populateViews();

    void refreshViews();

    void initializeLayoutId(int layoutId);

}
