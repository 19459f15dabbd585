/*
 * Gives plain fragments a shared setup. onCreate fetches the CommonDAO instance for the host
 * activity, onCreateView inflates the layout id that a subclass stored through initializeLayoutId,
 * and onActivityCreated runs initViews, then populateViews. Because onCreate precedes both of
 * those callbacks, subclasses can use getCommonDAO inside their hooks. Before onCreate it returns
 * null.
 */
package com.evvitec.resumebuilder.fragments.abstracts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.evvitec.resumebuilder.db.dao.CommonDAO;
import com.evvitec.resumebuilder.interfaces.BasicFragmentInterface;

/**
 * Contains common members of a Fragment.
 */
public abstract class BasicFragmentAbstract extends Fragment implements BasicFragmentInterface {
    // Parent view to be displayed.
    private View parentView;
    // Layout id used in inflating a view.
    private int fragmentLayoutId;
    // An instance of CommonDAO used to access database.
    private CommonDAO commonDAO;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is attached by the time onCreate runs, so getActivity supplies the context
        // for the DAO lookup.
        commonDAO = CommonDAO.getInstance(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment machinery; the container only supplies
        // layout parameters.
        parentView = inflater.inflate(fragmentLayoutId, container, false);
        return parentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both the DAO and parentView are set before these hooks run.
        initViews();
        populateViews();
    }

    @Override
    public void initializeLayoutId(int fragmentLayoutId) {
        this.fragmentLayoutId = fragmentLayoutId;
    }

    public int getFragmentLayoutId() {
        return fragmentLayoutId;
    }

    public void setFragmentLayoutId(int fragmentLayoutId) {
        this.fragmentLayoutId = fragmentLayoutId;
    }

    public View getParentView() {
        return parentView;
    }

    public void setParentView(View parentView) {
        this.parentView = parentView;
    }

    public CommonDAO getCommonDAO() {
        return commonDAO;
    }

    public void setCommonDAO(CommonDAO commonDAO) {
        this.commonDAO = commonDAO;
    }
}
