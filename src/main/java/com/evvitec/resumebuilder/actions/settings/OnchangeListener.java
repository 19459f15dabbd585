/*
 * Callback with no arguments, fired after a setting has changed.
 */
package com.evvitec.resumebuilder.actions.settings;

public interface OnchangeListener {

    public void onChange();
}
