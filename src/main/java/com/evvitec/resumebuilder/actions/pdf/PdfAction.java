/*
 * Chooses the HTML generator for a resume's PDF by the pattern letter of its theme template.
 * Patterns A, B and C each have their own generator class. Any other pattern falls back to the A
 * generator with the default theme. The theme is resolved by ThemeManager from the resume's theme
 * id and accent, while each generator is built with the resumeId held here. Locating the PDF file
 * is delegated to ResumeFilesUtil.
 */
package com.evvitec.resumebuilder.actions.pdf;

import android.app.Activity;

import com.evvitec.resumebuilder.actions.pdf.templates.ResumePatternPDFA;
import com.evvitec.resumebuilder.actions.pdf.templates.ResumePatternPDFB;
import com.evvitec.resumebuilder.actions.pdf.templates.ResumePatternPDFC;
import com.evvitec.resumebuilder.actions.pdf.themes.ThemeManager;
import com.evvitec.resumebuilder.db.entity.Resume;
import com.evvitec.resumebuilder.models.pdf.templates.Template;
import com.evvitec.resumebuilder.settings.SettingsAction;
import com.evvitec.resumebuilder.utilities.ResumeFilesUtil;

import java.io.File;

public class PdfAction {

    private static String TAG = PdfAction.class.getName();

    private Activity mActivity;

    private String resumeId;

    private SettingsAction settingsAction;
    private ThemeManager themeManager;


    public PdfAction(Activity activity,String resumeId){
        mActivity = activity;
        this.resumeId = resumeId;
        themeManager = new ThemeManager(activity);
        settingsAction = SettingsAction.getInstance(activity);

    }



    /**
     * The Resume argument supplies only the theme id and accent, and it must not be null. The
     * content comes from the generator built with the stored resumeId.
     */
    public String generateResumeHtml(Resume resume){
        Template template = themeManager.getThemeFallback(resume.getThemeId(), resume.getThemeAccent());
        String html = null;
        // Switching on a String calls its hashCode, so the template's pattern must be non-null
        // here.
        switch (template.getPattern()){
            case "A" :
                html = new ResumePatternPDFA(mActivity,resumeId).generateHtml(template);
                break;

            case "B" :
                html = new ResumePatternPDFB(mActivity,resumeId).generateHtml(template);
                break;

            case "C" :
                html = new ResumePatternPDFC(mActivity,resumeId).generateHtml(template);
                break;

            default:
                // An unknown pattern discards the fetched template and renders pattern A with the
                // default theme instead.
                html = new ResumePatternPDFA(mActivity,resumeId).generateHtml(themeManager.getDefaultTheme());
                break;
        }

        return html;
    }


    public static File getPdfFile(String resumeId){
        return ResumeFilesUtil.getPdfFile(resumeId);
    }


    public String getResumeId() {
        return resumeId;
    }

    public void setResumeId(String resumeId) {
        this.resumeId = resumeId;
    }

    public SettingsAction getSettingsAction() {
        return settingsAction;
    }

    public void setSettingsAction(SettingsAction settingsAction) {
        this.settingsAction = settingsAction;
    }
}
