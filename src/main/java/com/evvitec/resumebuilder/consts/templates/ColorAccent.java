/*
 * Accent key strings for resume templates; each name matches a hex color constant in ColorRGB, and
 * the private constructor blocks instances.
 */
package com.evvitec.resumebuilder.consts.templates;

public class ColorAccent {
    private ColorAccent() {
    }

    public static final String BLACK = "acc_black";
    public static final String BLUE = "acc_blue";
    public static final String GREEN = "acc_green";
    public static final String PURPLE = "acc_purple";
    public static final String ORANGE = "acc_orange";
}
