/*
 * Builds the label/value rows for the personal-details section of a resume PDF. It first adds the
 * four fixed Resume fields that are not empty, then the user-defined personal fields loaded from
 * CommonDAO by the resume's id.
 */
package com.evvitec.resumebuilder.actions;

import android.content.Context;

import com.evvitec.resumebuilder.db.dao.CommonDAO;
import com.evvitec.resumebuilder.db.entity.Field;
import com.evvitec.resumebuilder.db.entity.Resume;
import com.evvitec.resumebuilder.models.pdf.PdfField;
import com.evvitec.resumebuilder.utilities.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class DynamicFieldsAction {

    private Context context;
    private CommonDAO commonDAO;

    public DynamicFieldsAction(Context context) {
        this.context = context;
        this.commonDAO = CommonDAO.getInstance(context);
    }

    /**
     * A null resume gives null rather than an empty list. The row order is DOB, Marital Status,
     * Languages Known, Nationality, then the dynamic fields in the order the DAO returns them.
     * Empty fixed values are skipped, but dynamic fields are added without any emptiness check.
     */
    public List<PdfField> getPersonalDetailsData(Resume resume){
        if(resume == null){
            return null;
        }

        // Populate pdf fields
        List<PdfField> pdfFields = new ArrayList<>();

        // populate default personal details
        if(!StringUtil.isEmpty(resume.getDOB())){
            PdfField field = new PdfField();
            field.setName("DOB");
            field.setValue(resume.getDOB());
            pdfFields.add(field);
        }
        if(!StringUtil.isEmpty(resume.getMaritalStatus())){
            PdfField field = new PdfField();
            field.setName("Marital Status");
            field.setValue(resume.getMaritalStatus());
            pdfFields.add(field);
        }
        if(!StringUtil.isEmpty(resume.getLanguagesKnown())){
            PdfField field = new PdfField();
            field.setName("Languages Known");
            field.setValue(resume.getLanguagesKnown());
            pdfFields.add(field);
        }
        if(!StringUtil.isEmpty(resume.getNationality())){
            PdfField field = new PdfField();
            field.setName("Nationality");
            field.setValue(resume.getNationality());
            pdfFields.add(field);
        }

        // get dynamic personal details
        List<Field> dynamicFields = getCommonDAO().getDynamicPersonalFields(resume.get_id());
        if(dynamicFields != null){
            for(Field dynamicField: dynamicFields){
                PdfField field = new PdfField();
                field.setName(dynamicField.getTitle());
                field.setValue(dynamicField.getDescription());
                pdfFields.add(field);
            }
        }
        return pdfFields;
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
}
