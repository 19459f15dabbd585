/*
 * Stores and reads a résumé and its child records (education, experience, projects, technical
 * skills, interests, achievements, references and personal fields) through the greenDAO session
 * that DBManager provides. A single shared instance comes from getInstance. Each save fills in a
 * fresh _id and CreatedDate when the id is empty, stamps UpdatedDate and writes with
 * insertOrReplace, so the same call both creates and updates; child saves also force ResumeId to
 * the given résumé. Child lists are filtered by ResumeId and sorted by SortOrder then CreatedDate,
 * or by CreatedDate alone. duplicateResume copies a résumé and re-saves clones of its children
 * under the new id, and the save...Orders methods renumber SortOrder from 1 in list order.
 */
package com.evvitec.resumebuilder.db.dao;

import android.content.Context;

import com.evvitec.resumebuilder.actions.RenameActions;
import com.evvitec.resumebuilder.db.DBManager;
import com.evvitec.resumebuilder.db.entity.Achievement;
import com.evvitec.resumebuilder.db.entity.AchievementDao;
import com.evvitec.resumebuilder.db.entity.Education;
import com.evvitec.resumebuilder.db.entity.EducationDao;
import com.evvitec.resumebuilder.db.entity.Experience;
import com.evvitec.resumebuilder.db.entity.ExperienceDao;
import com.evvitec.resumebuilder.db.entity.Field;
import com.evvitec.resumebuilder.db.entity.FieldDao;
import com.evvitec.resumebuilder.db.entity.Interest;
import com.evvitec.resumebuilder.db.entity.InterestDao;
import com.evvitec.resumebuilder.db.entity.Project;
import com.evvitec.resumebuilder.db.entity.ProjectDao;
import com.evvitec.resumebuilder.db.entity.Reference;
import com.evvitec.resumebuilder.db.entity.ReferenceDao;
import com.evvitec.resumebuilder.db.entity.Resume;
import com.evvitec.resumebuilder.db.entity.ResumeDao;
import com.evvitec.resumebuilder.db.entity.TechnicalSkill;
import com.evvitec.resumebuilder.db.entity.TechnicalSkillDao;
import com.evvitec.resumebuilder.helper.DirtyChecker;
import com.evvitec.resumebuilder.utilities.DateUtil;
import com.evvitec.resumebuilder.utilities.GeneralMethods;
import com.evvitec.resumebuilder.utilities.ResumeUtilities;
import com.evvitec.resumebuilder.utilities.StringUtil;

import java.util.List;

/**
 * Extends DBManager to inherit getAppDaoSession; the constructor is private, so instances come
 * only from getInstance.
 */
public class CommonDAO extends DBManager {
    /**
     * The one shared instance, created by the first getInstance call and then returned by every
     * later call.
     */
    private static CommonDAO staticCommonDao;
    private Context context;

    /**
     * Hands the context to DBManager and keeps its own reference in the context field.
     */
    private CommonDAO(Context activity) {
        super(activity);
        context = activity;
    }

    /**
     * Only the context given on the first call is used; later calls return the same instance
     * whatever context they pass.
     */
    public static CommonDAO getInstance(Context activity) {
        if (staticCommonDao == null) {
            staticCommonDao = new CommonDAO(activity);
        }
        return staticCommonDao;
    }


    /**
     * Returns every résumé with the newest CreatedDate first; greenDAO's list() gives an empty
     * list, not null, when the table has no rows.
     */
    public List<Resume> getResumeList() {
        return this.getAppDaoSession().getResumeDao().queryBuilder().orderDesc(ResumeDao.Properties.CreatedDate).list();
    }

    /**
     * An id that StringUtil treats as empty returns null without a query. Otherwise limit(1)
     * leaves unique() at most one row, so the result is the match or null.
     */
    public Resume getResume(String _id) {
        if (StringUtil.isEmpty(_id)) {
            return null;
        }
        return getAppDaoSession().getResumeDao().queryBuilder().where(ResumeDao.Properties._id.eq(_id)).limit(1).unique();
    }

    /**
     * Never returns null: a missing résumé is replaced by a new, unsaved Resume. For example,
     * getResumeSafe("abc") with no stored row gives a Resume whose _id is "abc" and whose
     * CreatedDate is now; with an empty id a fresh unique id is generated instead. Nothing is
     * written until saveResume is called.
     */
    public Resume getResumeSafe(String _id) {
        Resume personal = getResume(_id);
        if (personal == null) {
            personal = new Resume();
            if (!StringUtil.isEmpty(_id)) {
                personal.set_id(_id);
            } else {
                personal.set_id(GeneralMethods.getUniqueId());
            }
            personal.setCreatedDate(DateUtil.getCurrentTimestamp());
        }
        return personal;
    }

    /**
     * Returns null and writes nothing when key is empty or resume is null; key is only checked for
     * emptiness and its value is not stored.
     */
    public Resume saveResume(Resume resume, String key) {
        if (StringUtil.isEmpty(key) || resume == null) {
            return null;
        }
        // A résumé without an id is treated as new and gets its id and CreatedDate together.
        if (StringUtil.isEmpty(resume.get_id())) {
            resume.set_id(GeneralMethods.getUniqueId());
            resume.setCreatedDate(DateUtil.getCurrentTimestamp());
        }
        // Also gives a CreatedDate to a résumé that already has an id but lacks one, so the
        // CreatedDate ordering in getResumeList has a value to sort this row on.
        if (resume.getCreatedDate() == null) {
            resume.setCreatedDate(DateUtil.getCurrentTimestamp());
        }
        // UpdatedDate is stamped on every save. insertOrReplace then inserts the row or replaces
        // the one it conflicts with, which is what lets this method serve both create and update.
        resume.setUpdatedDate(DateUtil.getCurrentTimestamp());
        getAppDaoSession().getResumeDao().insertOrReplace(resume);
        return resume;
    }

    /**
     * Deletes only Resume rows whose _id matches. Rows in the child tables that carry this id as
     * ResumeId are not touched by this call. The delete runs as a query without detaching
     * entities, so objects already loaded in the session stay in its cache.
     */
    public void deleteResume(String _id) {
        if (StringUtil.isEmpty(_id)) {
            return;
        }
        getAppDaoSession().getResumeDao().queryBuilder().where(ResumeDao.Properties._id.eq(_id)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * Returns null for a null résumé or one without an id, because its children could not be
     * looked up.
     */
    public Resume duplicateResume(Resume resume) {
        if (resume == null || StringUtil.isEmpty(resume.get_id())) {
            return null;
        }
        // The clone gets a new id and CreatedDate so it is saved as a separate row instead of
        // replacing the original.
        Resume duplicateResume = DirtyChecker.cloneObject(resume);
        duplicateResume.set_id(GeneralMethods.getUniqueId());
        duplicateResume.setCreatedDate(DateUtil.getCurrentTimestamp());
        // The nickname is derived by RenameActions from the clone after its id and date have been
        // reset.
        duplicateResume.setNickName(RenameActions.getCopiedNickName(duplicateResume));
        // The new id is passed as key only to get past saveResume's non-empty check. The parent
        // row is written first, and then the children are read from the original résumé and
        // attached to the copy.
        saveResume(duplicateResume, duplicateResume.get_id());
        saveResumeChilds(resume, duplicateResume);
        return duplicateResume;
    }

    /**
     * Copies each child list of oldResume under newResume's id, one table per block. Each clone
     * gets a new _id before it is saved, so insertOrReplace adds a row instead of overwriting the
     * source row. Because the id is already set, the save method does not stamp a new CreatedDate,
     * and each copy keeps whatever CreatedDate the clone carries.
     */
    private void saveResumeChilds(Resume oldResume, Resume newResume) {
        List<Education> educations = getEducationList(oldResume.get_id());
        if (educations != null) {
            for (Education education : educations) {
                Education duplicate = DirtyChecker.cloneObject(education);
                duplicate.set_id(GeneralMethods.getUniqueId());
                duplicate.setResumeId(newResume.get_id());
                saveEducation(duplicate, newResume.get_id());
            }
        }
        {
            List<Experience> experiences = getExperienceList(oldResume.get_id());
            if (experiences != null) {
                for (Experience experience : experiences) {
                    Experience duplicate = DirtyChecker.cloneObject(experience);
                    duplicate.set_id(GeneralMethods.getUniqueId());
                    duplicate.setResumeId(newResume.get_id());
                    saveExperience(duplicate, newResume.get_id());
                }
            }
        }
        {
            List<TechnicalSkill> technicalSkills = getTechnicalSkillList(oldResume.get_id());
            // This null check matters here because getTechnicalSkillList returns null for an empty
            // resumeId; the other blocks are guarded in the same way.
            if (technicalSkills != null) {
                for (TechnicalSkill technicalSkill : technicalSkills) {
                    TechnicalSkill duplicate = DirtyChecker.cloneObject(technicalSkill);
                    duplicate.set_id(GeneralMethods.getUniqueId());
                    duplicate.setResumeId(newResume.get_id());
                    saveTechincalSkill(duplicate, newResume.get_id());
                }
            }
        }
        {
            List<Interest> interests = getInterestList(oldResume.get_id());
            if (interests != null) {
                for (Interest interest : interests) {
                    Interest duplicate = DirtyChecker.cloneObject(interest);
                    duplicate.set_id(GeneralMethods.getUniqueId());
                    duplicate.setResumeId(newResume.get_id());
                    saveInterest(duplicate, newResume.get_id());
                }
            }
        }
        {
            List<Project> projects = getProjectList(oldResume.get_id());
            if (projects != null) {
                for (Project project : projects) {
                    Project duplicate = DirtyChecker.cloneObject(project);
                    duplicate.set_id(GeneralMethods.getUniqueId());
                    duplicate.setResumeId(newResume.get_id());
                    saveProject(duplicate, newResume.get_id());
                }
            }
        }
        {
            List<Achievement> achievements = getAchievementList(oldResume.get_id());
            if (achievements != null) {
                for (Achievement achievement : achievements) {
                    Achievement duplicate = DirtyChecker.cloneObject(achievement);
                    duplicate.set_id(GeneralMethods.getUniqueId());
                    duplicate.setResumeId(newResume.get_id());
                    saveAchievement(duplicate, newResume.get_id());
                }
            }
        }
        {
            List<Reference> references = getReferenceList(oldResume.get_id());
            if (references != null) {
                for (Reference reference : references) {
                    Reference duplicate = DirtyChecker.cloneObject(reference);
                    duplicate.set_id(GeneralMethods.getUniqueId());
                    duplicate.setResumeId(newResume.get_id());
                    saveReference(duplicate, newResume.get_id());
                }
            }
        }
    }

    /*----------------Education----------------*/
    public List<Education> getEducationList(String resumeId) {
        // Returns one résumé's educations in SortOrder order, with ties broken by CreatedDate.
        // Unlike getTechnicalSkillList, resumeId is not checked for emptiness here.
        return this.getAppDaoSession().getEducationDao().queryBuilder().where(EducationDao.Properties.ResumeId.eq(resumeId)).orderAsc(EducationDao.Properties.SortOrder, EducationDao.Properties.CreatedDate).list();
    }

    /**
     * Same lookup as getResume: null for an empty id, otherwise the single match or null.
     */
    public Education getEducation(String _id) {
        if (StringUtil.isEmpty(_id)) {
            return null;
        }
        return getAppDaoSession().getEducationDao().queryBuilder().where(EducationDao.Properties._id.eq(_id)).limit(1).unique();
    }

    /**
     * Returns a new, unsaved Education when none matches. It has no id, so a later saveEducation
     * assigns one along with a CreatedDate.
     */
    public Education getEducationSafe(String _id) {
        Education education = getEducation(_id);
        if (education == null)
            education = new Education();
        return education;
    }

    /**
     * Returns false and writes nothing for an empty resumeId or a null education. ResumeId is
     * always overwritten with the argument, so saving an existing entry with a different resumeId
     * moves it to that résumé.
     */
    public boolean saveEducation(Education education, String resumeId) {
        if (StringUtil.isEmpty(resumeId) || education == null) {
            return false;
        }
        if (StringUtil.isEmpty(education.get_id())) {
            education.set_id(GeneralMethods.getUniqueId());
            education.setCreatedDate(DateUtil.getCurrentTimestamp());
        }
        education.setResumeId(resumeId);
        education.setUpdatedDate(DateUtil.getCurrentTimestamp());
        getAppDaoSession().getEducationDao().insertOrReplace(education);
        return true;
    }

    /**
     * Removes a single education, matched on its own _id.
     */
    public void deleteEducation(String _id) {
        if (StringUtil.isEmpty(_id)) {
            return;
        }
        getAppDaoSession().getEducationDao().queryBuilder().where(EducationDao.Properties._id.eq(_id)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /*----------------Projects----------------*/
    public List<Project> getProjectList(String resumeId) {
        // Same ordering rule as educations: SortOrder first, then CreatedDate.
        return this.getAppDaoSession().getProjectDao().queryBuilder().where(ProjectDao.Properties.ResumeId.eq(resumeId)).orderAsc(ProjectDao.Properties.SortOrder, ProjectDao.Properties.CreatedDate).list();
    }

    public Project getProject(String _id) {
        if (StringUtil.isEmpty(_id)) {
            return null;
        }
        return getAppDaoSession().getProjectDao().queryBuilder().where(ProjectDao.Properties._id.eq(_id)).limit(1).unique();
    }

    /**
     * Returns an unsaved Project with no id when none matches; saveProject supplies the id later.
     */
    public Project getProjectSafe(String _id) {
        Project project = getProject(_id);
        if (project == null)
            project = new Project();
        return project;
    }

    /**
     * Same create-or-update steps as saveEducation, applied to the project table.
     */
    public boolean saveProject(Project project, String resumeId) {
        if (StringUtil.isEmpty(resumeId) || project == null) {
            return false;
        }
        if (StringUtil.isEmpty(project.get_id())) {
            project.set_id(GeneralMethods.getUniqueId());
            project.setCreatedDate(DateUtil.getCurrentTimestamp());
        }
        project.setResumeId(resumeId);
        project.setUpdatedDate(DateUtil.getCurrentTimestamp());
        getAppDaoSession().getProjectDao().insertOrReplace(project);
        return true;
    }

    /**
     * Removes a single project by its own _id.
     */
    public void deleteProject(String _id) {
        if (StringUtil.isEmpty(_id)) {
            return;
        }
        getAppDaoSession().getProjectDao().queryBuilder().where(ProjectDao.Properties._id.eq(_id)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /*----------------Experience----------------*/
    public List<Experience> getExperienceList(String resumeId) {
        // Ordered by SortOrder and then CreatedDate, the order saveExperienceOrders writes.
        return this.getAppDaoSession().getExperienceDao().queryBuilder().where(ExperienceDao.Properties.ResumeId.eq(resumeId)).orderAsc(ExperienceDao.Properties.SortOrder, ExperienceDao.Properties.CreatedDate).list();
    }

    public Experience getExperience(String _id) {
        if (StringUtil.isEmpty(_id)) {
            return null;
        }
        return getAppDaoSession().getExperienceDao().queryBuilder().where(ExperienceDao.Properties._id.eq(_id)).limit(1).unique();
    }

    /**
     * Never null; a missing entry becomes a blank, unsaved Experience.
     */
    public Experience getExperienceSafe(String _id) {
        Experience experience = getExperience(_id);
        if (experience == null)
            experience = new Experience();
        return experience;
    }

    /**
     * Same create-or-update steps as saveEducation, with ResumeId forced to the argument.
     */
    public boolean saveExperience(Experience experience, String resumeId) {
        if (StringUtil.isEmpty(resumeId) || experience == null) {
            return false;
        }
        if (StringUtil.isEmpty(experience.get_id())) {
            experience.set_id(GeneralMethods.getUniqueId());
            experience.setCreatedDate(DateUtil.getCurrentTimestamp());
        }
        experience.setResumeId(resumeId);
        experience.setUpdatedDate(DateUtil.getCurrentTimestamp());
        getAppDaoSession().getExperienceDao().insertOrReplace(experience);
        return true;
    }

    /**
     * Removes a single experience by its own _id.
     */
    public void deleteExperience(String _id) {
        if (StringUtil.isEmpty(_id)) {
            return;
        }
        getAppDaoSession().getExperienceDao().queryBuilder().where(ExperienceDao.Properties._id.eq(_id)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /*----------------Interest----------------*/
    public List<Interest> getInterestList(String resumeId) {
        // Interests are listed by creation time only; their SortOrder is not used here.
        return this.getAppDaoSession().getInterestDao().queryBuilder().where(InterestDao.Properties.ResumeId.eq(resumeId)).orderAsc(InterestDao.Properties.CreatedDate).list();
    }

    /**
     * Same null-on-empty lookup as the other single-entry getters.
     */
    public Interest getInterest(String _id) {
        if (StringUtil.isEmpty(_id)) {
            return null;
        }
        return getAppDaoSession().getInterestDao().queryBuilder().where(InterestDao.Properties._id.eq(_id)).limit(1).unique();
    }

    public Interest getInterestSafe(String _id) {
        Interest interest = getInterest(_id);
        if (interest == null) {
            interest = new Interest();
        }
        return interest;
    }

    /**
     * Same create-or-update steps as saveEducation, applied to interests.
     */
    public boolean saveInterest(Interest interest, String resumeId) {
        if (StringUtil.isEmpty(resumeId) || interest == null) {
            return false;
        }
        if (StringUtil.isEmpty(interest.get_id())) {
            interest.set_id(GeneralMethods.getUniqueId());
            interest.setCreatedDate(DateUtil.getCurrentTimestamp());
        }
        interest.setResumeId(resumeId);
        interest.setUpdatedDate(DateUtil.getCurrentTimestamp());
        getAppDaoSession().getInterestDao().insertOrReplace(interest);
        return true;
    }

    /**
     * Unlike deleteEducation, this removes all interests of a résumé at once, matched on ResumeId
     * rather than on an entry's own id; an empty resumeId deletes nothing.
     */
    public void deleteInterests(String resumeId) {
        if (StringUtil.isEmpty(resumeId)) {
            return;
        }
        getAppDaoSession().getInterestDao().queryBuilder().where(InterestDao.Properties.ResumeId.eq(resumeId)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /*----------------TechnicalSkills----------------*/

    public List<TechnicalSkill> getTechnicalSkillList(String resumeId) {
        // Returns null rather than an empty list for an empty resumeId, so callers must check for
        // null before iterating.
        if (StringUtil.isEmpty(resumeId)) {
            return null;
        }
        // Skills are ordered by CreatedDate alone.
        return this.getAppDaoSession().getTechnicalSkillDao().queryBuilder().where(TechnicalSkillDao.Properties.ResumeId.eq(resumeId)).orderAsc(TechnicalSkillDao.Properties.CreatedDate).list();
    }

    public TechnicalSkill getSkill(String id) {
        if (StringUtil.isEmpty(id)) {
            return null;
        }
        // Looks up by _id; limit(1) keeps unique() from seeing more than one row.
        return getAppDaoSession().getTechnicalSkillDao().queryBuilder().where(TechnicalSkillDao.Properties._id.eq(id)).limit(1).unique();
    }

    /**
     * Never null; a missing skill becomes a blank, unsaved TechnicalSkill.
     */
    public TechnicalSkill getSkillSafe(String id) {
        TechnicalSkill skill = getSkill(id);
        if (skill == null) {
            skill = new TechnicalSkill();
        }
        return skill;
    }

    /**
     * Same create-or-update steps as saveEducation, applied to technical skills.
     */
    public boolean saveTechincalSkill(TechnicalSkill skill, String resumeId) {
        if (StringUtil.isEmpty(resumeId) || skill == null) {
            return false;
        }
        if (StringUtil.isEmpty(skill.get_id())) {
            skill.set_id(GeneralMethods.getUniqueId());
            skill.setCreatedDate(DateUtil.getCurrentTimestamp());
        }
        skill.setResumeId(resumeId);
        skill.setUpdatedDate(DateUtil.getCurrentTimestamp());
        getAppDaoSession().getTechnicalSkillDao().insertOrReplace(skill);
        return true;
    }

    /**
     * Removes every technical skill of the résumé, matched on ResumeId.
     */
    public void deleteTechnicalSkills(String resumeId) {
        if (StringUtil.isEmpty(resumeId)) {
            return;
        }
        getAppDaoSession().getTechnicalSkillDao().queryBuilder().where(TechnicalSkillDao.Properties.ResumeId.eq(resumeId)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /*----------------References----------------*/
    public List<Reference> getReferenceList(String resumeId) {
        // References use the same SortOrder-then-CreatedDate ordering that saveReferenceOrders
        // feeds.
        return this.getAppDaoSession().getReferenceDao().queryBuilder().where(ReferenceDao.Properties.ResumeId.eq(resumeId)).orderAsc(ReferenceDao.Properties.SortOrder, ReferenceDao.Properties.CreatedDate).list();
    }

    public Reference getReference(String _id) {
        if (StringUtil.isEmpty(_id)) {
            return null;
        }
        return getAppDaoSession().getReferenceDao().queryBuilder().where(ReferenceDao.Properties._id.eq(_id)).limit(1).unique();
    }

    /**
     * Never null; a missing reference becomes a blank, unsaved Reference.
     */
    public Reference getReferenceSafe(String _id) {
        Reference reference = getReference(_id);
        if (reference == null)
            reference = new Reference();
        return reference;
    }

    /**
     * Same create-or-update steps as saveEducation, applied to references.
     */
    public boolean saveReference(Reference reference, String resumeId) {
        if (StringUtil.isEmpty(resumeId) || reference == null) {
            return false;
        }
        if (StringUtil.isEmpty(reference.get_id())) {
            reference.set_id(GeneralMethods.getUniqueId());
            reference.setCreatedDate(DateUtil.getCurrentTimestamp());
        }
        reference.setResumeId(resumeId);
        reference.setUpdatedDate(DateUtil.getCurrentTimestamp());
        getAppDaoSession().getReferenceDao().insertOrReplace(reference);
        return true;
    }

    /**
     * Removes a single reference by its own _id.
     */
    public void deleteReference(String _id) {
        if (StringUtil.isEmpty(_id)) {
            return;
        }
        getAppDaoSession().getReferenceDao().queryBuilder().where(ReferenceDao.Properties._id.eq(_id)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /*----------------Achievements----------------*/

    public List<Achievement> getAchievementList(String resumeId) {
        // Achievements are ordered by CreatedDate alone.
        return this.getAppDaoSession().getAchievementDao().queryBuilder().where(AchievementDao.Properties.ResumeId.eq(resumeId)).orderAsc(AchievementDao.Properties.CreatedDate).list();
    }

    public Achievement getAchievement(String id) {
        if (StringUtil.isEmpty(id)) {
            return null;
        }
        return getAppDaoSession().getAchievementDao().queryBuilder().where(AchievementDao.Properties._id.eq(id)).limit(1).unique();
    }

    /**
     * Never null; a missing achievement becomes a blank, unsaved Achievement.
     */
    public Achievement getAchievementSafe(String id) {
        Achievement achievement = getAchievement(id);
        if (achievement == null) {
            achievement = new Achievement();
        }
        return achievement;
    }

    /**
     * Same create-or-update steps as saveEducation, applied to achievements.
     */
    public boolean saveAchievement(Achievement achievement, String resumeId) {
        if (StringUtil.isEmpty(resumeId) || achievement == null) {
            return false;
        }
        if (StringUtil.isEmpty(achievement.get_id())) {
            achievement.set_id(GeneralMethods.getUniqueId());
            achievement.setCreatedDate(DateUtil.getCurrentTimestamp());
        }
        achievement.setResumeId(resumeId);
        achievement.setUpdatedDate(DateUtil.getCurrentTimestamp());
        getAppDaoSession().getAchievementDao().insertOrReplace(achievement);
        return true;
    }

    /**
     * Removes every achievement of the résumé, matched on ResumeId.
     */
    public void deleteAchievements(String resumeId) {
        if (StringUtil.isEmpty(resumeId)) {
            return;
        }
        getAppDaoSession().getAchievementDao().queryBuilder().where(AchievementDao.Properties.ResumeId.eq(resumeId)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /*----------------Field----------------*/
    public List<Field> getDynamicPersonalFields(String resumeId) {
        // Personal-details fields are the dynamic fields of one type. This wrapper and the two
        // below fix that type, so callers never pass it themselves.
        return getDynamicFields(resumeId, ResumeUtilities.FIELD_TYPE.PERSONAL_DETAILS);
    }

    public boolean savePersonalField(Field field, String resumeId) {
        return saveDynamicField(field, resumeId, ResumeUtilities.FIELD_TYPE.PERSONAL_DETAILS);
    }

    public void deleteDynamicPersonal(String resumeId) {
        deleteDynamicFields(resumeId, ResumeUtilities.FIELD_TYPE.PERSONAL_DETAILS);
    }

    /**
     * Matches the résumé and the type, and leaves out rows whose Title is null or empty. A field
     * saved with a blank title is therefore stored but not returned. Results come back in
     * CreatedDate order.
     */
    private List<Field> getDynamicFields(String resumeId, int fieldType) {
        return this.getAppDaoSession().getFieldDao().queryBuilder().where(FieldDao.Properties.ResumeId.eq(resumeId), FieldDao.Properties.FieldType.eq(fieldType), FieldDao.Properties.Title.notEq(""), FieldDao.Properties.Title.isNotNull()).orderAsc(FieldDao.Properties.CreatedDate).list();
    }

    /**
     * Besides the usual id, ResumeId and UpdatedDate handling, FieldType is forced to the given
     * type, so a field saved here is listed under that type afterwards.
     */
    private boolean saveDynamicField(Field field, String resumeId, int fieldType) {
        if (StringUtil.isEmpty(resumeId) || field == null) {
            return false;
        }
        if (StringUtil.isEmpty(field.get_id())) {
            field.set_id(GeneralMethods.getUniqueId());
            field.setCreatedDate(DateUtil.getCurrentTimestamp());
        }
        field.setResumeId(resumeId);
        field.setFieldType(fieldType);
        field.setUpdatedDate(DateUtil.getCurrentTimestamp());
        getAppDaoSession().getFieldDao().insertOrReplace(field);
        return true;
    }

    /**
     * Removes every field of this type for the résumé, including those with blank titles that
     * getDynamicFields hides.
     */
    private void deleteDynamicFields(String resumeId, int fieldType) {
        if (StringUtil.isEmpty(resumeId)) {
            return;
        }
        getAppDaoSession().getFieldDao().queryBuilder().where(FieldDao.Properties.ResumeId.eq(resumeId), FieldDao.Properties.FieldType.eq(fieldType)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * Renumbers SortOrder from 1 in list order and saves each item with its own call. For projects
     * [A, B, C] this writes 1, 2 and 3, so getProjectList then returns A, B, C. A null list
     * returns at once and an empty one writes nothing. With an empty resumeId, SortOrder changes
     * on the objects in memory but saveProject writes nothing.
     */
    public void saveProjectOrders(List<Project> mSortOrderItems, String resumeId) {
        if (mSortOrderItems == null) {
            return;
        }
        int sort = 1;
        for (Project project : mSortOrderItems) {
            project.setSortOrder(sort);
            saveProject(project, resumeId);
            sort++;
        }
    }

    /**
     * Same renumbering as saveProjectOrders; getEducationList sorts on the SortOrder values
     * written here.
     */
    public void saveEducationOrders(List<Education> mSortOrderItems, String resumeId) {
        if (mSortOrderItems == null) {
            return;
        }
        int sort = 1;
        for (Education education : mSortOrderItems) {
            education.setSortOrder(sort);
            saveEducation(education, resumeId);
            sort++;
        }
    }

    /**
     * Same renumbering as saveProjectOrders, applied to experiences.
     */
    public void saveExperienceOrders(List<Experience> mSortOrderItems, String resumeId) {
        if (mSortOrderItems == null) {
            return;
        }
        int sort = 1;
        for (Experience experience : mSortOrderItems) {
            experience.setSortOrder(sort);
            saveExperience(experience, resumeId);
            sort++;
        }
    }

    /**
     * Same renumbering as saveProjectOrders, applied to references.
     */
    public void saveReferenceOrders(List<Reference> mSortOrderItems, String resumeId) {
        if (mSortOrderItems == null) {
            return;
        }
        int sort = 1;
        for (Reference reference : mSortOrderItems) {
            reference.setSortOrder(sort);
            saveReference(reference, resumeId);
            sort++;
        }
    }
}
