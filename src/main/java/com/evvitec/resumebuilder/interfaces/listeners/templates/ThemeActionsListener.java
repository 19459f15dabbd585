/*
 * Callback that delivers a ThemeAction value whenever a theme action happens.
 */
package com.evvitec.resumebuilder.interfaces.listeners.templates;

import com.evvitec.resumebuilder.enums.ThemeAction;

public interface ThemeActionsListener {
    void onChange(ThemeAction themeAction);
}
