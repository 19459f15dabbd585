/*
 * Holds one resume record as plain mutable fields: identity and timestamps, contact details,
 * personal details, declaration text, theme settings and display flags. A caller either passes
 * every value to the 32-argument constructor or builds an empty instance and fills it through
 * setters. Each getter returns its field directly, and each setter overwrites it with no
 * validation, trimming or copying. The methods never touch one another's fields, so setting one
 * property never changes another.
 */
package com.evvitec.resumebuilder.db.entity;

/**
 * Instances are not synchronized, so a Resume shared between threads needs outside coordination
 * before concurrent setter calls.
 */
public class Resume {
    /**
     * The leading underscore carries into the accessor names get_id and set_id, so the property
     * name seen through them is _id.
     */
    private String _id;
    /**
     * createdDate and updatedDate are boxed Long values, so they can be null, unlike the primitive
     * fields below. Unboxing a null into a long throws NullPointerException. No code here keeps
     * updatedDate at or after createdDate.
     */
    private Long createdDate;
    private Long updatedDate;
    private String candidateName;
    private String tempObjective;
    private String careerObjective;
    private String addressLine1;
    private String addressLine2;
    private String addressLine3;
    private String email;
    private String mobile;
    private String photoPath;
    private String signaturePath;
    /**
     * The date of birth is kept as free text, with no parsing, and its accessors keep the all-caps
     * name, giving getDOB and setDOB.
     */
    private String DOB;
    private String maritalStatus;
    private String languagesKnown;
    private String nationality;
    /**
     * The declaration status is a String rather than a boolean, so any text value is accepted and
     * compared by callers as text.
     */
    private String declarationStatus;

    private String declarationDescription;
    /**
     * Like DOB, the declaration date is unparsed text, unlike the numeric Long timestamps above.
     */
    private String declarationDate;
    private String declarationLocation;
    private String status;
    private String copyStatus;
    private String themeId;
    /**
     * photoStatus and signatureStatus are primitives that default to false. Nothing here ties them
     * to photoPath or signaturePath being set.
     */
    private boolean photoStatus;
    private boolean signatureStatus;
    /**
     * Defaults to 0 when the no-arg constructor is used, so unsorted records all share order 0.
     */
    private int sortOrder;
    private String passportNo;
    private String themeAccent;
    private String nickName;
    private boolean showLetterHead;
    private String designation;
    /**
     * Arguments are assigned purely by position, and most neighbours are Strings, so swapping two
     * of them still compiles and silently stores values in the wrong fields. Adding a field means
     * adding a parameter here and updating every caller.
     */
    public Resume(String _id, Long createdDate, Long updatedDate, String candidateName, String tempObjective, String careerObjective, String addressLine1, String addressLine2, String addressLine3, String email, String mobile, String photoPath, String signaturePath, String DOB, String maritalStatus, String languagesKnown, String nationality, String declarationStatus, String declarationDescription, String declarationDate, String declarationLocation, String status, String copyStatus, String themeId, boolean photoStatus, boolean signatureStatus, int sortOrder, String passportNo, String themeAccent, String nickName, boolean showLetterHead,String designation) {
        this._id = _id;
        this.createdDate = createdDate;
        this.updatedDate = updatedDate;
        this.candidateName = candidateName;
        this.tempObjective = tempObjective;
        this.careerObjective = careerObjective;
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        this.addressLine3 = addressLine3;
        this.email = email;
        this.mobile = mobile;
        this.photoPath = photoPath;
        this.signaturePath = signaturePath;
        this.DOB = DOB;
        this.maritalStatus = maritalStatus;
        this.languagesKnown = languagesKnown;
        this.nationality = nationality;
        this.declarationStatus = declarationStatus;
        this.declarationDescription = declarationDescription;
        this.declarationDate = declarationDate;
        this.declarationLocation = declarationLocation;
        this.status = status;
        this.copyStatus = copyStatus;
        this.themeId = themeId;
        this.photoStatus = photoStatus;
        this.signatureStatus = signatureStatus;
        this.sortOrder = sortOrder;
        this.passportNo = passportNo;
        this.themeAccent = themeAccent;
        this.nickName = nickName;
        this.showLetterHead = showLetterHead;
        this.designation = designation;
    }
    /**
     * Leaves every reference field null, the three booleans false and sortOrder 0, so callers must
     * set what they need before reading.
     */
    public Resume() {

    }
    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    /**
     * May return null if the date was never set or was passed as null. Check before unboxing, for
     * example before comparing it with updatedDate.
     */
    public Long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Long createdDate) {
        this.createdDate = createdDate;
    }

    public Long getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(Long updatedDate) {
        this.updatedDate = updatedDate;
    }

    public String getCandidateName() {
        return candidateName;
    }

    public void setCandidateName(String candidateName) {
        this.candidateName = candidateName;
    }

    public String getTempObjective() {
        return tempObjective;
    }

    public void setTempObjective(String tempObjective) {
        this.tempObjective = tempObjective;
    }

    public String getCareerObjective() {
        return careerObjective;
    }

    public void setCareerObjective(String careerObjective) {
        this.careerObjective = careerObjective;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String getAddressLine3() {
        return addressLine3;
    }

    public void setAddressLine3(String addressLine3) {
        this.addressLine3 = addressLine3;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getSignaturePath() {
        return signaturePath;
    }

    public void setSignaturePath(String signaturePath) {
        this.signaturePath = signaturePath;
    }

    /**
     * Returns exactly the text that was stored, with no date formatting applied.
     */
    public String getDOB() {
        return DOB;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getLanguagesKnown() {
        return languagesKnown;
    }

    public void setLanguagesKnown(String languagesKnown) {
        this.languagesKnown = languagesKnown;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getDeclarationStatus() {
        return declarationStatus;
    }

    public void setDeclarationStatus(String declarationStatus) {
        this.declarationStatus = declarationStatus;
    }

    public String getDeclarationDescription() {
        return declarationDescription;
    }

    public void setDeclarationDescription(String declarationDescription) {
        this.declarationDescription = declarationDescription;
    }

    public String getDeclarationDate() {
        return declarationDate;
    }

    public void setDeclarationDate(String declarationDate) {
        this.declarationDate = declarationDate;
    }

    public String getDeclarationLocation() {
        return declarationLocation;
    }

    public void setDeclarationLocation(String declarationLocation) {
        this.declarationLocation = declarationLocation;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCopyStatus() {
        return copyStatus;
    }

    public void setCopyStatus(String copyStatus) {
        this.copyStatus = copyStatus;
    }

    public String getThemeId() {
        return themeId;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    /**
     * Like getSignatureStatus and getShowLetterHead, this boolean getter uses the get prefix
     * rather than is, which matters to any code that finds properties by method name.
     */
    public boolean getPhotoStatus() {
        return photoStatus;
    }

    public void setPhotoStatus(boolean photoStatus) {
        this.photoStatus = photoStatus;
    }

    public boolean getSignatureStatus() {
        return signatureStatus;
    }

    public void setSignatureStatus(boolean signatureStatus) {
        this.signatureStatus = signatureStatus;
    }

    /**
     * Returns 0 for a record built with the no-arg constructor and never given an order.
     */
    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getPassportNo() {
        return passportNo;
    }

    public void setPassportNo(String passportNo) {
        this.passportNo = passportNo;
    }

    public String getThemeAccent() {
        return themeAccent;
    }

    public void setThemeAccent(String themeAccent) {
        this.themeAccent = themeAccent;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Defaults to false for an empty instance, so letterhead display is off until set to true.
     */
    public boolean getShowLetterHead() {
        return showLetterHead;
    }

    public void setShowLetterHead(boolean showLetterHead) {
        this.showLetterHead = showLetterHead;
    }

    public String getDesignation() {
        return designation;
    }

    /**
     * Stores the given reference as is, null included. designation is also the last constructor
     * parameter, so changes to the field order must keep the constructor in step.
     */
    public void setDesignation(String designation) {
        this.designation = designation;
    }
}
