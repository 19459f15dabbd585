/*
 * Turns the resume data exposed by PdfData into HTML sections for the PDF templates, using the
 * inherited putIn... helpers; each builder returns "" when it has nothing to show. buildSortedBody
 * walks the user's category order and wraps each builder's output in a titled section through
 * getGroupHtml, which drops empty sections unless forced. The entry-based sections share one
 * pattern: each entry becomes a row div, rows after the first get top padding, and the rows are
 * wrapped in one outer div only if at least one row produced markup.
 */
package com.evvitec.resumebuilder.actions.pdf.patterns;

import android.content.Context;

import com.evvitec.resumebuilder.actions.pdf.PdfData;
import com.evvitec.resumebuilder.models.Category;
import com.evvitec.resumebuilder.models.pdf.PdfDeclaration;
import com.evvitec.resumebuilder.models.pdf.PdfEducation;
import com.evvitec.resumebuilder.models.pdf.PdfExperience;
import com.evvitec.resumebuilder.models.pdf.PdfField;
import com.evvitec.resumebuilder.models.pdf.PdfProject;
import com.evvitec.resumebuilder.models.pdf.PdfReference;
import com.evvitec.resumebuilder.utilities.ResumeFilesUtil;
import com.evvitec.resumebuilder.utilities.ResumeUtilities;
import com.evvitec.resumebuilder.utilities.StringUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonPattern extends PdfData {

	public CommonPattern(Context context,String resumeId) {
		super(context,resumeId);
	}

	/**
	 * Shown only when the resume's letter-head flag is on; the header label is inserted without
	 * escaping.
	 */
	public String getLetterHeadHtml() {
		if (!getResume().getShowLetterHead())
			return "";
		return "<div class=\"letter-head h-xx-lg\">"
				+ getLabelResumeHeader()+ "</div>";
	}

	public String getGroupHtml(String name, String data) {
		return getGroupHtml(name, data, false);
	}

	/**
	 * Produces a div.section that holds a div.g-h heading, with the escaped name in span.txt,
	 * followed by a div.c. The data goes into div.c unescaped because callers pass built HTML.
	 * With forceDisplay the heading appears even when the data is empty.
	 */
	public String getGroupHtml(String groupName, String data, boolean forceDisplay) {
		groupName = StringUtil.getNotNullValue(groupName);
		data = StringUtil.getNotNullValue(data);
		if (!forceDisplay && StringUtil.isEmpty(data))
			return "";
		String name = putInSpan(groupName, "txt");
		name = putInDivHtml(name, "g-h h-lg");
		data = putInDivHtml(data, "c");
		return putInDivHtml(name + data, "section");
	}

	public String getEmailPhoneDiv(String className) {
		List<String> list = getEmailPhoneList();
		// Joining with newlines and then escaping through putInDiv puts each email or phone entry
		// on its own line, separated by <br />.
		String text = concatNewLineList(list);
		if (!StringUtil.isEmpty(text))
			return putInDiv(text, className);
		return "";
	}

	public String getCareerObjectiveHtml() {
		String careerObjectiveText = getCareerObjectiveText();
		if (!StringUtil.isEmpty(careerObjectiveText))
			return putInDiv(careerObjectiveText, "para");
		return "";
	}

	public String getExperienceHtml() {
		List<PdfExperience> pdfExperienceList = getExperienceData();
		if (pdfExperienceList == null || pdfExperienceList.size() == 0)
			return "";

		StringBuilder sb = new StringBuilder();
		int count = 1;

		for (PdfExperience pdfExperience : pdfExperienceList) {
			StringBuilder sbRow = new StringBuilder();
			if (!StringUtil.isEmpty(pdfExperience.getDesignation()))
				sbRow.append(putInDiv(pdfExperience.getDesignation(), "bold h-md"));

			if (!StringUtil.isEmpty(pdfExperience.getCompanyName()))
				sbRow.append(putInDiv(pdfExperience.getCompanyName(), "h-md"));

			if (!StringUtil.isEmpty(pdfExperience.getDurtion()))
				sbRow.append(putInDiv(pdfExperience.getDurtion(), "dark-gray pb-sm"));

			// The roles text is split into one bullet per line; empty roles yield "", so no list
			// is added.
			sbRow.append(putInUlBulk(pdfExperience.getRole(), ""));
			if (!StringUtil.isEmpty(sbRow.toString())) {
				// count advances for every entry, including one that yields no row, so the padding
				// follows list position: if the first entry is empty, the second still gets pt-md.
				String padClassName = count > 1 ? "pt-md" : "";
				sb.append(putInDivHtml(sbRow.toString(), padClassName));
			}
			count++;
		}

		if (!StringUtil.isEmpty(sb.toString()))
			return putInDivHtml(sb.toString(), "");

		return "";
	}

	public String getEducationHtml() {
		List<PdfEducation> list = getEducationsData();
		if (list == null || list.size() == 0)
			return "";

		StringBuilder sb = new StringBuilder();
		int count = 1;

		for (PdfEducation obj : list) {
			StringBuilder sbRow = new StringBuilder();
			if (!StringUtil.isEmpty(obj.getDegree()))
				sbRow.append(putInDiv(obj.getDegree(), "bold h-md"));
		
			// Institution, year and marks each become a bullet, and putInUlBulk drops the empty
			// ones.
			List<String> arrData = new ArrayList<String>();
			arrData.add(obj.getInstitution());
			arrData.add(obj.getSentenceYear());
			arrData.add(obj.getSentenceMarks());
			sbRow.append(putInUlBulk(arrData,""));

			if (!StringUtil.isEmpty(sbRow.toString())) {
				String padClassName = count > 1 ? "pt-md" : "";
				sb.append(putInDivHtml(sbRow.toString(), padClassName));
			}
			count++;
		}

		if (!StringUtil.isEmpty(sb.toString()))
			return putInDivHtml(sb.toString(), "");
		return "";
	}

	public String getProjectsHtml() {
		List<PdfProject> list = getProjectsData();
		if (list == null || list.size() == 0)
			return "";
		StringBuilder sb = new StringBuilder();
		int count = 1;
		for (PdfProject obj : list) {
			StringBuilder sbRow = new StringBuilder();
			if (!StringUtil.isEmpty(obj.getProjectTitle()))
				sbRow.append(putInDiv(obj.getProjectTitle(), "h-md pb-x-sm bold"));
			sbRow.append(getProjectSubheadHtml("Duration", obj.getDuration()));
			sbRow.append(getProjectSubheadHtml("Technologies", obj.getTechnologies()));
			sbRow.append(getProjectSubheadHtml("Team Size", obj.getTeamSize()));

			// Roles and description get a bold label only when they have text, and each of their
			// lines then becomes a bullet.
			if (!StringUtil.isEmpty(obj.getRoles())) {
				sbRow.append(putInDiv("Roles : ", "h-nm bold"));
				sbRow.append(putInUlBulk(obj.getRoles(), ""));
			}

			if (!StringUtil.isEmpty(obj.getDescription())) {
				sbRow.append(putInDiv("Description : ", "h-nm bold pt-md"));
				sbRow.append(putInUlBulk(obj.getDescription(), "para p"));
			}

			if (!StringUtil.isEmpty(sbRow.toString())) {
				String padClassName = count > 1 ? "pt-md" : "";
				sb.append(putInDivHtml(sbRow.toString(), padClassName));
			}
			count++;
		}

		if (!StringUtil.isEmpty(sb.toString()))
			return putInDivHtml(sb.toString(), "");
		return "";
	}

	/**
	 * Returns "" for a strictly empty value, so a project without that field shows no label;
	 * otherwise it emits "Key : value" inside one div.h-nm.
	 */
	private String getProjectSubheadHtml(String key, String value) {
		if (StringUtil.isEmptyStrict(value))
			return "";
		StringBuilder sb = new StringBuilder();
		sb.append(putInSpan(key+" : ", "bold pr-md"));
		sb.append(" ");
		sb.append(putInSpan(value, ""));
		return putInDivHtml(sb.toString(), "h-nm");
	}
	
	public String getTechnicalSkillsHtml() {
		List<String> technicalSkills = getTechnicalSkillsData();
		if (technicalSkills == null || technicalSkills.size() == 0)
			return "";
		return putInUlBulk(technicalSkills, "");
	}

	public String getAchievementsHtml() {
		List<String> achievements = getAchievementsData();
		if (achievements == null || achievements.size() == 0)
			return "";
		return putInUlBulk(achievements, "");
	}

	public String getInterestsHtml() {
		List<String> list = getInterestsData();
		if (list == null || list.size() == 0)
			return "";
		return putInUlBulk(list,"");
	}
	
	public String getReferenceHtml() {
		List<PdfReference> list = getReferenceData();
		if (list == null || list.size() == 0)
			return "";

		int count = 1;
		StringBuilder sb = new StringBuilder();
		for (PdfReference obj : list) {
			StringBuilder sbRow = new StringBuilder();
			// A reference's title is shown only when there is more than one reference.
			if (!StringUtil.isEmpty(obj.getTitle())&& list.size()>1)
				sbRow.append(putInDiv(obj.getTitle(), "bold h-md pb-sm"));
			
			if (!StringUtil.isEmpty(obj.getReferenceName()))
				sbRow.append(putInDiv("Ref by : "+obj.getReferenceName(), "bold p"));
			
			if (!StringUtil.isEmpty(obj.getDesignWithOrg()))
				sbRow.append(putInDiv(obj.getDesignWithOrg(), "p"));
			
			if (!StringUtil.isEmpty(obj.getContacts()))
				sbRow.append(putInDiv("Contact : "+obj.getContacts(), "p"));


			if (!StringUtil.isEmpty(sbRow.toString())) {
				String padClassName = count > 1 ? "pt-md" : "";
				sb.append(putInDivHtml(sbRow.toString(), padClassName));
			}
			count++;
		}

		if (!StringUtil.isEmpty(sb.toString()))
			return putInDivHtml(sb.toString(), "");
		return "";
	}

	public String getDeclarationHtml() {
		PdfDeclaration obj = getDeclarationData();
		// Nothing is rendered unless the declaration is enabled and its text is not strictly
		// empty.
		if (obj == null || !obj.isDeclarationStatus() || StringUtil.isEmptyStrict(obj.getDeclarationText()))
			return "";
		String dataLeft = "";
		dataLeft += putInDiv("Date: " + obj.getDate(), "h-nm");
		dataLeft += putInDiv("Place: " + obj.getPlace(), "h-nm");

		String dataRight = "";

		// The signature image is added only when signatures are enabled and the file exists; its
		// path is not escaped.
		if (obj.isSignatureStatus() && ResumeFilesUtil.checkFileExist(obj.getSignaturePath())) {
			String img = "<img src=\"file://" + obj.getSignaturePath() + "\" />";
			dataRight += putInDivHtml(img, "sig-bx");
		}

		// The candidate name, or "Signature" when no name is set, goes under the image. Without an
		// image it gets pt-lg to leave room above it.
		if (obj.isSignatureStatus())
			dataRight += putInDiv(StringUtil.isEmpty(getCandidateName()) ? "Signature" : getCandidateName(),
					(StringUtil.isEmpty(dataRight)) ? "sig-text pt-lg" : "sig-text");

		// Date and place go in the left cell and the signature block in the right one. The result
		// is the declaration paragraph followed by a one-row, two-cell table.
		dataLeft = putInTdHtml(dataLeft, "col-1");
		dataRight = putInTdHtml(dataRight, "col-2");

		String tr = putInTr(dataLeft + dataRight, "");
		String table = putInTable(tr, "declaration");
		String divPara = putInDiv(obj.getDeclarationText(),"p");

		return divPara + table;
	}

	public String getPersonalDetailsHtml() {
		List<PdfField> personalDetailsList = getPersonalDetailsData();
		if (personalDetailsList == null || personalDetailsList.size() == 0)
			return "";
		StringBuilder sb = new StringBuilder();
		for (PdfField field : personalDetailsList) {

			// The name and value spans are each escaped, then placed in an li without further
			// escaping so that the spans stay markup.
			String item = putInSpan(field.getName()+" : ", "bold");
			item += " ";
			item += putInSpan(field.getValue(), "");

			sb.append(putInLiHtml(item, ""));
		}
		return putInUl(sb.toString(), "");
	}
	
	public String getNameDivHtml() {
		StringBuilder sb = new StringBuilder();
		sb.append(putInDiv(getCandidateName(), "c-name"));
		// The candidate name is always emitted; the designation only when it is not strictly
		// empty.
		if (!StringUtil.isEmptyStrict(getResume().getDesignation()))
			sb.append(putInDiv(getResume().getDesignation(), "c-subtitle"));
		return putInDivHtml(sb.toString(), "");
	}
	
	public String buildSortedBody() {
		// Sections appear in the order getSortedCategory returns, and any id the switch does not
		// handle adds nothing.
		List<Category> sortedList = getCategoryAction().getSortedCategory();
		StringBuilder sb = new StringBuilder();
		for (Category obj : sortedList) {
			switch (obj.getId()) {
				case ResumeUtilities.CATEGORY_ID.OBJECTIVE:
					// Objective is the only forced section, so its heading appears even when there
					// is no objective text.
					sb.append(getGroupHtml(getLabelObjective(),getCareerObjectiveHtml(),true));
					break;
				case ResumeUtilities.CATEGORY_ID.WORK_EXPERIENCE:
					sb.append(getGroupHtml(getLabelWorkExperience(),getExperienceHtml()));
					break;
				case ResumeUtilities.CATEGORY_ID.EDUCATION_DETAILS:
					sb.append(getGroupHtml(getLabelEducationDetails(),getEducationHtml()));
					break;
				case ResumeUtilities.CATEGORY_ID.TECHNICAL_SKILLS:
					// In side-column patterns, technical skills, interests and personal info are
					// left out of this body.
					if(!isSideColumnPattern())
						sb.append(getGroupHtml(getLabelTechnicalSkills(),getTechnicalSkillsHtml()));
					break;
				case ResumeUtilities.CATEGORY_ID.PROJECTS:
					sb.append(getGroupHtml(getLabelProjects(),getProjectsHtml()));
					break;
				case ResumeUtilities.CATEGORY_ID.ACHIEVEMENTS:
					sb.append(getGroupHtml(getLabelAchievements(),getAchievementsHtml()));
					break;
				case ResumeUtilities.CATEGORY_ID.INTERESTS:
					if(!isSideColumnPattern())
						sb.append(getGroupHtml(getLabelInterests(),getInterestsHtml()));
					break;
				case ResumeUtilities.CATEGORY_ID.PERSONAL_INFO:
				if(!isSideColumnPattern())
					sb.append(getGroupHtml(getLabelPersonalInfo(),getPersonalDetailsHtml()));
				break;
				case ResumeUtilities.CATEGORY_ID.REFERENCE:
					sb.append(getGroupHtml(getLabelReference(),getReferenceHtml()));
					break;
				case ResumeUtilities.CATEGORY_ID.DECLARATION:
					sb.append(getGroupHtml(getLabelDeclaration(),getDeclarationHtml()));
					break;
			}
		}

		return sb.toString();
	}

}
