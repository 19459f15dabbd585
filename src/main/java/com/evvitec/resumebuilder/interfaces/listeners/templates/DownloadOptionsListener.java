/*
 * Callback reporting a changed download option as an integer code.
 */
package com.evvitec.resumebuilder.interfaces.listeners.templates;

public interface DownloadOptionsListener {
    void onChange(int downloadOption);
}
