/*
 * Adds group filtering on top of the template list that ThemeBuilder parses from JSON.
 */
package com.evvitec.resumebuilder.actions.pdf.themes;

import android.content.Context;

import com.evvitec.resumebuilder.consts.templates.GroupIds;
import com.evvitec.resumebuilder.models.pdf.templates.Template;

import java.util.ArrayList;
import java.util.List;

public class ThemeManager extends ThemeBuilder{

	public ThemeManager(Context context) {
		super(context);
	}
	
	/**
	 * GroupIds.ALL means every template. Any other value filters by group.
	 */
	public List<Template> getThemesList(int groupId) {
		if(groupId == GroupIds.ALL){
			return getThemesExtract();
		}
		return filterThemeList(groupId);
	}
	
	/**
	 * Returns null when the list is missing or empty. Otherwise it returns a new list in file
	 * order, which is empty when no template has the given group id.
	 */
	private List<Template> filterThemeList(int groupId) {
		List<Template> list = getThemesExtract();
		if (list == null || list.size() == 0) {
			return null;
		}
		List<Template> filterList = new ArrayList<>();
		for (Template theme : list) {
			if (theme.getGroupId() == groupId) {
				filterList.add(theme);
			}
		}
		return filterList;
	}

}
