/*
 * Produces the full HTML page for a one-column resume layout as a single string. generateHtml
 * writes the head: an embedded icon-font stylesheet, the theme CSS for the template's style id,
 * then any extra CSS. It then adds a wrapper div whose classes come from the template's texture
 * and accent. Inside the wrapper, a header holds the letterhead and the profile block, and a
 * content div holds the sections in the order buildSortedBody returns them. The profile block
 * shows a photo only when the declaration enables it and the file exists; otherwise a text-only
 * profile is used.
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

public class ResumePatternPDFA extends CommonPattern implements PdfInterface {

    /**
     * The header flag is set here, so it is in place before generateHtml or any inherited builder
     * runs.
     */
    public ResumePatternPDFA(Context context, String resumeId) {
        super(context, resumeId);
        setHeaderUpper(false);
    }

    @Override
    public String generateHtml(Template jTemplate) {
        // Any exception raised while building, including one from a template or data getter, is
        // printed, and the method returns an empty string instead of a partial page.
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("<!DOCTYPE html>");
            sb.append("<html>");


            sb.append("<head><meta charset=\"UTF-8\">");
            sb.append("<style>");
            // The icon font loads from the app's asset folder. Besides the generic icon utility
            // classes, only the envelope, phone and map-marker glyph classes are defined.
            sb.append("@font-face{font-family:FontAwesome;src:url(file:///android_asset/fonts/fontawesome-webfont.ttf?v=4.7.0) format(\"truetype\");font-weight:400;font-style:normal}.fa{display:inline-block;font:normal normal normal 14px/1 FontAwesome;font-size:inherit;text-rendering:auto;-webkit-font-smoothing:antialiased;-moz-osx-font-smoothing:grayscale}.fa-lg{font-size:1.33333333em;line-height:.75em;vertical-align:-15%}.fa-2x{font-size:2em}.fa-3x{font-size:3em}.fa-4x{font-size:4em}.fa-5x{font-size:5em}.fa-fw{width:1.28571429em;text-align:center}.fa-ul{padding-left:0;margin-left:2.14285714em;list-style-type:none}.fa-ul>li{position:relative}.fa-li{position:absolute;left:-2.14285714em;width:2.14285714em;top:.14285714em;text-align:center}.fa-li.fa-lg{left:-1.85714286em}.fa-border{padding:.2em .25em .15em;border:solid .08em #eee;border-radius:.1em}.fa-pull-left{float:left}.fa-pull-right{float:right}.fa.fa-pull-left{margin-right:.3em}.fa.fa-pull-right{margin-left:.3em}.pull-right{float:right}.pull-left{float:left}.fa.pull-left{margin-right:.3em}.fa.pull-right{margin-left:.3em}.fa-spin{-webkit-animation:fa-spin 2s infinite linear;animation:fa-spin 2s infinite linear}.fa-pulse{-webkit-animation:fa-spin 1s infinite steps(8);animation:fa-spin 1s infinite steps(8)}@-webkit-keyframes fa-spin{0%{-webkit-transform:rotate(0);transform:rotate(0)}100%{-webkit-transform:rotate(359deg);transform:rotate(359deg)}}@keyframes fa-spin{0%{-webkit-transform:rotate(0);transform:rotate(0)}100%{-webkit-transform:rotate(359deg);transform:rotate(359deg)}}.fa-rotate-90{-webkit-transform:rotate(90deg);transform:rotate(90deg)}.fa-rotate-180{-webkit-transform:rotate(180deg);transform:rotate(180deg)}.fa-rotate-270{-webkit-transform:rotate(270deg);transform:rotate(270deg)}.fa-flip-horizontal{-webkit-transform:scale(-1,1);transform:scale(-1,1)}.fa-flip-vertical{-webkit-transform:scale(1,-1);transform:scale(1,-1)}:root .fa-flip-horizontal,:root .fa-flip-vertical,:root .fa-rotate-180,:root .fa-rotate-270,:root .fa-rotate-90{-webkit-filter:none;filter:none}.fa-stack{position:relative;display:inline-block;width:2em;height:2em;line-height:2em;vertical-align:middle}.fa-stack-1x,.fa-stack-2x{position:absolute;left:0;width:100%;text-align:center}.fa-stack-1x{line-height:inherit}.fa-stack-2x{font-size:2em}.fa-inverse{color:#fff}.fa-envelope:before{content:\"\\f0e0\"}.fa-phone:before{content:\"\\f095\"}.fa-map-marker:before{content:\"\\f041\"}");

            // Theme CSS comes after the icon rules and extra CSS comes last, so under the normal
            // CSS cascade the later rules win for equal selectors.
            sb.append(CssManager.getCss(jTemplate.getStyleId()));
            sb.append(getExtraCss());

            sb.append("</style>");
            sb.append("</head>");

            sb.append("<body>");

            //wrapper div
            sb.append("<div class=\"wrapper " + jTemplate.getCssTexture() + " " + jTemplate.getCssAccent() + "\">");

            // In this layout the profile sits in the header, right after the letterhead.
            sb.append("<div class=\"header\">");
            sb.append(getLetterHeadHtml());
            sb.append(getCustomProfileDiv());
            sb.append("</div>");

            sb.append("<div class=\"content\">");
            sb.append(buildSortedBody());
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
     * The photo variant needs both the declaration's photo flag and an existing file at the stored
     * path; if either check fails, the text profile is used.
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
     * Builds a two-cell table of class photo. The left cell stacks the name, then email and phone,
     * then, only when non-empty, an Address label with the pipe-joined address. The right cell
     * shows the image.
     */
    private String getProfileWithPhotoHtml(String img) {
        StringBuilder sb = new StringBuilder();

        StringBuilder sbRow = new StringBuilder();

        sbRow.append(getNameDivHtml());
        sbRow.append(getEmailPhoneDiv("p"));
        String address = getAddressWithPipeText();
        if (!StringUtil.isEmpty(address)) {
            sbRow.append("<div class=\"addr\">");
            sbRow.append(putInDiv("Address:", ""));
            sbRow.append(putInDiv(address, "p"));
            sbRow.append("</div>");
        }


        String rtCol = "<div class=\"img-bx\"><img src=\"file://" + StringUtil.getNotNullValue(img) + "\"/></div>";
        sb.append(putInTdHtml(sbRow.toString(), "col-1"));
        sb.append(putInTdHtml(rtCol, "col-2"));
        String temp = sb.toString();
        temp = putInTr(temp, "");
        temp = putInTable(temp, "photo");


        return putInDivHtml(temp, "profile");
    }

    /**
     * For the text-only profile, name and contact go in the left cell and the address goes in the
     * right cell of a table of class plain.
     */
    private String getProfileTextHtml() {
        StringBuilder sb = new StringBuilder();

        StringBuilder lt = new StringBuilder();
        lt.append(getNameDivHtml());
        // The contact markup gets an extra wrapping div of class p, while the photo variant passes
        // p straight to getEmailPhoneDiv.
        lt.append(putInDivHtml(getEmailPhoneDiv("h-nm"), "p"));

        sb.append(putInTdHtml(lt.toString(), "col-1"));
        sb.append(putInTdHtml(buildAddressHtml(), "col-2"));

        String temp = putInTable(putInTr(sb.toString(), ""), "plain");

        return putInDivHtml(temp, "profile");
    }

    /**
     * With no address text this returns an empty string and the right cell stays empty. Otherwise
     * a map-marker icon span comes before the address span, inside a div of class address.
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
