package com.evvitec.resumebuilder.actions.pdf.actions;

/**
 * Interface for sending callback event from AlertBox
 */

public interface OnchangeLayout {
    /**
     * Called only when Ok is pressed, with the checkbox's letter head state.
     */
    void onChangeLetterHead(boolean status);
}
