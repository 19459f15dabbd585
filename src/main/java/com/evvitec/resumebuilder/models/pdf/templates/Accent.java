package com.evvitec.resumebuilder.models.pdf.templates;

/**
 * Accent Model: a named accent colour with its RGB code.
 */
public class Accent {
    /**
     * The colour code is kept as a string, and nothing here checks its format.
     */
    private String rgbCode;
    private String accentName;

    public String getRgbCode() {
        return rgbCode;
    }

    public void setRgbCode(String rgbCode) {
        this.rgbCode = rgbCode;
    }

    public String getAccentName() {
        return accentName;
    }

    public void setAccentName(String accentName) {
        this.accentName = accentName;
    }
}
