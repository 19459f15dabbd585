/*
 * Hex color strings in #RRGGBB form, named like the ColorAccent keys; the class holds constants
 * only and cannot be instantiated.
 */
package com.evvitec.resumebuilder.consts.templates;

public class ColorRGB {

    private ColorRGB() {
    }

    public static final String BLACK = "#262829";
    public static final String BLUE = "#2054e3";
    public static final String GREEN = "#0f9962";
    public static final String PURPLE = "#7516f2";
    public static final String ORANGE = "#fa961b";
}
