/*
 * Base activity for editing one part of a resume. onCreate reads the resume and item ids from the
 * launching intent, loads the resume, and looks up the one item id as an education, an experience,
 * a project and a reference entry, keeping all four results. Layout setup runs initViews and
 * populateViews, then records a baseline through setNonDirtyItems. On back press the screen is
 * read again through setRecentItems and compared with that baseline, so leaving with unsaved edits
 * first calls saveItems and goes back only if it returns true.
 */
package com.evvitec.resumebuilder.activities.abstracts;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evvitec.resumebuilder.db.dao.CommonDAO;
import com.evvitec.resumebuilder.db.entity.Education;
import com.evvitec.resumebuilder.db.entity.Experience;
import com.evvitec.resumebuilder.db.entity.Project;
import com.evvitec.resumebuilder.db.entity.Reference;
import com.evvitec.resumebuilder.db.entity.Resume;
import com.evvitec.resumebuilder.helper.DirtyChecker;
import com.evvitec.resumebuilder.settings.SettingsAction;
import com.evvitec.resumebuilder.settings.models.DataHolder;
import com.evvitec.resumebuilder.utilities.GeneralMethods;
import com.evvitec.resumebuilder.utilities.StaticUtilities;

import java.util.HashMap;
import java.util.Map;

public abstract class ResumeChildAbstract extends AppCompatActivity implements ViewManipulationInterface {

    /**
     * Both ids come from the intent extras "resume_id" and "item_id"; onCreate then replaces
     * resumeId with the loaded resume's own id.
     */
    private String resumeId;
    private String itemId;


    private Resume resume;
    private Education education;
    private Experience experience;
    private Project project;
    private Reference reference;

    private CommonDAO commonDAO;

    private SettingsAction settingsAction;
    private DataHolder dataHolder;
    /**
     * isDragged starts false and changes only through setDragged.
     */
    boolean isDragged = false;

    /**
     * Baseline values keyed by Integer, refilled on every layout setup; tempMap receives the
     * current values on each isChangesMade call.
     */
    private Map<Integer, String> nonDirtyMap = new HashMap<>();

    private Map<Integer, String> tempMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        GeneralMethods.hideStatusBar( this );

        resumeId = getIntent().getStringExtra( "resume_id" );
        itemId = getIntent().getStringExtra( "item_id" );

        settingsAction = SettingsAction.getInstance( this );
        dataHolder = settingsAction.getSharedData();

        commonDAO = CommonDAO.getInstance( this );

        // The id is read back from the returned resume, so the rest of the screen uses the id of
        // the record actually loaded. A null return would fail here with a NullPointerException.
        resume =  commonDAO.getResumeSafe( resumeId );
        resumeId = resume.get_id();


        // The same itemId goes to all four lookups; which result matters is left to the subclass.
        education = commonDAO.getEducationSafe( itemId );
        experience = commonDAO.getExperienceSafe( itemId );
        project  = commonDAO.getProjectSafe( itemId );
        reference = commonDAO.getReferenceSafe( itemId );
    }

    private void initializeMasterView(int viewLayer, boolean isStandardToolbar ) {

        setContentView( viewLayer );

        if( isStandardToolbar ) {
            StaticUtilities.setStandardToolbar( this, getActivityTitle() );
        }

        // Views are filled before the snapshot below, so setNonDirtyItems sees the screen as
        // loaded.
        initViews();
        populateViews();

        getNonDirtyMap().clear();
        setNonDirtyItems( getNonDirtyMap() );
    }

    @Override
    public void initializeInterfaces(int viewLayer) {
        initializeMasterView( viewLayer, true );
    }

    public void initializeInterfacesNoToolbar(int viewLayer) {
        initializeMasterView( viewLayer, false );
    }

    @Override
    public boolean isChangesMade() {

        getTempMap().clear();
        setRecentItems( getTempMap() );

        // Example: baseline {5: "Acme"} and fresh {5: "Acme Ltd"} differ, so this returns true;
        // identical maps return false.
        return !DirtyChecker.isStringMapEqual( getNonDirtyMap(), getTempMap() );
    }

    @Override
    public void onBackPressed() {

        System.out.println("*******************");

        if( !isChangesMade() ) {
            System.out.println("======== no changes made ===========");
            super.onBackPressed();
        } else {

            // If saveItems returns false, back navigation is cancelled and the user stays on this
            // screen.
            if( saveItems() ){
                super.onBackPressed();
            }
        }
    }

    public CommonDAO getCommonDAO() {
        return commonDAO;
    }

    public void setCommonDAO(CommonDAO commonDAO) {
        this.commonDAO = commonDAO;
    }

    public Resume getResume() {
        return resume;
    }

    public void setResume(Resume resume) {
        this.resume = resume;
    }

    public String getResumeId() {
        return resumeId;
    }

    public void setResumeId(String resumeId) {
        this.resumeId = resumeId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public Map<Integer, String> getNonDirtyMap() {
        return nonDirtyMap;
    }

    public void setNonDirtyMap(Map<Integer, String> nonDirtyMap) {
        this.nonDirtyMap = nonDirtyMap;
    }

    public Map<Integer, String> getTempMap() {
        return tempMap;
    }

    public void setTempMap(Map<Integer, String> tempMap) {
        this.tempMap = tempMap;
    }

    public Education getEducation() {
        return education;
    }

    public void setEducation(Education education) {
        this.education = education;
    }

    public Experience getExperience() {
        return experience;
    }

    public void setExperience(Experience experience) {
        this.experience = experience;
    }

    public Project getProject() {
        return project;
    }

    public void setProject(Project project) {
        this.project = project;
    }

    public Reference getReference() {
        return reference;
    }

    public void setReference(Reference reference) {
        this.reference = reference;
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

    public boolean isDragged() {
        return isDragged;
    }

    public void setDragged(boolean dragged) {
        isDragged = dragged;
    }
}
