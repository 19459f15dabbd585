/*
 * Abstract base that gathers one resume's content into display-ready strings and PDF model
 * objects. The constructor loads the Resume by id through CommonDAO and takes the shared
 * DataHolder from SettingsAction. The contact and declaration getters read the loaded Resume. The
 * section getters query the DAO again on every call, with no caching. Section headers prefer
 * labels saved in the DataHolder over fixed English defaults. getExtraCss turns the saved text
 * scale into a body font-size rule. The join helpers it calls, such as concatWithComma, are
 * inherited from PdfHtmlHelper.
 */
package com.evvitec.resumebuilder.actions.pdf;

import android.content.Context;

import com.evvitec.resumebuilder.actions.CategoryAction;
import com.evvitec.resumebuilder.actions.DynamicFieldsAction;
import com.evvitec.resumebuilder.actions.ResumeHelper;
import com.evvitec.resumebuilder.db.dao.CommonDAO;
import com.evvitec.resumebuilder.db.entity.Achievement;
import com.evvitec.resumebuilder.db.entity.Education;
import com.evvitec.resumebuilder.db.entity.Experience;
import com.evvitec.resumebuilder.db.entity.Interest;
import com.evvitec.resumebuilder.db.entity.Project;
import com.evvitec.resumebuilder.db.entity.Reference;
import com.evvitec.resumebuilder.db.entity.Resume;
import com.evvitec.resumebuilder.db.entity.TechnicalSkill;
import com.evvitec.resumebuilder.models.pdf.PdfDeclaration;
import com.evvitec.resumebuilder.models.pdf.PdfEducation;
import com.evvitec.resumebuilder.models.pdf.PdfExperience;
import com.evvitec.resumebuilder.models.pdf.PdfField;
import com.evvitec.resumebuilder.models.pdf.PdfProject;
import com.evvitec.resumebuilder.models.pdf.PdfReference;
import com.evvitec.resumebuilder.settings.SettingsAction;
import com.evvitec.resumebuilder.settings.models.DataHolder;
import com.evvitec.resumebuilder.utilities.StringUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public abstract class PdfData extends PdfHtmlHelper{

    private Context context;

    private String resumeId;
    private Resume resume;

    private CommonDAO commonDAO;

    private SettingsAction settingsAction;
    private DataHolder dataHolder;

    private CategoryAction categoryAction;

    /**
     * Neither flag is read anywhere in this class. Both default to false and are reached only
     * through their accessors.
     */
    private boolean isHeaderUpper;
    private boolean isSideColumnPattern;


    public PdfData(Context context, String resumeId) {
        super(context);
        this.context = context;
        this.resumeId = resumeId;

        commonDAO = CommonDAO.getInstance(context);
        // The Resume is loaded once here, so later changes to the stored record are not seen by
        // the Resume-based getters. Those getters dereference it without null checks.
        resume = commonDAO.getResumeSafe(getResumeId());

        settingsAction = SettingsAction.getInstance(context);
        dataHolder = settingsAction.getSharedData();

        categoryAction =  new CategoryAction(context);

    }

    public String getCandidateName(){
        return StringUtil.getNotNullValue(getResume().getCandidateName());
    }


    public List<String> getAddressList(){
        List<String> addressList = new LinkedList<>();
        if(!StringUtil.isEmpty(getResume().getAddressLine1())){
            addressList.add(getResume().getAddressLine1());
        }

        if(!StringUtil.isEmpty(getResume().getAddressLine2())){
            addressList.add(getResume().getAddressLine2());
        }

        if(!StringUtil.isEmpty(getResume().getAddressLine3())){
            addressList.add(getResume().getAddressLine3());
        }

        return addressList;
    }

    public String getAddressNewLineText(){
        return concatNewLineList(getAddressList());
    }

    public String getAddressWithCommaText(){
        return concatWithComma(getAddressList());
    }

    public String getAddressWithPipeText(){
        return concatWithString(getAddressList(), " | ");
    }


    public String getMobile(){
        return  StringUtil.getNotNullValue(getResume().getMobile());
    }

    public String getEmail(){
        return  StringUtil.getNotNullValue(getResume().getEmail());
    }

    /**
     * Each present value is preceded by a newline, so any non-empty result starts with "\n": a
     * newline, "Phone : ", the number, then the same for the email.
     */
    public String getPhoneAndEmail(){
        StringBuilder builder = new StringBuilder();

        if(!StringUtil.isEmpty(getResume().getMobile())){
            builder.append("\n");
            builder.append("Phone : ");
            builder.append(getResume().getMobile());
        }
        if(!StringUtil.isEmpty(getResume().getEmail())){
            builder.append("\n");
            builder.append("Email : ");
            builder.append(getResume().getEmail());
        }

        return builder.toString();
    }

    /**
     * Both labelled entries are always added, even when a value is empty, which gives "Email: "
     * with nothing after it.
     */
    public List<String> getEmailPhoneList(){
        List<String> list = new ArrayList<>();
        list.add("Email: "+StringUtil.trim(getEmail()));
        list.add("Phone: "+StringUtil.trim(getMobile()));

        return list;
    }

    public String getEmailPhoneCenteredText(){
        String finalText = concatWithString(getEmailPhoneList(), " | ");
        if(StringUtil.isEmpty(finalText)){
            return "";
        }
        return finalText;
    }

    public String getAddressCenteredText(){
        List<String> list = getAddressList();
        if(list != null && list.size()>0){
            // Only the first line gets the "Address: " prefix, so the label appears once before
            // the comma-joined lines.
            list.set(0,"Address: "+list.get(0));
        }
        String finalText = concatWithString(list, ", ");
        if(StringUtil.isEmpty(finalText)){
            return "";
        }
        return finalText;
    }

    public String getCareerObjectiveText(){
        return StringUtil.getNotNullValue(getResume().getCareerObjective());
    }

    /**
     * Titles are trimmed, and blank ones are dropped by isEmptyStrict. A missing or empty DAO list
     * gives an empty list. The education, experience, project and reference getters return null in
     * that case instead.
     */
    public List<String> getTechnicalSkillsData() {
        List<TechnicalSkill> skillList = getCommonDAO().getTechnicalSkillList(getResumeId());
        List<String> pdfData = new LinkedList<>();
        if (skillList != null && skillList.size() > 0) {
            for (TechnicalSkill technicalSkill : skillList) {
                if (!StringUtil.isEmptyStrict(technicalSkill.getSkillTitle())) {
                    pdfData.add(StringUtil.trim(technicalSkill.getSkillTitle()));
                }
            }
        }

        return pdfData;
    }


    /**
     * Same filtering as getTechnicalSkillsData, over achievement titles.
     */
    public List<String> getAchievementsData() {
        List<Achievement> achievementsList = getCommonDAO().getAchievementList(getResumeId());
        List<String> pdfData = new LinkedList<>();
        if (achievementsList != null && achievementsList.size() > 0) {
            for (Achievement achievement : achievementsList) {
                if (!StringUtil.isEmptyStrict(achievement.getAchievementTitle())) {
                    pdfData.add(StringUtil.trim(achievement.getAchievementTitle()));
                }
            }
        }

        return pdfData;
    }


    /**
     * Same filtering again, over interest titles.
     */
    public List<String> getInterestsData() {
        List<Interest> list = getCommonDAO().getInterestList(getResumeId());
        List<String> pdfData = new LinkedList<>();
        if (list != null && list.size() > 0) {
            for (Interest interest : list) {
                if (!StringUtil.isEmptyStrict(interest.getInterestTitle())) {
                    pdfData.add(StringUtil.trim(interest.getInterestTitle()));
                }
            }
        }

        return pdfData;
    }

    /**
     * Returns null rather than an empty list when there are no education rows, so callers must
     * check for null.
     */
    public List<PdfEducation> getEducationsData(){
        List<Education> educationList = getCommonDAO().getEducationList(getResumeId());
        if(educationList==null || educationList.size() == 0){
            return null;
        }

        List<PdfEducation> pdfData = new ArrayList<>();

        for(Education education: educationList){
            PdfEducation pdfEducation = new PdfEducation();
            pdfEducation.setDegree(StringUtil.getNotNullValue(education.getCourse()));
            pdfEducation.setInstitution(StringUtil.getNotNullValue(education.getInstitute()));
            pdfEducation.setMarks(StringUtil.getNotNullValue(education.getMarks()));
            pdfEducation.setYearOfPass(StringUtil.getNotNullValue(education.getYearOfPass()));

            // The sentence fields are set only when a value exists; year "2018" gives "Year of
            // completion: 2018". Otherwise they keep whatever PdfEducation starts with.
            if(!StringUtil.isEmpty(education.getYearOfPass())){
                pdfEducation.setSentenceYear("Year of completion: "+StringUtil.getNotNullValue(education.getYearOfPass()));
            }

            if(!StringUtil.isEmpty(education.getMarks())){
                pdfEducation.setSentenceMarks("Marks: "+StringUtil.getNotNullValue(education.getMarks()));
            }

            pdfData.add(pdfEducation);
        }

        return pdfData;
    }

    public List<PdfExperience> getExperienceData(){
        List<PdfExperience> pdfData = new LinkedList<>();
        List<Experience> experienceList = getCommonDAO().getExperienceList(getResumeId());
        // Returns null when there is no experience. The list created above is then discarded.
        if(experienceList==null || experienceList.size() == 0){
            return null;
        }

        for(Experience experience: experienceList){
            PdfExperience pdfExperience = new PdfExperience();
            String designation = experience.getDesignation();
            String duration = ResumeHelper.getExperienceDuration(experience);

            pdfExperience.setCompanyName(StringUtil.getNotNullValue(experience.getCompanyName()));
            // Designation and duration are joined with no separator, so "Engineer" and "Jan, 2019
            // - Present" give "EngineerJan, 2019 - Present".
            pdfExperience.setDesignWithDuration(StringUtil.getNotNullValue(designation) + StringUtil.getNotNullValue(duration));
            pdfExperience.setDesignation(StringUtil.getNotNullValue(experience.getDesignation()));
            pdfExperience.setDurtion(StringUtil.getNotNullValue(ResumeHelper.getExperienceDuration(experience)));
            pdfExperience.setRole(StringUtil.getNotNullValue(experience.getRoles()));
            pdfData.add(pdfExperience);
        }


        return pdfData;
    }

    public List<PdfProject> getProjectsData() {
        List<Project> projectList = getCommonDAO().getProjectList(getResumeId());
        // Returns null when there are no projects. Every field is trimmed, and the duration comes
        // from ResumeHelper.getProjectDuration.
        if (projectList == null || projectList.size() == 0) {
            return null;
        }

        List<PdfProject> pdfData = new LinkedList<>();

        for (Project project : projectList) {
            PdfProject pdfProject = new PdfProject();
            pdfProject.setProjectTitle(StringUtil.trim(project.getProjectTitle()));
            pdfProject.setDescription(StringUtil.trim(project.getDescription()));
            pdfProject.setTechnologies(StringUtil.trim(project.getTechnologies()));
            pdfProject.setRoles(StringUtil.trim(project.getRole()));
            pdfProject.setTeamSize(StringUtil.trim(project.getTeamSize()));
            pdfProject.setDuration(StringUtil.trim(ResumeHelper.getProjectDuration(project)));
            pdfData.add(pdfProject);
        }

        return pdfData;
    }

    public List<PdfReference> getReferenceData(){
        List<PdfReference> pdfData = new LinkedList<>();
        List<Reference> referenceList = getCommonDAO().getReferenceList(getResumeId());
        // Returns null when there are no references.
        if(referenceList==null || referenceList.size() == 0){
            return null;
        }

        int count = 1;
        for(Reference reference: referenceList){
            PdfReference pdfReference = new PdfReference();
            String title = "";
            // Numbering is used only when there are several references: two give "Reference 1:"
            // and "Reference 2:", while a single one gives "Reference :".
            if(referenceList.size()>1){
                title = "Reference "+count+":";
            } else {
                title = "Reference :";
            }
            List<String> designationList = new LinkedList<>();
            // Designation with institution, and email with mobile, are each passed to
            // concatWithComma as they are, nulls included.
            designationList.add(reference.getDesignation());
            designationList.add(reference.getInstitution());

            List<String> contactsList = new LinkedList<>();
            contactsList.add(reference.getEmail());
            contactsList.add(reference.getMobile());


            pdfReference.setTitle(title);
            pdfReference.setReferenceName(reference.getReferenceName());
            pdfReference.setDesignWithOrg(concatWithComma(designationList));
            pdfReference.setContacts(concatWithComma(contactsList));

            pdfData.add(pdfReference);
            count++;

        }

        return pdfData;
    }


    public PdfDeclaration getDeclarationData() {
        PdfDeclaration pdfDeclaration = new PdfDeclaration();
        pdfDeclaration.setPhotoStatus(getResume().getPhotoStatus());
        pdfDeclaration.setPhotoPath(StringUtil.trim(getResume().getPhotoPath()));

        // The declaration counts as enabled unless its saved status equals "disable" ignoring
        // case, so any other value turns it on.
        boolean declarationStatus = !StringUtil.equalsIgnoreCase(getResume().getDeclarationStatus(), "disable");
        pdfDeclaration.setDeclarationStatus(declarationStatus);

        pdfDeclaration.setDeclarationText(StringUtil.trim(getResume().getDeclarationDescription()));

        pdfDeclaration.setDate(StringUtil.trim(getResume().getDeclarationDate()));
        pdfDeclaration.setPlace(StringUtil.trim(getResume().getDeclarationLocation()));

        pdfDeclaration.setSignatureStatus(getResume().getSignatureStatus());
        pdfDeclaration.setSignaturePath(StringUtil.trim(getResume().getSignaturePath()));

        return pdfDeclaration;
    }

    /**
     * Delegates to a DynamicFieldsAction created on each call with the context held here.
     */
    public List<PdfField> getPersonalDetailsData(){
        DynamicFieldsAction fieldsAction = new DynamicFieldsAction(getContext());
        return fieldsAction.getPersonalDetailsData(getResume());
    }


    /**
     * A non-empty saved label wins; otherwise the default is used. Nulls become empty strings
     * first, so a null saved label falls back to the default.
     */
    private String getHeaderLabel(String defaultTxt, String savedTxt){
        defaultTxt = StringUtil.getNotNullValue(defaultTxt);
        savedTxt = StringUtil.getNotNullValue(savedTxt);

        if(!StringUtil.isEmpty(savedTxt)){
            return savedTxt;
        }

        return defaultTxt;
    }

    /**
     * Each label getter pairs a fixed English default with the label saved in the DataHolder; an
     * empty saved objective label gives "Career Objective".
     */
    public String getLabelResumeHeader(){
        String defaultText = "Resume";
        String savedText = getDataHolder().getLabelResume();
        return getHeaderLabel(defaultText, savedText);
    }

    public String getLabelObjective(){
        String defaultText = "Career Objective";
        String savedText = getDataHolder().getLabelObjective();
        return getHeaderLabel(defaultText, savedText);
    }

    public String getLabelPersonalInfo(){
        String defaultText = "Personal Details";
        String savedText = getDataHolder().getLabelPersonalInfo();
        return getHeaderLabel(defaultText, savedText);
    }

    public String getLabelWorkExperience(){
        String defaultText = "Work Experience";
        String savedText = getDataHolder().getLabelWorkExperience();
        return getHeaderLabel(defaultText, savedText);
    }

    public String getLabelEducationDetails(){
        String defaultText = "Education Details";
        String savedText = getDataHolder().getLabelEducationDetails();
        return getHeaderLabel(defaultText, savedText);
    }

    public String getLabelTechnicalSkills(){
        String defaultText = "Technical Skills";
        String savedText = getDataHolder().getLabelTechnicalSkills();
        return getHeaderLabel(defaultText, savedText);
    }

    public String getLabelProjects(){
        String defaultText = "Projects";
        String savedText = getDataHolder().getLabelProjects();
        return getHeaderLabel(defaultText, savedText);
    }

    public String getLabelAchievements(){
        String defaultText = "Achievements";
        String savedText = getDataHolder().getLabelAchievements();
        return getHeaderLabel(defaultText, savedText);
    }

    public String getLabelInterests(){
        String defaultText = "Interests/Hobbies";
        String savedText = getDataHolder().getLabelInterests();
        return getHeaderLabel(defaultText, savedText);
    }

    public String getLabelReference(){
        String defaultText = "Reference";
        String savedText = getDataHolder().getLabelReference();
        return getHeaderLabel(defaultText, savedText);
    }

    public String getLabelDeclaration(){
        String defaultText = "Declaration";
        String savedText = getDataHolder().getLabelDeclaration();
        return getHeaderLabel(defaultText, savedText);
    }

    public String getLabelContact(){
        String defaultText = "Contact";
        String savedText = getDataHolder().getLabelContact();
        return getHeaderLabel(defaultText, savedText);
    }


    /**
     * Returns a body font-size rule only for scales from 90 to 135 inclusive; 110 gives
     * "body{font-size: 110%}", while 0, 85 or 140 give an empty string.
     */
    public String getExtraCss(){
        int scale = getDataHolder().getPdfTextScale();

        if(scale == 0 || scale < 90 || scale > 135){
            return "";
        }

        return "body{font-size: "+scale+"%"+"}";
    }


    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    public String getResumeId() {
        return resumeId;
    }

    /**
     * Changes which rows the section getters query; the Resume already loaded is not reloaded.
     */
    public void setResumeId(String resumeId) {
        this.resumeId = resumeId;
    }

    public Resume getResume() {
        return resume;
    }

    /**
     * Replacing the Resume changes what the Resume-based getters read, while the DAO section
     * getters still follow resumeId.
     */
    public void setResume(Resume resume) {
        this.resume = resume;
    }

    public CommonDAO getCommonDAO() {
        return commonDAO;
    }

    public void setCommonDAO(CommonDAO commonDAO) {
        this.commonDAO = commonDAO;
    }

    public SettingsAction getSettingsAction() {
        return settingsAction;
    }

    public void setSettingsAction(SettingsAction settingsAction) {
        this.settingsAction = settingsAction;
    }

    public DataHolder getDataHolder() {
        return dataHolder;
    }

    public void setDataHolder(DataHolder dataHolder) {
        this.dataHolder = dataHolder;
    }

    public CategoryAction getCategoryAction() {
        return categoryAction;
    }

    public void setCategoryAction(CategoryAction categoryAction) {
        this.categoryAction = categoryAction;
    }

    public boolean isHeaderUpper() {
        return isHeaderUpper;
    }

    public void setHeaderUpper(boolean headerUpper) {
        isHeaderUpper = headerUpper;
    }

    public boolean isSideColumnPattern() {
        return isSideColumnPattern;
    }

    public void setSideColumnPattern(boolean sideColumnPattern) {
        isSideColumnPattern = sideColumnPattern;
    }
}
