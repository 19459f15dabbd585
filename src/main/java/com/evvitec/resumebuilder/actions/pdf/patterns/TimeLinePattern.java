/*
 * Renders the experience, education and project sections of a resume as two-column timeline
 * tables, overriding the base pattern's section builders. Each section method reads its list from
 * the inherited data getter and builds the right-hand markup for each entry. It passes that markup
 * with the entry's date text to buildTimeLineTrHtml, which pairs a date cell with a content cell
 * in one table row. Rows are joined and wrapped in a table of class timeline only when at least
 * one row exists; otherwise the section returns an empty string.
 */
package com.evvitec.resumebuilder.actions.pdf.patterns;

import android.content.Context;

import com.evvitec.resumebuilder.models.pdf.PdfEducation;
import com.evvitec.resumebuilder.models.pdf.PdfExperience;
import com.evvitec.resumebuilder.models.pdf.PdfProject;
import com.evvitec.resumebuilder.utilities.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class TimeLinePattern extends CommonPattern {
    public TimeLinePattern(Context context, String resumeId) {
        super(context, resumeId);
    }


    /**
     * Builds one timeline row: the date goes in the col-1 cell, and the entry body goes in the
     * cell with classes col-2 and marker.
     */
    private String buildTimeLineTrHtml(String leftContent, String rightContent) {
        StringBuilder sb = new StringBuilder();

        sb.append(putInTdHtml(buildLeftContTimeLine(leftContent), "col-1"));

        //rt content
        sb.append(putInTdHtml(buildRightContTimeline(rightContent), "col-2 marker"));


        return putInTr(sb.toString(), "");
    }


    /**
     * Styles the date text in an inner div, then wraps it in the same outer div of class c that
     * the right cell uses.
     */
    private String buildLeftContTimeLine(String s) {
        StringBuilder sb = new StringBuilder();

        sb.append(putInDiv(s, "h-nm dark-gray pb-sm"));

        return putInDivHtml(sb.toString(), "c");
    }


    private String buildRightContTimeline(String s) {
        StringBuilder sb = new StringBuilder();

        sb.append(s);

        return putInDivHtml(sb.toString(), "c");
    }


    @Override
    public String getExperienceHtml() {
        List<PdfExperience> mList = getExperienceData();
        // A null list and an empty list both end the section at once with an empty string.
        if (mList == null || mList.size() == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();

        for (PdfExperience item : mList) {
            StringBuilder sbTimeLine = new StringBuilder();
            // Designation and company each add a div only when non-empty, so a missing field
            // leaves no blank line.
            if (!StringUtil.isEmpty(item.getDesignation())) {
                sbTimeLine.append(putInDiv(item.getDesignation(), "bold h-md"));
            }

            if (!StringUtil.isEmpty(item.getCompanyName())) {
                sbTimeLine.append(putInDiv(item.getCompanyName(), "h-md"));
            }

            // The role list is appended without a check; whether an empty list adds markup depends
            // on putInUlBulk.
            sbTimeLine.append(putInUlBulk(item.getRole(), ""));


            // An entry becomes a row only if something was appended for it, so a duration on its
            // own never makes a row.
            if (!StringUtil.isEmpty(sbTimeLine.toString())) {
                sb.append(buildTimeLineTrHtml(item.getDurtion(), sbTimeLine.toString()));
            }
        }
        if (!StringUtil.isEmpty(sb.toString())) {
            return putInTable(sb.toString(), "timeline");
        }
        return "";
    }


    @Override
    public String getEducationHtml() {
        List<PdfEducation> mList = getEducationsData();
        if (mList == null || mList.size() == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();

        for (PdfEducation edu : mList) {
            StringBuilder sbTimeLine = new StringBuilder();
            if (!StringUtil.isEmpty(edu.getDegree())) {
                sbTimeLine.append(putInDiv(edu.getDegree(), "bold h-md"));
            }

            // Institution and marks are always added to the list, in that order, and shown as one
            // bulleted list; how blank values are handled is left to putInUlBulk.
            List<String> eduList = new ArrayList<String>();
            eduList.add(edu.getInstitution());
            eduList.add(edu.getSentenceMarks());
            sbTimeLine.append(putInUlBulk(eduList, ""));

            if (!StringUtil.isEmpty(sbTimeLine.toString())) {
                sb.append(buildTimeLineTrHtml(edu.getYearOfPass(), sbTimeLine.toString()));
            }
        }
        if (!StringUtil.isEmpty(sb.toString())) {
            return putInTable(sb.toString(), "timeline");
        }
        return "";
    }

    @Override
    public String getProjectsHtml() {
        List<PdfProject> mList = getProjectsData();
        if (mList == null || mList.size() == 0) {
            return "";
        }

        StringBuilder sb = new StringBuilder();

        for (PdfProject project : mList) {
            StringBuilder sbTimeLine = new StringBuilder();
            if (!StringUtil.isEmpty(project.getProjectTitle())) {
                sbTimeLine.append(putInDiv(project.getProjectTitle(), "h-md pb-x-sm bold"));
            }

            // These need no guard here because getProjectSubheadHtml returns an empty string for
            // empty content.
            sbTimeLine.append(getProjectSubheadHtml("Technologies", project.getTechnologies()));
            sbTimeLine.append(getProjectSubheadHtml("Team Size", project.getTeamSize()));

            // The bold label is written only when the matching list is non-empty; the description
            // list also gets the classes para and p.
            if (!StringUtil.isEmpty(project.getRoles())) {
                sbTimeLine.append(putInDiv("Roles : ", "h-nm bold"));
                sbTimeLine.append(putInUlBulk(project.getRoles(), ""));
            }

            if (!StringUtil.isEmpty(project.getDescription())) {
                sbTimeLine.append(putInDiv("Description : ", "h-nm bold pt-md"));
                sbTimeLine.append(putInUlBulk(project.getDescription(), "para p"));
            }

            if (!StringUtil.isEmpty(sbTimeLine.toString())) {
                sb.append(buildTimeLineTrHtml(project.getDuration(), sbTimeLine.toString()));
            }
        }

        if (!StringUtil.isEmpty(sb.toString())) {
            return putInTable(sb.toString(), "timeline");
        }

        return "";
    }


    /**
     * Builds one label/value line. For example, label "Team Size" and content "5" give a div of
     * class h-nm holding a bold span "Team Size : ", a space, then a span "5". Content that
     * isEmptyStrict rejects yields an empty string.
     */
    private String getProjectSubheadHtml(String label, String content) {
        if (StringUtil.isEmptyStrict(content)) {
            return "";
        }
        String temp = putInSpan(label + " : ", "bold pr-md");
        temp += " " + putInSpan(content, "");
        temp = putInDivHtml(temp, "h-nm");
        return temp;
    }
}
