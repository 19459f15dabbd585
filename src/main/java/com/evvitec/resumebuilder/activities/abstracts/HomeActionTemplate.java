/*
 * Base for helpers that act for an activity. The constructor stores the activity and gets the
 * CommonDAO instance for it, and subclasses reach both through the getters.
 */
package com.evvitec.resumebuilder.activities.abstracts;

import androidx.appcompat.app.AppCompatActivity;

import com.evvitec.resumebuilder.db.dao.CommonDAO;

public abstract class HomeActionTemplate {

    private AppCompatActivity activity;

    private CommonDAO commonDAO;

    public HomeActionTemplate(AppCompatActivity activity) {
        this.activity = activity;
        this.commonDAO = CommonDAO.getInstance( activity );
    }

    public CommonDAO getCommonDAO() {
        return commonDAO;
    }

    public void setCommonDAO(CommonDAO commonDAO) {
        this.commonDAO = commonDAO;
    }

    public AppCompatActivity getActivity() {
        return activity;
    }

    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

}
