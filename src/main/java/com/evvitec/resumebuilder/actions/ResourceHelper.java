/*
 * Turns three string-array resources into lists of CommonContent items, stores a picked string as
 * temporary data in the shared settings data, and loads images into an ImageView through Picasso.
 * Images can come from the app's asset folder or from a resource id. The instance methods use the
 * Context given to the constructor, while the two static loaders take their own Context.
 */
package com.evvitec.resumebuilder.actions;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.evvitec.resumebuilder.R;
import com.evvitec.resumebuilder.models.CommonContent;
import com.evvitec.resumebuilder.settings.SettingsAction;

import java.util.LinkedList;
import java.util.List;

public class ResourceHelper{
    private Context context;
    private SettingsAction settingsAction;

    public ResourceHelper(Context context){
        this.context = context;
        // The settings singleton is fetched once at construction, and pickTempData writes through
        // it.
        settingsAction = SettingsAction.getInstance(context);
    }

    /**
     * Each array entry becomes one CommonContent with only its title set, kept in resource order.
     * An empty array yields an empty list, never null.
     */
    public List<CommonContent> getFreshersCareerObjectives(){
        String[] objectives = context.getResources().getStringArray(R.array.career_objective_fresher);
        List<CommonContent> commonContents = new LinkedList<>();
        if(objectives.length > 0){
            for(int i=0; i<objectives.length; i++){
                CommonContent commonContent = new CommonContent();
                commonContent.setTitle(objectives[i]);
                commonContents.add(commonContent);
            }
        }
        return commonContents;

    }

    /**
     * Same conversion as getFreshersCareerObjectives, over the experienced-candidate objective
     * array.
     */
    public List<CommonContent> getExperiencedCareerObjectives(){
        String[] objectives = context.getResources().getStringArray(R.array.career_objective_experienced);
        List<CommonContent> commonContents = new LinkedList<>();
        if(objectives.length > 0){
            for(int i=0; i<objectives.length; i++){
                CommonContent commonContent = new CommonContent();
                commonContent.setTitle(objectives[i]);
                commonContents.add(commonContent);
            }
        }
        return commonContents;

    }

    /**
     * Same conversion again, over the declaration template array.
     */
    public List<CommonContent> getDeclarationTemplates(){
        String[] declarations = context.getResources().getStringArray(R.array.declaration_templates);
        List<CommonContent> commonContents = new LinkedList<>();
        if(declarations.length > 0){
            for(int i=0; i<declarations.length; i++){
                CommonContent commonContent = new CommonContent();
                commonContent.setTitle(declarations[i]);
                commonContents.add(commonContent);
            }
        }
        return commonContents;

    }

    /**
     * Hands the string to the shared data object's temp-data setter as given, without trimming or
     * a null check.
     */
    public void pickTempData(String tempData){
        settingsAction.getSharedData().setTempData(tempData);
    }
    public static void loadImageFromAsset(Context context, String fileName, ImageView imageView){
        String uri = "file:///android_asset/"+fileName;
        Picasso.with(context).load(uri).into(imageView);

    }

    public static void loadImage(Context context, int resId, ImageView imageView){
        Picasso.with(context).load(resId).into(imageView);

    }


}
