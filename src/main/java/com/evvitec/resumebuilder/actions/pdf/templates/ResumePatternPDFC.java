/*
 * Builds one complete HTML page as a string for a resume template that extends the timeline
 * pattern. The page holds a style block with icon font rules, the theme CSS looked up by the
 * template's style id, and the pattern's extra CSS. After the styles come a wrapper div carrying
 * the texture and accent classes, a header with the letterhead and a profile row, and a content
 * div holding the sorted body sections. The profile row has two cells, or three when a photo is
 * enabled and its file exists. Any exception during building is printed and yields an empty
 * string.
 */
package com.evvitec.resumebuilder.actions.pdf.templates;

import android.content.Context;

import com.evvitec.resumebuilder.actions.pdf.PdfInterface;
import com.evvitec.resumebuilder.actions.pdf.patterns.TimeLinePattern;
import com.evvitec.resumebuilder.actions.pdf.themes.accent.CssManager;
import com.evvitec.resumebuilder.models.pdf.PdfDeclaration;
import com.evvitec.resumebuilder.models.pdf.templates.Template;
import com.evvitec.resumebuilder.utilities.ResumeFilesUtil;
import com.evvitec.resumebuilder.utilities.StringUtil;

public class ResumePatternPDFC extends TimeLinePattern implements PdfInterface {
	/**
	 * The header-upper flag is switched off right after the parent constructor runs, so every page
	 * this instance generates is built with it off.
	 */
	public ResumePatternPDFC(Context activity, String resumeId) {
		super(activity, resumeId);
		setHeaderUpper(false);
	}

	@Override
	public String generateHtml(Template template) {		
		// Any exception thrown while building, for example from a null template, is caught below,
		// and the partly filled buffer is dropped. Callers therefore get either the full page or
		// an empty string, never half a document.
		try {
			StringBuffer stringBuffer = new StringBuffer();
			stringBuffer.append("<!DOCTYPE html>");
			stringBuffer.append("<html>");
			stringBuffer.append("<head><meta charset=\"UTF-8\">");
			// Inline Font Awesome subset used for the contact icons
			stringBuffer.append("<style>@font-face{font-family:FontAwesome;src:url(file:///android_asset/fonts/fontawesome-webfont.ttf?v=4.7.0) format(\"truetype\");font-weight:400;font-style:normal}.fa{display:inline-block;font:normal normal normal 14px/1 FontAwesome;font-size:inherit;text-rendering:auto;-webkit-font-smoothing:antialiased;-moz-osx-font-smoothing:grayscale}.fa-lg{font-size:1.33333333em;line-height:.75em;vertical-align:-15%}.fa-2x{font-size:2em}.fa-3x{font-size:3em}.fa-4x{font-size:4em}.fa-5x{font-size:5em}.fa-fw{width:1.28571429em;text-align:center}.fa-ul{padding-left:0;margin-left:2.14285714em;list-style-type:none}.fa-ul>li{position:relative}.fa-li{position:absolute;left:-2.14285714em;width:2.14285714em;top:.14285714em;text-align:center}.fa-li.fa-lg{left:-1.85714286em}.fa-border{padding:.2em .25em .15em;border:solid .08em #eee;border-radius:.1em}.fa-pull-left{float:left}.fa-pull-right{float:right}.fa.fa-pull-left{margin-right:.3em}.fa.fa-pull-right{margin-left:.3em}.pull-right{float:right}.pull-left{float:left}.fa.pull-left{margin-right:.3em}.fa.pull-right{margin-left:.3em}.fa-spin{-webkit-animation:fa-spin 2s infinite linear;animation:fa-spin 2s infinite linear}.fa-pulse{-webkit-animation:fa-spin 1s infinite steps(8);animation:fa-spin 1s infinite steps(8)}@-webkit-keyframes fa-spin{0%{-webkit-transform:rotate(0);transform:rotate(0)}100%{-webkit-transform:rotate(359deg);transform:rotate(359deg)}}@keyframes fa-spin{0%{-webkit-transform:rotate(0);transform:rotate(0)}100%{-webkit-transform:rotate(359deg);transform:rotate(359deg)}}.fa-rotate-90{-webkit-transform:rotate(90deg);transform:rotate(90deg)}.fa-rotate-180{-webkit-transform:rotate(180deg);transform:rotate(180deg)}.fa-rotate-270{-webkit-transform:rotate(270deg);transform:rotate(270deg)}.fa-flip-horizontal{-webkit-transform:scale(-1,1);transform:scale(-1,1)}.fa-flip-vertical{-webkit-transform:scale(1,-1);transform:scale(1,-1)}:root .fa-flip-horizontal,:root .fa-flip-vertical,:root .fa-rotate-180,:root .fa-rotate-270,:root .fa-rotate-90{-webkit-filter:none;filter:none}.fa-stack{position:relative;display:inline-block;width:2em;height:2em;line-height:2em;vertical-align:middle}.fa-stack-1x,.fa-stack-2x{position:absolute;left:0;width:100%;text-align:center}.fa-stack-1x{line-height:inherit}.fa-stack-2x{font-size:2em}.fa-inverse{color:#fff}.fa-envelope:before{content:\"\\f0e0\"}.fa-phone:before{content:\"\\f095\"}.fa-map-marker:before{content:\"\\f041\"}");
			// Theme CSS follows the icon rules and the extra CSS comes last, so under normal CSS
			// cascading a later rule of equal specificity overrides an earlier one.
			stringBuffer.append(CssManager.getCss(template.getStyleId()));
			stringBuffer.append(getExtraCss());
			stringBuffer.append("</style></head>");
			stringBuffer.append("<body>");
			// The wrapper's class list combines texture and accent, e.g. texture "tx1" with accent
			// "acc_blue" gives class="wrapper tx1 acc_blue", which lets the theme CSS select on
			// both.
			stringBuffer.append("<div class=\"wrapper "+template.getCssTexture()+" "+template.getCssAccent()+"\">");
			
			stringBuffer.append("<div class=\"header\">");
			// The letterhead markup comes first and the profile block follows it, both inside the
			// header div.
			stringBuffer.append(getLetterHeadHtml() + getCustomProfileDiv());
			stringBuffer.append("</div>");
			
			stringBuffer.append("<div class=\"content\">");
			stringBuffer.append(buildSortedBody());
			stringBuffer.append("</div>");
			
			stringBuffer.append("</div>");
			
			stringBuffer.append("</body></html>");
			return stringBuffer.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
	
	/**
	 * The photo layout is used only when the photo flag is on and the file at the stored path
	 * exists. A flag that is on but points to a missing file falls back to the text-only layout.
	 */
	private String getCustomProfileDiv() {
		PdfDeclaration declaration = getDeclarationData();
		if (declaration.isPhotoStatus() && ResumeFilesUtil.checkFileExist(declaration.getPhotoPath())) {
			return getProfileWithPhotoHtml(declaration.getPhotoPath());
		} else {
			return getProfileTextHtml();
		}
	}

	/**
	 * Text-only layout: cell col-1 holds the name plus contact lines and cell col-2 holds the
	 * address, inside a table with class "plain".
	 */
	private String getProfileTextHtml() {
		StringBuilder stb = new StringBuilder();
		
		StringBuilder nameContactBuilder = new StringBuilder();
		nameContactBuilder.append(getNameDivHtml());
		nameContactBuilder.append(buildEmailPhoneHtml());

		StringBuilder rowBuilder = new StringBuilder();
		rowBuilder.append(putInTdHtml(nameContactBuilder.toString(), "col-1"));
		rowBuilder.append(putInTdHtml(buildAddressHtml(), "col-2"));

		stb.append(putInTable(putInTr(rowBuilder.toString(), ""), "plain"));

		return putInDivHtml(stb.toString(), "profile");
	}

	/**
	 * Photo layout: col-1 holds the image box, col-2 the name plus contact lines and col-3 the
	 * address, inside a table with class "photo". The same col-1 and col-2 class names hold
	 * different content here than in the text-only layout, so CSS must tell them apart through the
	 * table class.
	 */
	private String getProfileWithPhotoHtml(String photoPath) {
		StringBuilder stb = new StringBuilder();

		StringBuilder rowBuilder = new StringBuilder();
		rowBuilder.append(putInTdHtml(putInDivHtml(getImageDiv(photoPath), "img-bx"), "col-1"));

		StringBuilder nameContactBuilder = new StringBuilder();
		nameContactBuilder.append(getNameDivHtml());
		nameContactBuilder.append(buildEmailPhoneHtml());
		rowBuilder.append(putInTdHtml(nameContactBuilder.toString(), "col-2"));
		
		rowBuilder.append(putInTdHtml(buildAddressHtml(), "col-3"));
		
		stb.append(putInTable(putInTr(rowBuilder.toString(), ""), "photo"));

		return putInDivHtml(stb.toString(), "profile");
	}
	
	/**
	 * Email and mobile are each added only when isEmptyStrict rejects them as empty; each gets its
	 * own span with an icon ahead of the value.
	 */
	private String buildEmailPhoneHtml() {
		StringBuilder sHtml = new StringBuilder();
		if(!StringUtil.isEmptyStrict(getResume().getEmail())) {
			sHtml.append(putInSpanHtml(putInFont("ic fa fa-envelope") +  getResume().getEmail(), ""));
		}
		if(!StringUtil.isEmptyStrict(getResume().getMobile())) {
			sHtml.append(putInSpanHtml(putInFont("ic fa fa-phone") + getResume().getMobile(), ""));
		}
		// When neither value was added, an empty string is returned so that no empty contact div
		// is emitted.
		if(StringUtil.isEmpty(sHtml.toString())) {
			return "";
		}
		return putInDivHtml(sHtml.toString(), "contact");
	}
	
	/**
	 * Returns an empty string when there is no address text. Otherwise it emits an icon span
	 * followed by the address text, both wrapped in an "address" div.
	 */
	private String buildAddressHtml() {
		String addressText = getAddressNewLineText();
		if(StringUtil.isEmpty(addressText)){
			return "";
		}
		StringBuilder addrBuilder = new StringBuilder();
		// The icon span and the text span are built by two different helpers, putInSpanHtml and
		// putInSpan.
		addrBuilder.append(putInSpanHtml(putInFont("ic fa fa-map-marker"), ""));
		addrBuilder.append(putInSpan(addressText, ""));
		return putInDivHtml(addrBuilder.toString(), "address");
	}
}
