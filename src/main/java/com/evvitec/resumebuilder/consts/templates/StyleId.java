/*
 * Integer ids numbering template styles from 1 to 3; constants only.
 */
package com.evvitec.resumebuilder.consts.templates;

public class StyleId {
    private StyleId(){}
    public static final int STYLE_1 = 1;
    public static final int STYLE_2 = 2;
    public static final int STYLE_3 = 3;
}
