package com.evvitec.resumebuilder.utilities;

import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DateUtil {

    /**
     * Returns null when parsing fails, and the error is only printed. SimpleDateFormat is lenient
     * by default, so out-of-range parts roll over: month 13 becomes January of the next year.
     */
    public static Date stringToDate(String aDate, String aFormat) {
        // Uses the default locale and time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(aFormat);

        Date stringDate = null;

        try {
            stringDate = simpleDateFormat.parse(aDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return stringDate;
    }

    /**
     * A null date gives null.
     */
    public static String dateToString(Date date, String format) {
        if (date == null) return null;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);

        return simpleDateFormat.format(date);
    }

    public static Long getCurrentTimestamp() {
        return System.currentTimeMillis();
    }

    /**
     * Returns midnight at the start of today in the default time zone. For example, 14:35 becomes
     * 00:00:00.000 of the same day.
     */
    public static Long getTodayTimestamp() {
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(new Date());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime().getTime();
    }

    /**
     * Produces a phrase relative to now, such as "3 hours ago".
     */
    public static String getTimeAgo(long time) {
        return DateUtils.getRelativeTimeSpanString(time).toString();
    }

    /**
     * Gets the timestamp of the given day in the given month of the given year.
     *
     * @param year
     * @param month
     * @param day
     * @return
     */
    public static Long toTimestamp(int year, int month, int day) {

        // The month here is 1-based, unlike Calendar's. Single digits parse, so 2020-3-5 works,
        // and the result is local midnight.
        Date date = stringToDate(year + "-" + month + "-" + day, "yyyy-MM-dd");
        if (date == null) return null;

        return date.getTime();
    }

    /**
     * Gets readable date, dd/MMM/yyyy, from timestamp
     *
     * @param timestamp
     * @return
     */
    public static String getReadableDate(Long timestamp) {

        // A value of 0 is treated like null and gives an empty string, so the epoch itself is
        // never shown.
        if (timestamp == null || timestamp == 0) return "";

        Date date = new Date(timestamp);
        return dateToString(date, "dd/MMM/yyyy");
    }

    /**
     * Gets readable date in the given pattern from timestamp
     *
     * @param timestamp
     * @param pattern   date format eg : dd/MMMM/yyyy
     * @return
     */
    public static String getReadableDate(Long timestamp, String pattern) {

        if (timestamp == null || timestamp == 0) return "";

        Date date = new Date(timestamp);
        return dateToString(date, pattern);
    }

    /**
     * Adds one day to the given timestamp
     *
     * @param timestamp
     * @return
     */
    public static Long addOneDayToTimestamp(Long timestamp) {

        // A null timestamp means now.
        if (timestamp == null) {
            timestamp = System.currentTimeMillis();
        }
        Date date = new Date(timestamp);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar.add keeps the wall-clock time across daylight-saving changes. The result can
        // therefore differ from adding 86,400,000 ms.
        cal.add(Calendar.DATE, 1);

        return cal.getTimeInMillis();
    }

    /**
     * Subtracts one day to the given timestamp
     *
     * @param timestamp
     * @return
     */
    public static Long subtractOneDayToTimestamp(Long timestamp) {
        if (timestamp == null) {
            timestamp = System.currentTimeMillis();
        }
        Date date = new Date(timestamp);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DATE, -1);

        return cal.getTimeInMillis();
    }
}
