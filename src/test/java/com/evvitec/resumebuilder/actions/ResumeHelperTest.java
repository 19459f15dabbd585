/*
 * Plain JUnit tests, with no Robolectric runner, of ResumeHelper's text formatting. They cover
 * month and year labels, the date ranges of jobs and projects, and the shortened, comma-joined
 * text of a list row. Each case gives the input strings as they are stored on the entities and the
 * exact text that is expected back.
 */
package com.evvitec.resumebuilder.actions;

import static org.junit.Assert.assertEquals;

import com.evvitec.resumebuilder.db.entity.Experience;
import com.evvitec.resumebuilder.db.entity.Project;

import org.junit.Test;

import java.util.Arrays;

public class ResumeHelperTest {

    /**
     * Builds an Experience from the raw string fields the form stores, including the month numbers
     * as text.
     */
    private static Experience experience(String status, String startYear, String startMonth, String endYear, String endMonth) {
        Experience experience = new Experience();
        experience.setEmploymentStatus(status);
        experience.setDateStartYear(startYear);
        experience.setDateStartMonth(startMonth);
        experience.setDateEndYear(endYear);
        experience.setDateEndMonth(endMonth);
        return experience;
    }

    @Test
    public void monthTextTakesTheMonthOnlyWhenValidAndNeedsAYear() {
        // A month from 1 to 12 becomes its three-letter name, followed by ", " and the year.
        assertEquals("Mar, 2020", ResumeHelper.getReadableMonthYear("2020", "3"));
        assertEquals("Dec, 2020", ResumeHelper.getReadableMonthYear("2020", "12"));
        // Position 0 of the picker's spinner = no month.
        assertEquals("2020", ResumeHelper.getReadableMonthYear("2020", "0"));
        // 13 is out of range, so only the year is kept.
        assertEquals("2020", ResumeHelper.getReadableMonthYear("2020", "13"));
        // Without a year the result is "" even when the month is valid.
        assertEquals("", ResumeHelper.getReadableMonthYear("", "3"));
        assertEquals("", ResumeHelper.getReadableMonthYear(null, null));
    }

    @Test
    public void durationEndsWithPresentForACurrentJob() {
        // The status is matched ignoring case, so "CURRENT" and "current" both end in Present, and
        // the stored end date is ignored.
        assertEquals("Jan, 2019 - Present", ResumeHelper.getExperienceDuration(experience("CURRENT", "2019", "1", "2021", "5")));
        assertEquals("Jan, 2019 - May, 2021", ResumeHelper.getExperienceDuration(experience("previous", "2019", "1", "2021", "5")));
        assertEquals("Present", ResumeHelper.getExperienceDuration(experience("current", null, null, null, null)));
        // An empty start year drops the start entirely, and the empty end month leaves just
        // "2021".
        assertEquals("2021", ResumeHelper.getExperienceDuration(experience("previous", "", "4", "2021", "")));
        assertEquals("", ResumeHelper.getExperienceDuration(experience(null, null, null, null, null)));

        Project project = new Project();
        project.setDateStartYear("2020");
        // With no end date, a project shows only its start.
        assertEquals("2020", ResumeHelper.getProjectDuration(project));
        project.setDateEndYear("2021");
        project.setDateEndMonth("2");
        assertEquals("2020 - Feb, 2021", ResumeHelper.getProjectDuration(project));
    }

    @Test
    public void rowTextKeepsTheLastShownPartWhole() {
        // Each part but the last one shown is cut to its first six characters plus "..", so
        // "Engineer" becomes "Engine.." and "Builds apps" becomes "Builds..".
        assertEquals("Engine.., Builds.., Jan, 2019 - Present",
                ResumeHelper.concatAndShortenString(Arrays.asList("Engineer", "Builds apps", "Jan, 2019 - Present")));
        // An empty part is skipped, and the last part shown is kept whole.
        assertEquals("Engine.., Jan, 2019 - Present",
                ResumeHelper.concatAndShortenString(Arrays.asList("Engineer", "", "Jan, 2019 - Present")));
        // The null last part is skipped, so "Acme Corp" is the last part shown and stays whole.
        // "Lead" is shorter than six characters yet still gets "..".
        assertEquals("Lead.., Acme Corp", ResumeHelper.concatAndShortenString(Arrays.asList("Lead", "Acme Corp", null)));
    }
}
