/*
 * Resolves the template an accent picker dialog shows. onCreate reads the template id from
 * "item_id" and the accent name from "css_accent", builds a ThemeManager from the host activity
 * and asks its getThemeFallback for the template. The parent dialog class calls initViews and
 * populateViews only from onActivityCreated, which comes after onCreate, so subclasses can rely on
 * getTemplate and getThemeManager there.
 */
package com.evvitec.resumebuilder.fragments.abstracts.templates;

import android.os.Bundle;

import com.evvitec.resumebuilder.actions.pdf.themes.ThemeManager;
import com.evvitec.resumebuilder.fragments.abstracts.BasicDialogFragmentAbstract;
import com.evvitec.resumebuilder.models.pdf.templates.Template;

/**
 * Base class for template accent picker dialogs.
 */

public abstract class AccentPickerFragmentAbstract extends BasicDialogFragmentAbstract {

    private String templateId;
    private Template template;
    private ThemeManager themeManager;
    private String cssAccentName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, both values are null and are passed on to getThemeFallback as they
        // stand.
        templateId = getArguments() != null ? getArguments().getString("item_id") : null;
        cssAccentName = getArguments() != null ? getArguments().getString("css_accent") : null;
        themeManager = new ThemeManager(getActivity());
        // Needs both the ThemeManager and the two argument values, so it must stay after them.
        template = themeManager.getThemeFallback(templateId, cssAccentName);
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public Template getTemplate() {
        return template;
    }

    public void setTemplate(Template template) {
        this.template = template;
    }

    public ThemeManager getThemeManager() {
        return themeManager;
    }

    public void setThemeManager(ThemeManager themeManager) {
        this.themeManager = themeManager;
    }

    public String getCssAccentName() {
        return cssAccentName;
    }

    public void setCssAccentName(String cssAccentName) {
        this.cssAccentName = cssAccentName;
    }
}
