/*
 * Produces the full HTML page for a resume layout with a side column. generateHtml writes the same
 * kind of head as the one-column template: icon-font rules, theme CSS for the style id, then extra
 * CSS. The wrapper's header holds only the letterhead. The content area starts with the profile
 * block, followed by a two-column table: the left cell stacks the personal info, technical skills
 * and interests groups, and the right cell holds the sections from buildSortedBody. The profile
 * uses a three-cell photo layout when the declaration enables a photo and the file exists, and a
 * two-cell text layout otherwise.
 */
package com.evvitec.resumebuilder.actions.pdf.templates;

import android.content.Context;

import com.evvitec.resumebuilder.actions.pdf.PdfInterface;
import com.evvitec.resumebuilder.actions.pdf.patterns.CommonPattern;
import com.evvitec.resumebuilder.actions.pdf.themes.accent.CssManager;
import com.evvitec.resumebuilder.models.pdf.PdfDeclaration;
import com.evvitec.resumebuilder.models.pdf.templates.Template;
import com.evvitec.resumebuilder.utilities.ResumeFilesUtil;
import com.evvitec.resumebuilder.utilities.StringUtil;

public class ResumePatternPDFB extends CommonPattern implements PdfInterface {

    /**
     * Side-column mode is switched on in the constructor, before any HTML is generated; its effect
     * on inherited output lies in the base class.
     */
    public ResumePatternPDFB(Context context, String resumeId) {
        super(context, resumeId);
        setSideColumnPattern(true);
    }

    @Override
    public String generateHtml(Template jTemplate) {
        // Any exception while building is printed, and the method returns an empty string instead
        // of a partial page.
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("<!DOCTYPE html>");
            sb.append("<html>");

            sb.append("<head><meta charset=\"UTF-8\">");
            sb.append("<style>");
            sb.append("@font-face{font-family:FontAwesome;src:url(file:///android_asset/fonts/fontawesome-webfont.ttf?v=4.7.0) format(\"truetype\");font-weight:400;font-style:normal}.fa{display:inline-block;font:normal normal normal 14px/1 FontAwesome;font-size:inherit;text-rendering:auto;-webkit-font-smoothing:antialiased;-moz-osx-font-smoothing:grayscale}.fa-lg{font-size:1.33333333em;line-height:.75em;vertical-align:-15%}.fa-2x{font-size:2em}.fa-3x{font-size:3em}.fa-4x{font-size:4em}.fa-5x{font-size:5em}.fa-fw{width:1.28571429em;text-align:center}.fa-ul{padding-left:0;margin-left:2.14285714em;list-style-type:none}.fa-ul>li{position:relative}.fa-li{position:absolute;left:-2.14285714em;width:2.14285714em;top:.14285714em;text-align:center}.fa-li.fa-lg{left:-1.85714286em}.fa-border{padding:.2em .25em .15em;border:solid .08em #eee;border-radius:.1em}.fa-pull-left{float:left}.fa-pull-right{float:right}.fa.fa-pull-left{margin-right:.3em}.fa.fa-pull-right{margin-left:.3em}.pull-right{float:right}.pull-left{float:left}.fa.pull-left{margin-right:.3em}.fa.pull-right{margin-left:.3em}.fa-spin{-webkit-animation:fa-spin 2s infinite linear;animation:fa-spin 2s infinite linear}.fa-pulse{-webkit-animation:fa-spin 1s infinite steps(8);animation:fa-spin 1s infinite steps(8)}@-webkit-keyframes fa-spin{0%{-webkit-transform:rotate(0);transform:rotate(0)}100%{-webkit-transform:rotate(359deg);transform:rotate(359deg)}}@keyframes fa-spin{0%{-webkit-transform:rotate(0);transform:rotate(0)}100%{-webkit-transform:rotate(359deg);transform:rotate(359deg)}}.fa-rotate-90{-webkit-transform:rotate(90deg);transform:rotate(90deg)}.fa-rotate-180{-webkit-transform:rotate(180deg);transform:rotate(180deg)}.fa-rotate-270{-webkit-transform:rotate(270deg);transform:rotate(270deg)}.fa-flip-horizontal{-webkit-transform:scale(-1,1);transform:scale(-1,1)}.fa-flip-vertical{-webkit-transform:scale(1,-1);transform:scale(1,-1)}:root .fa-flip-horizontal,:root .fa-flip-vertical,:root .fa-rotate-180,:root .fa-rotate-270,:root .fa-rotate-90{-webkit-filter:none;filter:none}.fa-stack{position:relative;display:inline-block;width:2em;height:2em;line-height:2em;vertical-align:middle}.fa-stack-1x,.fa-stack-2x{position:absolute;left:0;width:100%;text-align:center}.fa-stack-1x{line-height:inherit}.fa-stack-2x{font-size:2em}.fa-inverse{color:#fff}.fa-envelope:before{content:\"\\f0e0\"}.fa-phone:before{content:\"\\f095\"}.fa-map-marker:before{content:\"\\f041\"}");

            // Theme rules come after the icon rules and extra CSS comes last, so the later rules
            // win for equal selectors under the CSS cascade.
            sb.append(CssManager.getCss(jTemplate.getStyleId()));
            sb.append(getExtraCss());

            sb.append("</style>");
            sb.append("</head>");

            sb.append("<body>");

            //wrapper div
            sb.append("<div class=\"wrapper " + jTemplate.getCssTexture() + " " + jTemplate.getCssAccent() + "\">");

            // Only the letterhead goes in the header here; the profile moves into the content
            // area, above the two-column table.
            sb.append("<div class=\"header\">");
            sb.append(getLetterHeadHtml());
            sb.append("</div>");

            sb.append("<div class=\"content\">");
            sb.append(getCustomProfileDiv());

            // two-column layout: side groups on the left, sorted sections on the right
            sb.append("<table class=\"layout\"><tbody><tr><td class=\"col-1\"><div>");
            // The three side groups are emitted in this fixed order, each from its label and
            // section HTML. Whether an empty group still renders depends on getGroupHtml.
            sb.append(getGroupHtml(getLabelPersonalInfo(), getPersonalDetailsHtml()));
            sb.append(getGroupHtml(getLabelTechnicalSkills(), getTechnicalSkillsHtml()));
            sb.append(getGroupHtml(getLabelInterests(), getInterestsHtml()));
            sb.append("</div></td><td class=\"col-2\"><div>");
            // The right column gets the main sections in the order buildSortedBody returns them.
            sb.append(buildSortedBody());
            sb.append("</div></td></tr></tbody></table>");

            sb.append("</div>");
            sb.append("</div>");

            sb.append("</body>");
            sb.append("</html>");
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * A photo is shown only when the declaration's flag is set and the file exists at the stored
     * path; otherwise the text profile is used.
     */
    private String getCustomProfileDiv() {
        PdfDeclaration dec = getDeclarationData();
        String img = dec.getPhotoPath();
        if (dec.isPhotoStatus() && ResumeFilesUtil.checkFileExist(img)) {
            return getProfileWithPhotoHtml(img);
        } else {
            return getProfileTextHtml();
        }
    }

    /**
     * For the text profile, the left cell holds the name with the icon-marked contact line, and
     * the right cell holds the address, in a table of class plain.
     */
    private String getProfileTextHtml() {
        StringBuilder sb = new StringBuilder();

        StringBuilder lt = new StringBuilder();
        lt.append(getNameDivHtml());
        lt.append(buildEmailPhoneHtml());

        sb.append(putInTdHtml(lt.toString(), "col-1"));
        sb.append(putInTdHtml(buildAddressHtml(), "col-2"));

        String temp = putInTable(putInTr(sb.toString(), ""), "plain");

        return putInDivHtml(temp, "profile");
    }


    /**
     * Builds a three-cell row: the image inside a div of class img-bx, then the name and contact
     * line, then the address. Each cell is written even when its content is empty, so the table
     * always keeps three columns.
     */
    private String getProfileWithPhotoHtml(String img) {
        StringBuilder sb = new StringBuilder();

        //picture column
        String temp = getImageDiv(img);
        temp = putInDivHtml(temp, "img-bx");

        sb.append(putInTdHtml(temp, "col-1"));

        //center column
        temp = getNameDivHtml();
        temp += buildEmailPhoneHtml();
        sb.append(putInTdHtml(temp, "col-2"));

        //right column
        temp = buildAddressHtml();
        sb.append(putInTdHtml(temp, "col-3"));


        temp = putInTr(sb.toString(), "");
        temp = putInTable(temp, "photo");
        return putInDivHtml(temp, "profile");

    }

    /**
     * Each non-empty email or mobile value becomes a span that starts with its icon. For example,
     * with an email set and an empty mobile, the result is a div of class contact holding one
     * envelope span.
     */
    private String buildEmailPhoneHtml() {
        StringBuilder sb = new StringBuilder();

        String temp;

        if (!StringUtil.isEmptyStrict(getResume().getEmail())) {
            temp = getResume().getEmail();

            temp = putInSpanHtml(putInFont("ic fa fa-envelope") + temp, "");
            sb.append(temp);
        }

        if (!StringUtil.isEmptyStrict(getResume().getMobile())) {
            temp = getResume().getMobile();

            temp = putInSpanHtml(putInFont("ic fa fa-phone") + temp, "");
            sb.append(temp);
        }

        // If neither value was added, this returns an empty string rather than an empty contact
        // div, so callers can append the result without leaving a bare styled block.
        if (StringUtil.isEmpty(sb.toString())) {
            return "";
        } else {
            return putInDivHtml(sb.toString(), "contact");
        }
    }

    /**
     * With no address text this returns an empty string. Otherwise a map-marker icon span comes
     * before the address span, inside a div of class address.
     */
    private String buildAddressHtml() {
        String address = getAddressNewLineText();
        if (StringUtil.isEmpty(address)) {
            return "";
        }
        String temp = putInSpanHtml(putInFont("ic fa fa-map-marker"), "");
        temp += putInSpan(address, "");
        temp = putInDivHtml(temp, "address");

        return temp;
    }
}
