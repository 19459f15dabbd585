package com.evvitec.resumebuilder.models.pdf.templates;

/**
 * One entry of assets/data/templates.json, read by Gson, so the field names are the JSON keys.
 * pattern is A, B or C; styleId picks the CSS (1 to 3); groupId is a GroupIds value.
 */
public class Template {

    private String id;
    private String pattern;
    private String cssTexture;
    private String cssAccent;
    private int styleId;
    private int groupId;

    public String getId() {
        return id;
    }

    public String getPattern() {
        return pattern;
    }

    public String getCssTexture() {
        return cssTexture;
    }

    public String getCssAccent() {
        return cssAccent;
    }

    public void setCssAccent(String cssAccent) {
        this.cssAccent = cssAccent;
    }

    public int getStyleId() {
        return styleId;
    }

    public int getGroupId() {
        return groupId;
    }
}
