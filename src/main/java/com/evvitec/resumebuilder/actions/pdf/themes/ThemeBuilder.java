/*
 * Loads the list of resume templates from the JSON asset data/templates.json with JsonReader and
 * Gson, and answers lookups from that list. Each lookup reads and parses the file again, so every
 * call returns newly created Template objects. getThemeFallback chains the id lookup, the
 * first-entry default and an optional accent override.
 */
package com.evvitec.resumebuilder.actions.pdf.themes;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evvitec.resumebuilder.helper.JsonReader;
import com.evvitec.resumebuilder.models.pdf.templates.Template;
import com.evvitec.resumebuilder.utilities.StringUtil;

import java.lang.reflect.Type;
import java.util.List;

public class ThemeBuilder {
	private Context context;
	private JsonReader jsonReader;

	public ThemeBuilder(Context context) {
		this.context = context;
		jsonReader = new JsonReader();
	}

	/**
	 * Returns null when the reader gives no text; otherwise Gson turns the JSON array into a list
	 * of Template, kept in file order.
	 */
	public List<Template> getThemesExtract() {
		String jsonString = jsonReader.readJson(context, "data/templates.json");
		if (jsonString == null) {
			return null;
		}
		Type listType = new TypeToken<List<Template>>() {
		}.getType();
		return new Gson().fromJson(jsonString, listType);
	}

	public Template getTheme(String themeId) {
		if (StringUtil.isEmpty(themeId)) {
			return null;
		}
		List<Template> list = getThemesExtract();
		if (list == null || list.size() == 0) {
			return null;
		}
		for (Template theme : list) {
			// Ids are compared ignoring case, and the first match in file order wins.
			if (StringUtil.equalsIgnoreCase(theme.getId(), themeId)) {
				return theme;
			}
		}
		return null;
	}

	public Template getDefaultTheme() {
		List<Template> list = getThemesExtract();
		return (list != null && list.size() > 0) ? list.get(0) : null;
	}
	
	/**
	 * An empty id goes straight to the default theme, with no accent applied. An unknown id also
	 * falls back to the first entry, and then a non-empty accent name replaces the theme's accent.
	 * Because the list is parsed fresh on every call, that change stays on the returned object
	 * only.
	 */
	public Template getThemeFallback(String themeId, String accentName){
		if(StringUtil.isEmpty(themeId)){
			return getDefaultTheme();
		}
		Template theme = getTheme(themeId);
		if(theme == null) {
			theme = getDefaultTheme();
		}
		if(!StringUtil.isEmpty(accentName)) {
			theme.setCssAccent(accentName);
		}
		return theme;
	}

	public Context getContext() {
		return context;
	}

	public void setContext(Context context) {
		this.context = context;
	}
}
