/*
 * Formats resume data into short display strings. It joins lists with commas while abbreviating
 * every non-empty entry but the last, turns year and month strings into text such as "Mar, 2020",
 * and builds "start - end" durations for experiences and projects. All methods are static. The
 * string methods return an empty string rather than null when there is nothing to show. A month
 * that fails to parse becomes 0, which then yields no month name.
 */
package com.evvitec.resumebuilder.actions;

import com.evvitec.resumebuilder.db.entity.Experience;
import com.evvitec.resumebuilder.db.entity.Project;
import com.evvitec.resumebuilder.utilities.StringUtil;

import java.util.List;

public class ResumeHelper{

    /**
     * Example: ["Java", "Kotlin", "", "Go"] gives shownCount 3 and the result "Java.., Kotlin..,
     * Go". A one-element list is returned whole through getNotNullValue, without trimming or
     * shortening.
     */
    public static String concatAndShortenString(List<String> stringList){
        if(stringList == null || stringList.size() == 0){
            return "";
        }

        if(stringList.size() == 1){
            return StringUtil.getNotNullValue(stringList.get(0));
        }

        // The last non-empty entry is the final one shown; empty entries are skipped.
        int shownCount = 0;
        for(String str: stringList){
            if(!StringUtil.isEmpty(str)){
                shownCount++;
            }
        }

        StringBuilder builder = new StringBuilder();
        int count = 1;
        for(String str: stringList){
            if(StringUtil.isEmpty(str)){
                continue;
            }
            // A separator is added only once something has been appended, so skipped empty entries
            // never leave a leading or doubled comma.
            if(!StringUtil.isEmpty(builder.toString())){
                builder.append(", ");

            }

            // Only the last entry is kept whole; the others are shortened
            if(count == shownCount){
                builder.append(StringUtil.trim(str));
            } else {
                builder.append(shortenString(str));

            }
            // count advances only for non-empty entries, which matches how shownCount was counted,
            // so the last shown entry is found correctly.
            count++;
        }

        return builder.toString();
    }

    /**
     * Keeps the first six characters and always appends "..", even for strings of six or fewer
     * characters: "Developer" becomes "Develo.." and "Go" becomes "Go..".
     */
    public static String shortenString(String string){
        if(StringUtil.isEmpty(string)){
            return "";
        }

        StringBuilder builder = new StringBuilder();
        if(string.length()> 6) {
            builder.append(string.substring(0, 6));
        }else {
            builder.append(string);
        }
        builder.append("..");
        return builder.toString();
    }

    /**
     * Year "2020" with month "3" gives "Mar, 2020". An invalid month gives just "2020". A missing
     * year gives an empty string even when the month is set.
     */
    public static String getReadableMonthYear(String year, String month) {

        if (StringUtil.isEmpty(year)) {
            return "";
        }

        StringBuilder builder = new StringBuilder();
        if (!StringUtil.isEmpty(getMonthReadable(month))) {
            builder.append(getMonthReadable(month));
            builder.append(", ");
        }
        builder.append(year);
        return builder.toString();
    }

    public static String getMonthReadable(String monthStr) {
        int month = pareIntegerSafe(monthStr);
        // Non-numeric text parses to 0 and so falls in this rejected range, as does "13".
        if (month <= 0 || month > 12) {
            return "";
        }

        String[] months = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "July", "Aug", "Sep", "Oct", "Nov", "Dec"};
        return months[month - 1];
    }

    /**
     * Returns 0 for empty or unparsable text and prints the stack trace in the unparsable case, so
     * a failure looks the same as a real "0".
     */
    public static int pareIntegerSafe(String str) {
        int num = 0;

        if (StringUtil.isEmpty(str)) {
            return num;
        }

        try {
            num = Integer.parseInt(str);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return num;
    }

    /**
     * When the employment status equals "current", ignoring case, the end is "Present", so a start
     * of "Jan, 2019" gives "Jan, 2019 - Present". The dash is added only when both sides are
     * present, so a missing start leaves only the end text.
     */
    public static String getExperienceDuration(Experience experience) {
        if (experience == null) {
            return "";
        }

        StringBuilder builder = new StringBuilder();

        builder.append(getReadableMonthYear(experience.getDateStartYear(), experience.getDateStartMonth()));
        String endDateStr = "";
        if (StringUtil.equalsIgnoreCase("current",
                experience.getEmploymentStatus())) {
            endDateStr = "Present";
        } else {
            endDateStr = getReadableMonthYear(experience.getDateEndYear(), experience.getDateEndMonth());
        }

        if (!StringUtil.isEmpty(endDateStr)) {
            if (!StringUtil.isEmpty(builder.toString())) {
                builder.append(" - ");
            }
            builder.append(endDateStr);
        }

        if (!StringUtil.isEmpty(builder.toString())) {
            return builder.toString();
        }

        return "";
    }

    /**
     * Works like getExperienceDuration, but the end always comes from the stored end date; there
     * is no "Present" case. If neither date has a year, the result is empty.
     */
    public static String getProjectDuration(Project project) {
        if (project == null) {
            return "";
        }

        StringBuilder builder = new StringBuilder();

        builder.append(getReadableMonthYear(project.getDateStartYear(), project.getDateStartMonth()));
        String endDateStr = "";

        endDateStr = getReadableMonthYear(project.getDateEndYear(), project.getDateEndMonth());

        if (!StringUtil.isEmpty(endDateStr)) {
            if (!StringUtil.isEmpty(builder.toString())) {
                builder.append(" - ");
            }
            builder.append(endDateStr);
        }

        if (!StringUtil.isEmpty(builder.toString())) {
            return builder.toString();
        }

        return "";
    }
}
