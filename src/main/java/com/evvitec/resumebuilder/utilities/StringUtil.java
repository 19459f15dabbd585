package com.evvitec.resumebuilder.utilities;

/**
 * Null-safe string helpers. No method throws on null input.
 */
public class StringUtil {

    /**
     * True only for null or "". Whitespace counts as content; use isEmptyStrict for that.
     */
    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }

    /**
     * True for null, "" or whitespace only.
     */
    public static boolean isEmptyStrict(String value) {
        return value == null || value.trim().length() == 0;
    }

    public static String getNotNullValue(String value) {
        return value == null ? "" : value;
    }

    /**
     * Null gives "".
     */
    public static String trim(String value) {
        return value == null ? "" : value.trim();
    }

    /**
     * Two nulls are equal; null and a non-null value are not.
     */
    public static boolean equals(String first, String second) {
        if (first == null) return second == null;
        return first.equals(second);
    }

    public static boolean equalsIgnoreCase(String first, String second) {
        if (first == null) return second == null;
        return first.equalsIgnoreCase(second);
    }

    /**
     * Returns 0 for null or anything that is not an integer. Surrounding whitespace is ignored.
     */
    public static int parseIntegerSafe(String value) {
        if (isEmptyStrict(value)) return 0;
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
