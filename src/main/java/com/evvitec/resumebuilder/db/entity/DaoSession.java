/*
 * Holds one DAO per entity type for a single unit of work, each with its own copy of the master's
 * DaoConfig, so cached entities are never shared between sessions. For each type the constructor
 * clones the config, sets up an identity scope of the requested type, builds the DAO around that
 * config and this session, and registers it under its entity class so the base session's generic
 * insert, update, load and delete calls can find it. clear empties every scope, so later loads
 * build new objects. The getters return the same DAO instances for the whole life of the session.
 */
package com.evvitec.resumebuilder.db.entity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Copies private to this session; each carries the identity scope that clear resets.
     */
    private final DaoConfig resumeDaoConfig;
    private final DaoConfig achievementDaoConfig;
    private final DaoConfig educationDaoConfig;
    private final DaoConfig experienceDaoConfig;
    private final DaoConfig fieldDaoConfig;
    private final DaoConfig interestDaoConfig;
    private final DaoConfig projectDaoConfig;
    private final DaoConfig referenceDaoConfig;
    private final DaoConfig technicalSkillDaoConfig;
    private final DaoConfig hobbyDaoConfig;
    private final DaoConfig certificateDaoConfig;
    private final DaoConfig coverLetterDaoConfig;

    /**
     * Built once in the constructor and shared by every caller of the matching getter.
     */
    private final ResumeDao resumeDao;
    private final AchievementDao achievementDao;
    private final EducationDao educationDao;
    private final ExperienceDao experienceDao;
    private final FieldDao fieldDao;
    private final InterestDao interestDao;
    private final ProjectDao projectDao;
    private final ReferenceDao referenceDao;
    private final TechnicalSkillDao technicalSkillDao;
    private final HobbyDao hobbyDao;
    private final CertificateDao certificateDao;
    private final CoverLetterDao coverLetterDao;

    /**
     * daoConfigMap needs an entry for each of the twelve DAO classes, as DaoMaster's constructor
     * registers them; a missing entry makes get return null and the clone call throw.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope off the master's shared config, so two
        // sessions do not share cached entities.
        resumeDaoConfig = daoConfigMap.get(ResumeDao.class).clone();
        // The scope type is the one passed to newSession; IdentityScopeType.None sets up no cache,
        // and then every load builds a new object.
        resumeDaoConfig.initIdentityScope(type);

        achievementDaoConfig = daoConfigMap.get(AchievementDao.class).clone();
        achievementDaoConfig.initIdentityScope(type);

        educationDaoConfig = daoConfigMap.get(EducationDao.class).clone();
        educationDaoConfig.initIdentityScope(type);

        experienceDaoConfig = daoConfigMap.get(ExperienceDao.class).clone();
        experienceDaoConfig.initIdentityScope(type);

        fieldDaoConfig = daoConfigMap.get(FieldDao.class).clone();
        fieldDaoConfig.initIdentityScope(type);

        interestDaoConfig = daoConfigMap.get(InterestDao.class).clone();
        interestDaoConfig.initIdentityScope(type);

        projectDaoConfig = daoConfigMap.get(ProjectDao.class).clone();
        projectDaoConfig.initIdentityScope(type);

        referenceDaoConfig = daoConfigMap.get(ReferenceDao.class).clone();
        referenceDaoConfig.initIdentityScope(type);

        technicalSkillDaoConfig = daoConfigMap.get(TechnicalSkillDao.class).clone();
        technicalSkillDaoConfig.initIdentityScope(type);

        hobbyDaoConfig = daoConfigMap.get(HobbyDao.class).clone();
        hobbyDaoConfig.initIdentityScope(type);

        certificateDaoConfig = daoConfigMap.get(CertificateDao.class).clone();
        certificateDaoConfig.initIdentityScope(type);

        coverLetterDaoConfig = daoConfigMap.get(CoverLetterDao.class).clone();
        coverLetterDaoConfig.initIdentityScope(type);

        // Each DAO takes its identity scope from its config when it is constructed, so every
        // initIdentityScope call above has to run first.
        resumeDao = new ResumeDao(resumeDaoConfig, this);
        achievementDao = new AchievementDao(achievementDaoConfig, this);
        educationDao = new EducationDao(educationDaoConfig, this);
        experienceDao = new ExperienceDao(experienceDaoConfig, this);
        fieldDao = new FieldDao(fieldDaoConfig, this);
        interestDao = new InterestDao(interestDaoConfig, this);
        projectDao = new ProjectDao(projectDaoConfig, this);
        referenceDao = new ReferenceDao(referenceDaoConfig, this);
        technicalSkillDao = new TechnicalSkillDao(technicalSkillDaoConfig, this);
        hobbyDao = new HobbyDao(hobbyDaoConfig, this);
        certificateDao = new CertificateDao(certificateDaoConfig, this);
        coverLetterDao = new CoverLetterDao(coverLetterDaoConfig, this);

        // Maps each entity class to its DAO; session-level generic methods find the DAO by the
        // object's class, so they cannot be used with a type that is not registered here.
        registerDao(Resume.class, resumeDao);
        registerDao(Achievement.class, achievementDao);
        registerDao(Education.class, educationDao);
        registerDao(Experience.class, experienceDao);
        registerDao(Field.class, fieldDao);
        registerDao(Interest.class, interestDao);
        registerDao(Project.class, projectDao);
        registerDao(Reference.class, referenceDao);
        registerDao(TechnicalSkill.class, technicalSkillDao);
        registerDao(Hobby.class, hobbyDao);
        registerDao(Certificate.class, certificateDao);
        registerDao(CoverLetter.class, coverLetterDao);
    }
    
    /**
     * Empties the identity cache of every DAO in this session; objects handed out earlier stay
     * usable but are no longer the instances that later loads return.
     */
    public void clear() {
        resumeDaoConfig.clearIdentityScope();
        achievementDaoConfig.clearIdentityScope();
        educationDaoConfig.clearIdentityScope();
        experienceDaoConfig.clearIdentityScope();
        fieldDaoConfig.clearIdentityScope();
        interestDaoConfig.clearIdentityScope();
        projectDaoConfig.clearIdentityScope();
        referenceDaoConfig.clearIdentityScope();
        technicalSkillDaoConfig.clearIdentityScope();
        hobbyDaoConfig.clearIdentityScope();
        certificateDaoConfig.clearIdentityScope();
        coverLetterDaoConfig.clearIdentityScope();
    }

    public ResumeDao getResumeDao() {
        return resumeDao;
    }

    public AchievementDao getAchievementDao() {
        return achievementDao;
    }

    public EducationDao getEducationDao() {
        return educationDao;
    }

    public ExperienceDao getExperienceDao() {
        return experienceDao;
    }

    public FieldDao getFieldDao() {
        return fieldDao;
    }

    public InterestDao getInterestDao() {
        return interestDao;
    }

    public ProjectDao getProjectDao() {
        return projectDao;
    }

    public ReferenceDao getReferenceDao() {
        return referenceDao;
    }

    public TechnicalSkillDao getTechnicalSkillDao() {
        return technicalSkillDao;
    }

    public HobbyDao getHobbyDao() {
        return hobbyDao;
    }

    public CertificateDao getCertificateDao() {
        return certificateDao;
    }

    public CoverLetterDao getCoverLetterDao() {
        return coverLetterDao;
    }

}
