/*
 * Single-method callback that takes no arguments and signals a change.
 */
package com.evvitec.resumebuilder.interfaces.listeners;

public interface NickNameListener {
    void onChange();
}
