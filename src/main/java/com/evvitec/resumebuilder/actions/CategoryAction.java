/*
 * Supplies the resume section categories in the order the user chose. That order is stored in the
 * shared DataHolder as a comma-separated string of category ids. getSortedCategory rebuilds the
 * ordered list from a fixed default list and appends any ids missing from the stored string.
 * saveIds and resetToDefault write the string back and persist it through
 * SettingsAction.saveSharedData.
 */
package com.evvitec.resumebuilder.actions;

import android.content.Context;

import com.evvitec.resumebuilder.models.Category;
import com.evvitec.resumebuilder.settings.SettingsAction;
import com.evvitec.resumebuilder.settings.models.DataHolder;
import com.evvitec.resumebuilder.utilities.ResumeUtilities;
import com.evvitec.resumebuilder.utilities.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class CategoryAction {

    private Context context;
    private SettingsAction settingsAction;
    private DataHolder dataHolder;

    public CategoryAction(Context context) {
        this.context = context;
        this.settingsAction = SettingsAction.getInstance(context);
        this.dataHolder = settingsAction.getSharedData();
    }

    /**
     * Builds a new list of ten categories on every call, so callers may reorder the returned list
     * without affecting later calls.
     */
    private List<Category> getDefaultCategoryList(){
        List<Category> categories = new ArrayList<>();
        categories.add(new Category(ResumeUtilities.CATEGORY_ID.OBJECTIVE, "Career Objective"));
        categories.add(new Category(ResumeUtilities.CATEGORY_ID.WORK_EXPERIENCE, "Work Experience"));
        categories.add(new Category(ResumeUtilities.CATEGORY_ID.EDUCATION_DETAILS, "Education Details"));
        categories.add(new Category(ResumeUtilities.CATEGORY_ID.TECHNICAL_SKILLS, "Technical Skills"));
        categories.add(new Category(ResumeUtilities.CATEGORY_ID.PROJECTS, "Projects"));
        categories.add(new Category(ResumeUtilities.CATEGORY_ID.ACHIEVEMENTS, "Achievements"));
        categories.add(new Category(ResumeUtilities.CATEGORY_ID.INTERESTS, "Interests/Hobbies"));
        categories.add(new Category(ResumeUtilities.CATEGORY_ID.PERSONAL_INFO, "Personal Details"));
        categories.add(new Category(ResumeUtilities.CATEGORY_ID.REFERENCE, "Reference"));
        categories.add(new Category(ResumeUtilities.CATEGORY_ID.DECLARATION, "Declaration"));
        return categories;
    }

    /**
     * Example with ten defaults: a stored value of "3,1" has a count that differs from ten, so the
     * missing ids "2" and "4" to "10" are appended in ascending order. The result is categories 3,
     * 1, 2, 4, …, 10. Ids that match no default category are dropped.
     */
    public List<Category> getSortedCategory(){
        String sortOrder = dataHolder.getCategorySort();
        if(StringUtil.isEmpty(sortOrder)){
            return getDefaultCategoryList();
        }
        List<Category> defaultList = getDefaultCategoryList();
        List<Category> sortedList = new ArrayList<>();
        List<String> categoriesPosition = Arrays.asList(sortOrder.split(","));
        List<String> moreCategoriesPosition = new LinkedList<>();
        // The stored ids are copied into a LinkedList because the list from Arrays.asList has a
        // fixed size and would throw UnsupportedOperationException when the missing ids are
        // appended.
        moreCategoriesPosition.addAll(categoriesPosition);

        // Only compares counts. A stored list that already has ten entries is used as is, without
        // searching for missing ids.
        if(defaultList.size() != moreCategoriesPosition.size()){
            //find for missing
            List<String> missing = findMissingIds(moreCategoriesPosition, defaultList.size());
            if(missing.size() > 0){
                for(String cat: missing){
                    moreCategoriesPosition.add(cat);
                }
            }
        }

        for (String id: moreCategoriesPosition){
            Category category = findCategory(StringUtil.parseIntegerSafe(id), defaultList);
            if(category != null){
                sortedList.add(category);
            }
        }

        // Happens when no stored id matched any category; the defaults are used so the screen
        // never gets an empty list.
        if(sortedList.size() == 0){
            return getDefaultCategoryList();
        }

        return sortedList;
    }

    private Category findCategory(int id, List<Category> defaultList){
        if(defaultList == null){
            return null;
        }
        for(Category category: defaultList){
            if(category.getId() == id){
                return category;
            }
        }
        return null;
    }

    /**
     * Treats the ids as the numbers 1 to totalCount written as strings. Matching is exact string
     * equality, so a stored " 2" with a space would not remove "2".
     */
    private List<String> findMissingIds(List<String> existingList, int totalCount){
        List<String> missing = new ArrayList<>();
        for(int i=1; i<=totalCount; i++){
            missing.add(i+"");
        }
        for(String id: existingList){
            missing.remove(id);
        }
        return missing;
    }

    public void saveIds(List<Category> categories){
        // A null or empty list leaves the stored order unchanged.
        if(categories == null || categories.size() == 0){
            return;
        }
        List<String> ids = new ArrayList<>();
        for(Category category: categories){
            ids.add(category.getId()+"");
        }
        String values = StringUtils.join(ids, ",");
        values = StringUtil.isEmpty(values) ? "": values;

        dataHolder.setCategorySort(values);
        settingsAction.saveSharedData();
    }

    public void resetToDefault(){
        // An empty string makes getSortedCategory return the default order.
        dataHolder.setCategorySort("");
        settingsAction.saveSharedData();
    }
}
