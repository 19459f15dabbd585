/*
 * Base activity for screens without change tracking. onCreate hides the status bar and caches the
 * settings singleton, its shared data and the DAO. A subclass then calls initializeInterfaces or
 * initializeInterfacesNoToolbar, which sets the layout and runs the subclass hooks initViews and
 * populateViews in that order. Call one of the initialize methods after super.onCreate, so the
 * getters already return the cached objects when the hooks run.
 */
package com.evvitec.resumebuilder.activities.abstracts;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evvitec.resumebuilder.db.dao.CommonDAO;
import com.evvitec.resumebuilder.settings.SettingsAction;
import com.evvitec.resumebuilder.settings.models.DataHolder;
import com.evvitec.resumebuilder.utilities.GeneralMethods;
import com.evvitec.resumebuilder.utilities.StaticUtilities;

public abstract class BasicAbstractActivity extends AppCompatActivity implements BasicActivityInterface {


    private CommonDAO commonDAO;
    private DataHolder dataHolder;
    private SettingsAction settingsAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        GeneralMethods.hideStatusBar( this );

        settingsAction = SettingsAction.getInstance( this );
        // Shared data is read from the settings instance, so this line needs settingsAction
        // assigned just above it.
        dataHolder = settingsAction.getSharedData();

        commonDAO = CommonDAO.getInstance( this );
    }

    private void initializeMasterView(int viewLayer, boolean isStandardToolbar ) {

        setContentView( viewLayer );

        // Only the toolbar path calls getActivityTitle; the no-toolbar path never reads it.
        if( isStandardToolbar ) {
            StaticUtilities.setStandardToolbar( this, getActivityTitle() );
        }

        initViews();
        populateViews();

    }

    @Override
    public void initializeInterfaces(int viewLayer) {
        initializeMasterView( viewLayer, true );
    }

    public void initializeInterfacesNoToolbar(int viewLayer) {
        initializeMasterView( viewLayer, false );
    }

    public CommonDAO getCommonDAO() {
        return commonDAO;
    }

    public void setCommonDAO(CommonDAO commonDAO) {
        this.commonDAO = commonDAO;
    }

    public DataHolder getDataHolder() {
        return dataHolder;
    }

    public void setDataHolder(DataHolder dataHolder) {
        this.dataHolder = dataHolder;
    }

    public SettingsAction getSettingsAction() {
        return settingsAction;
    }

    public void setSettingsAction(SettingsAction settingsAction) {
        this.settingsAction = settingsAction;
    }
}
