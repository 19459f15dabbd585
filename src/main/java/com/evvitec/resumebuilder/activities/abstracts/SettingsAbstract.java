/*
 * Base activity for settings screens that tracks unsaved edits. onCreate caches the settings
 * singleton, its shared data and the DAO. initializeInterfaces lays out the screen, runs initViews
 * and populateViews, then has setNonDirtyItems record a baseline map. On back press, isChangesMade
 * has setRecentItems fill a second map and compares the two. An unchanged screen closes at once; a
 * changed one closes only when saveItems returns true.
 */
package com.evvitec.resumebuilder.activities.abstracts;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evvitec.resumebuilder.db.dao.CommonDAO;
import com.evvitec.resumebuilder.helper.DirtyChecker;
import com.evvitec.resumebuilder.settings.SettingsAction;
import com.evvitec.resumebuilder.settings.models.DataHolder;
import com.evvitec.resumebuilder.utilities.GeneralMethods;
import com.evvitec.resumebuilder.utilities.StaticUtilities;

import java.util.HashMap;
import java.util.Map;

public abstract class SettingsAbstract extends AppCompatActivity implements ViewManipulationInterface {

    private CommonDAO commonDAO;
    private DataHolder dataHolder;
    private SettingsAction settingsAction;
    /**
     * Baseline filled once per layout setup by setNonDirtyItems; tempMap holds the fresh values
     * taken on every isChangesMade call.
     */
    private Map<Integer, String> nonDirtyMap = new HashMap<>();

    private Map<Integer, String> tempMap = new HashMap<>();
    /**
     * isDragged is package-visible and is changed here only through setDragged.
     */
    boolean isDragged = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        GeneralMethods.hideStatusBar( this );

        settingsAction = SettingsAction.getInstance( this );
        dataHolder = settingsAction.getSharedData();

        commonDAO = CommonDAO.getInstance( this );
    }

    private void initializeMasterView(int viewLayer, boolean isStandardToolbar ) {

        setContentView( viewLayer );

        if( isStandardToolbar ) {
            StaticUtilities.setStandardToolbar( this, getActivityTitle() );
        }

        initViews();
        populateViews();

        // Clearing before refilling keeps entries from an earlier layout call out of the baseline,
        // such as a key the new layout no longer reports.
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

        // Example: baseline {1: "Dark"} and fresh {1: "Light"} differ, so this returns true and a
        // back press tries saveItems.
        getTempMap().clear();
        setRecentItems( getTempMap() );

        return !DirtyChecker.isStringMapEqual( getNonDirtyMap(), getTempMap() );
    }

    @Override
    public void onBackPressed() {

        System.out.println("*******************");

        if( !isChangesMade() ) {
            System.out.println("======== no changes made ===========");
            super.onBackPressed();
        } else {

            // When saveItems returns false the activity stays open and the edits remain on screen.
            if( saveItems() ){
                super.onBackPressed();
            }
        }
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

    public CommonDAO getCommonDAO() {
        return commonDAO;
    }

    public void setCommonDAO(CommonDAO commonDAO) {
        this.commonDAO = commonDAO;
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

    public boolean isDragged() {
        return isDragged;
    }

    public void setDragged(boolean dragged) {
        isDragged = dragged;
    }
}
