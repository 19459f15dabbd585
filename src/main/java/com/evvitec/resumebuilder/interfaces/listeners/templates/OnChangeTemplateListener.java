/*
 * Callback that receives the newly chosen Template when the selection changes.
 */
package com.evvitec.resumebuilder.interfaces.listeners.templates;

import com.evvitec.resumebuilder.models.pdf.templates.Template;

public interface OnChangeTemplateListener {
    void onChange(Template template);
}
