/*
 * Carries one education entry as plain strings: degree, institution, pass year, marks and two
 * sentence fields. Every field starts as null, and each setter stores its argument as given. No
 * setter parses, trims or validates its value, so a year or a mark is kept as text.
 */
package com.evvitec.resumebuilder.models.pdf;

public class PdfEducation {

    private String degree;
    private String institution;
    /**
     * Held as a String, so any text is accepted, including a range or an empty value.
     */
    private String yearOfPass;
    private String marks;
    private String sentenceYear;
    private String sentenceMarks;

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public String getInstitution() {
        return institution;
    }

    public void setInstitution(String institution) {
        this.institution = institution;
    }

    public String getYearOfPass() {
        return yearOfPass;
    }

    public void setYearOfPass(String yearOfPass) {
        this.yearOfPass = yearOfPass;
    }

    public String getMarks() {
        return marks;
    }

    public void setMarks(String marks) {
        this.marks = marks;
    }

    public String getSentenceYear() {
        return sentenceYear;
    }

    public void setSentenceYear(String sentenceYear) {
        this.sentenceYear = sentenceYear;
    }

    public String getSentenceMarks() {
        return sentenceMarks;
    }

    public void setSentenceMarks(String sentenceMarks) {
        this.sentenceMarks = sentenceMarks;
    }
}
