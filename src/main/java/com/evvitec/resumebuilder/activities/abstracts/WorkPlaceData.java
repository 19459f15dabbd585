/*
 * Builds the one-line summaries shown for each section of a resume. The constructor loads the
 * resume once by id and creates a DynamicFieldsAction. The candidate name, career objective,
 * declaration and personal-details summaries read that cached resume, while the list summaries
 * query the DAO by resumeId on every call. Each list summary collects one text field per row and
 * hands the list to ResumeHelper.concatAndShortenString. It returns an empty string when the query
 * gives null or no rows.
 */
package com.evvitec.resumebuilder.activities.abstracts;

import android.content.Context;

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
import com.evvitec.resumebuilder.models.pdf.PdfField;
import com.evvitec.resumebuilder.utilities.StringUtil;

import java.util.LinkedList;
import java.util.List;

public abstract class WorkPlaceData {

    private CommonDAO commonDAO;
    private Context context;
    private String resumeId;
    /**
     * resume is a cached copy; after the record changes, call refreshResume or the resume-based
     * summaries stay out of date.
     */
    private Resume resume;

    private DynamicFieldsAction dynamicFieldsAction;

    /**
     * Construction reads the resume right away, before any summary is requested.
     */
    public WorkPlaceData(Context context, String resumeId) {
        this.context = context;
        this.resumeId = resumeId;

        this.commonDAO = CommonDAO.getInstance( context );
        this.resume = getCommonDAO().getResumeSafe( resumeId );
        this.dynamicFieldsAction = new DynamicFieldsAction( context );
    }

    public CommonDAO getCommonDAO() {
        return commonDAO;
    }

    public void setCommonDAO(CommonDAO commonDAO) {
        this.commonDAO = commonDAO;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getResumeId() {
        return resumeId;
    }

    public void setResumeId(String resumeId) {
        this.resumeId = resumeId;
    }

    public Resume getResume() {
        return resume;
    }

    public void setResume(Resume resume) {
        this.resume = resume;
    }

    public DynamicFieldsAction getDynamicFieldsAction() {
        return dynamicFieldsAction;
    }

    public void setDynamicFieldsAction(DynamicFieldsAction dynamicFieldsAction) {
        this.dynamicFieldsAction = dynamicFieldsAction;
    }

    /**
     * Reloads using the stored resumeId. A new id set through setResumeId reaches the cached
     * resume only after this call.
     */
    public void refreshResume() {
        setResume( getCommonDAO().getResumeSafe( getResumeId() ) );
    }

    public String getSubtitleCandidateName() {
        // Passed through StringUtil.getNotNullValue; no DAO query is made here.
        return StringUtil.getNotNullValue( getResume().getCandidateName() );
    }

    public String getSubtitleCareerObjective() {
        return StringUtil.getNotNullValue( getResume().getCareerObjective() );
    }

    public String getSubtitleEducation() {

        List<Education> educationList = getCommonDAO().getEducationList( getResumeId() );

        // A null or empty list returns "" without calling concatAndShortenString.
        if( educationList == null || educationList.size() == 0 ) {
            return "";
        }

        List<String> stringList = new LinkedList<>();
        for( Education education : educationList ) {

            // Blank courses are skipped; for example, courses "BSc", "" and "MSc" give the list
            // ["BSc", "MSc"].
            if( !StringUtil.isEmpty( education.getCourse() ) ) {
                stringList.add( education.getCourse() );
            }
        }

        // ResumeHelper.concatAndShortenString decides the joined and shortened form; this method
        // only chooses which strings go in.
        return ResumeHelper.concatAndShortenString( stringList );
    }

    public String getSubtitleExperience() {

        List<com.evvitec.resumebuilder.db.entity.Experience> experienceList = getCommonDAO().getExperienceList( getResumeId() );

        if( experienceList == null || experienceList.size() == 0 ) {
            return "";
        }

        List<String> stringList = new LinkedList<>();
        for( Experience entity : experienceList ) {

            // Only company names are used; rows whose name StringUtil.isEmpty flags are dropped
            // before joining.
            if( !StringUtil.isEmpty( entity.getCompanyName() ) ) {
                stringList.add( entity.getCompanyName() );
            }
        }

        return ResumeHelper.concatAndShortenString( stringList );
    }

    public String getSubtitleTechnicalSkills() {

        // If every skill title is blank, an empty list still reaches concatAndShortenString
        // instead of returning early.
        List<TechnicalSkill> technicalSkillList = getCommonDAO().getTechnicalSkillList( getResumeId() );

        if( technicalSkillList == null || technicalSkillList.size() == 0 ) {
            return "";
        }

        List<String> stringList = new LinkedList<>();
        for( TechnicalSkill entity : technicalSkillList ) {

            if( !StringUtil.isEmpty( entity.getSkillTitle() ) ) {
                stringList.add( entity.getSkillTitle() );
            }
        }

        return ResumeHelper.concatAndShortenString( stringList );
    }

    public String getSubtitleInterests() {

        List<Interest> interestList = getCommonDAO().getInterestList(getResumeId());

        if( interestList == null || interestList.size() == 0 ) {
            return "";
        }

        List<String> stringList = new LinkedList<>();
        for( Interest entity : interestList ) {

            if( !StringUtil.isEmpty( entity.getInterestTitle() ) ) {
                stringList.add( entity.getInterestTitle() );
            }
        }

        return ResumeHelper.concatAndShortenString( stringList );
    }

    public String getSubtitleProject() {

        List<Project> projectList = getCommonDAO().getProjectList( getResumeId() );

        if( projectList == null || projectList.size() == 0 ) {
            return "";
        }

        List<String> stringList = new LinkedList<>();
        for( Project entity : projectList ) {

            // Project titles follow the same skip-blank rule as courses.
            if( !StringUtil.isEmpty( entity.getProjectTitle() ) ) {
                stringList.add( entity.getProjectTitle() );
            }
        }

        return ResumeHelper.concatAndShortenString( stringList );
    }

    public String getSubtitleAchievements() {

        List<Achievement> achievementList = getCommonDAO().getAchievementList( getResumeId() );

        if( achievementList == null || achievementList.size() == 0 ) {
            return "";
        }

        List<String> stringList = new LinkedList<>();
        for( Achievement entity : achievementList ) {

            if( !StringUtil.isEmpty( entity.getAchievementTitle() ) ) {
                stringList.add( entity.getAchievementTitle() );
            }
        }

        return ResumeHelper.concatAndShortenString( stringList );
    }

    public String getSubtitleReference() {

        List<Reference> references = getCommonDAO().getReferenceList( getResumeId() );

        if( references == null || references.size() == 0 ) {
            return "";
        }

        List<String> stringList = new LinkedList<>();
        for( Reference entity : references ) {
            // Unlike the other lists, reference names are not filtered. Each row adds an entry,
            // even one with no name, so two references always give two entries.
            stringList.add( StringUtil.getNotNullValue( entity.getReferenceName() ) );
        }

        return ResumeHelper.concatAndShortenString( stringList );
    }

    public String getSubtitleDeclaration() {

        // A declarationStatus equal to "disable" returns "Disabled" at once; any other status
        // falls through to the three fields.
        if( StringUtil.equals( getResume().getDeclarationStatus(), "disable" ) ) {
            return "Disabled";
        }

        // Description, location and date are always added in that order, even when empty, so the
        // list passed on has exactly three entries.
        List<String> stringList = new LinkedList<>();
        stringList.add( StringUtil.getNotNullValue( getResume().getDeclarationDescription() ) );
        stringList.add( StringUtil.getNotNullValue( getResume().getDeclarationLocation() ) );
        stringList.add( StringUtil.getNotNullValue( getResume().getDeclarationDate() ) );

        return ResumeHelper.concatAndShortenString( stringList );
    }

    public String getSubtitlePersonalDetails() {
        // Personal details come from DynamicFieldsAction for the cached resume, not from a DAO
        // query.
        List<PdfField> pdfFieldList = getDynamicFieldsAction().getPersonalDetailsData( getResume() );
        if( pdfFieldList == null || pdfFieldList.size() == 0 ) {
            return "";
        }

        List<String> stringList = new LinkedList<>();
        for( PdfField pdfField : pdfFieldList ) {
            // Each field value is kept, empty or not, in the order the action returns them.
            stringList.add( StringUtil.getNotNullValue( pdfField.getValue() ) );
        }

        return ResumeHelper.concatAndShortenString( stringList );
    }

}
