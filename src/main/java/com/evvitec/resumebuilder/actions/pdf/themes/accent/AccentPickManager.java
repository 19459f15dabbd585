/*
 * Defines a fixed palette of five named accent colors, finds an accent by name with a black
 * fallback, and builds the asset path of a template's preview image for a given accent.
 */
package com.evvitec.resumebuilder.actions.pdf.themes.accent;

import com.evvitec.resumebuilder.models.pdf.templates.Accent;
import com.evvitec.resumebuilder.models.pdf.templates.Template;
import com.evvitec.resumebuilder.utilities.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class AccentPickManager {
	
	public List<Accent> getAccents() {
		List<Accent> list = new ArrayList<>();
		list.add(buildAccent("acc_blue", "#2054e3"));
		list.add(buildAccent("acc_orange", "#fa961b"));
		list.add(buildAccent("acc_black", "#262829"));
		
		list.add(buildAccent("acc_green", "#0f9962"));
		list.add(buildAccent("acc_purple", "#7516f2"));
		return list;
	}
	
	public Accent buildAccent(String accentName, String accentColor) {
		Accent accent = new Accent();
		accent.setAccentName(accentName);
		accent.setRgbCode(accentColor);
		return accent;
	}
	
	/**
	 * Names are matched ignoring case against the five built-in accents. Any other name gets a
	 * newly built black accent, with the same name and code as the acc_black entry.
	 */
	public Accent getAccent(String name) {
		List<Accent> list = getAccents();
		for (Accent accent : list) {
			if (StringUtil.equalsIgnoreCase(name, accent.getAccentName())) {
				return accent;
			}
		}
		return getDefaultColorCode();
	}
	
	public Accent getDefaultColorCode() {
		return buildAccent("acc_black", "#262829");
	}
	
	/**
	 * The path is built from pattern, texture and accent. For example, pattern "timeline", texture
	 * "tx2" and "acc_green" give imgs/templates/timeline/tx2/green.png.
	 */
	public String getAccentThumbnail(Template theme, String accentName) {
		StringBuilder sb = new StringBuilder();
		sb.append("imgs/templates/")
		.append(theme.getPattern()).append("/")
		.append(theme.getCssTexture()).append("/");
		// An empty accent name falls back to the theme's own accent before the switch.
		if (StringUtil.isEmpty(accentName)) {
			accentName = theme.getCssAccent();
		}
		// Unlike getAccent, this switch is case-sensitive. Unmatched names fall through to
		// black.png.
		switch (accentName) {
		case "acc_black":
			sb.append("black.png");
			break;
		case "acc_green":
			sb.append("green.png");
			break;
		
		case "acc_orange":
			sb.append("orange.png");
			break;
			
		case "acc_purple":
			sb.append("purple.png");
			break;
		case "acc_blue":
			sb.append("blue.png");
			break;

		default:
			sb.append("black.png");
			break;
		}
		return sb.toString();
	}
	
}
