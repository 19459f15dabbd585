/*
 * Integer ids for template groups, with ALL as 0 beside STANDARD and MODERN.
 */
package com.evvitec.resumebuilder.consts.templates;

public class GroupIds {
    private GroupIds(){}
    public static final int ALL = 0;
    public static final int STANDARD = 1;
    public static final int MODERN = 2;
}
