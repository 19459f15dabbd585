/*
 * Callback for accent changes, overloaded to report either the Accent alone or the Accent together
 * with a Template.
 */
package com.evvitec.resumebuilder.interfaces.listeners.templates;

import com.evvitec.resumebuilder.models.pdf.templates.Accent;
import com.evvitec.resumebuilder.models.pdf.templates.Template;

public interface OnchangeAccentListener {
    void onChange(Accent accent);

    void onChange(Template template, Accent accent);
}
