package com.evvitec.resumebuilder.enums;

/**
 * The options of the theme bottom sheet (ThemeOptionsFragment), handled in PreviewActions.
 */
public enum ThemeAction {
    CHANGE_TEMPLATE,
    CHANGE_THEME_COLOR,
    CHANGE_LAYOUT,
    CHANGE_TEXT_SIZE,
    REARRANGE_CATEGORY,
    RENAME_LABELS
}
