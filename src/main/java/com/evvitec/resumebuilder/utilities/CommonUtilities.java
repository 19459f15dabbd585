/*
 * Groups app-wide constants as fields of nested interfaces: request codes, key strings for passed
 * values, sample hint texts, employment and declaration status strings, and a support contact.
 */
package com.evvitec.resumebuilder.utilities;

public class CommonUtilities {

    /**
     * The three codes are distinct, so a result handler can tell which request returned.
     */
    public interface REQUEST_CODES {
        int REQUEST_SELECT_TEMPLATE = 1524;
        int REQUEST_SIGNATURE = 1022;
        int REQUEST_DECLARATION_TEXT = 9858;

    }

    /**
     * Each entry is a key string; code that stores a value and code that reads it must use the
     * same constant.
     */
    public interface EXTRAS {
        String ITEM_ID = "item_id";
        String FROM_ACTIVITY = "from_activity";
        String GROUP_ID = "group_id";
        String TEMPLATE_ID = "template_id";
        String CSS_ACCENT = "css_accent";
        String RESUME_ID = "resume_id";
        String FILE_PATH = "file_path";
        String POSITION = "position";
        String DATA_TEXT = "data_text";
        String TITLE = "_title";
        String IMAGE_PATH = "image_path";

    }

    public interface HINTS {
        String ENTER_ACHIEVEMENTS = "Exceeded sales 17% average in every quarter in 2016";
        String ENTER_INTEREST = "Traveling, Fishing, Painting";
        String ENTER_TECHNICAL_SKILLS = "C Programming, Web Technologies";
    }


    public interface EXPERIENCE {
        /**
         * Statuses are plain lowercase strings, so comparisons must match exactly.
         */
        interface EMPLOYMENT_STATUS {
            String PREVIOUS = "previous";
            String CURRENT = "current";
        }
    }

    public interface DECLARATION {
        interface STATUS {
            String ENABLE = "enable";
            String DISABLE = "disable";
        }


    }

    public interface SUPPORT {
        String EMAIL = "support@mail.example";
    }


}
