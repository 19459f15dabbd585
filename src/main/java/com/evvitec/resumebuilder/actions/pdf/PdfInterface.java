package com.evvitec.resumebuilder.actions.pdf;

import com.evvitec.resumebuilder.models.pdf.templates.Template;

public interface PdfInterface {

    /**
     * Get the Final html body
     */
    String generateHtml(Template template);


}
