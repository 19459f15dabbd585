/*
 * Defines fixed resume constants: default section heading texts, a field type code and integer ids
 * for ten categories.
 */
package com.evvitec.resumebuilder.utilities;

public class ResumeUtilities {


    /**
     * Each constant is a literal heading string; INTERESTS, for example, reads
     * "Interests/Hobbies".
     */
    public interface Labels {

        String RESUME = "Resume";
        String OBJECTIVE = "Career Objective";
        String PERSONAL_INFO = "Personal Details";
        String WORK_EXPERIENCE = "Work Experience";
        String EDUCATION_DETAILS = "Education Details";
        String TECHNICAL_SKILLS = "Technical Skills";
        String PROJECTS = "Projects";
        String ACHIEVEMENTS = "Achievements";
        String INTERESTS = "Interests/Hobbies";
        String REFERENCE = "Reference";
        String DECLARATION = "Declaration";
        String CONTACT = "Contact";
    }

    public interface FIELD_TYPE {

        int PERSONAL_DETAILS = 1;
    }


    /**
     * Ids run from 1 to 10 with no repeats; OBJECTIVE is 1 and DECLARATION is 10.
     */
    public interface CATEGORY_ID {
        int OBJECTIVE = 1;
        int WORK_EXPERIENCE = 2;
        int EDUCATION_DETAILS = 3;
        int TECHNICAL_SKILLS = 4;
        int PROJECTS = 5;
        int ACHIEVEMENTS = 6;
        int INTERESTS = 7;
        int PERSONAL_INFO = 8;
        int REFERENCE = 9;
        int DECLARATION = 10;

    }
}
