/*
 * Builds the stylesheet text for paged HTML documents that have a letter head, a profile block,
 * titled sections and a signature declaration, picked by a style number. One static method
 * switches on that number and returns one of three long CSS strings, or an empty string for any
 * other number. It reads and writes no state, so calls may come in any order and from any thread.
 * Each string is layered the same way: a font declaration and print rules, base element and
 * spacing utility classes, block layouts, then pattern-N variants, and last the rules that pair a
 * pattern class with an acc_ colour class.
 */
package com.evvitec.resumebuilder.actions.pdf.themes.accent;

import com.evvitec.resumebuilder.consts.templates.StyleId;

/**
 * Has no fields and no instance behaviour, so getCss can be called statically with nothing set up
 * first.
 */
public class CssManager {

    /**
     * Maps a style number to a complete stylesheet. The result depends only on type: each of the
     * three known constants returns its own fixed string, and any other value, including a
     * negative number, falls to default instead of throwing. The text has to be used whole and in
     * order. Many later rules override earlier ones of equal or lower specificity, so splitting,
     * trimming or reordering a string changes how the page renders even when every rule is still
     * present.
     */
    public static String getCss(int type) {
        // Every case ends in return, so no branch falls through into the next. Java requires the
        // case labels to be compile-time int constants that differ from one another; their values
        // live in StyleId. The + joins are between string literals only, so each returned string
        // is a constant expression and no concatenation runs on a call.
        switch (type) {
            // First style is a single column with a centred, uppercase letter head. The profile
            // table splits 80%/20% when it has the photo class, with the image right-aligned and
            // 120pt tall, or 60%/40% for the plain class. Worked case for pattern-6 with acc_blue:
            // .pattern-6.acc_blue .g-h (three classes, later in the text) would beat .pattern-6
            // .section .g-h (also three) and turn heading text blue. The four-class
            // .pattern-6.acc_blue .section .g-h rule after it restores white text on the #537ec5
            // bar.
            case StyleId.STYLE_1:
                return "@font-face{font-family:'Roboto';src:url(file:///android_asset/fonts/Roboto-Regular.ttf)format(\"truetype\")" +
                        "}@page{margin-left:0;margin-right:0}@media print{body{-webkit-print-color-adjust:exact}table{page-break-inside:auto}thead" +
                        "{display:table-header-group}tfoot{display:table-footer-group}img{page-break-inside:avoid}}body{padding:0;margin:0;font-s" +
                        "ize:100%;line-height:1.35em;color:#222;font-family:'Roboto',sans-serif;-webkit-font-smoothing:antialiased;text-rendering" +
                        ":optimizeLegibility}.wrapper{padding:0 30pt 0 30pt}.p{padding:0}table{border-collapse:collapse;border:0;width:100%}tab" +
                        "le,td{vertical-align:top;border:0;border-spacing:0;padding:0}ul{margin:0;margin-top:5pt}ul li{margin-top:4pt}ul li:fi" +
                        "rst-child{margin-top:0}.h-lg{font-size:1.35em;line-height:1.50em}.h-md{font-size:1.15em;line-height:1.50em}.h-nm{line-he" +
                        "ight:1.50em}.pt-x-sm{padding-top:2pt}.pt-sm{padding-top:5pt}.pt-md{padding-top:10pt}.pt-lg{padding-top:20pt}" +
                        ".pb-x-sm{padding-bottom:2pt}.pb-sm{padding-bottom:5pt}.pb-md{padding-bottom:10pt}.pb-lg{padding-bottom:20pt}" +
                        ".px-sm{padding-left:5pt;padding-right:5pt}.px-md{padding-left:10pt;padding-right:10pt}.px-lg{padding-left:20pt;padding-right:20pt}" +
                        ".py-sm{padding-top:5pt;padding-bottom:5pt}.py-md{padding-top:10pt;padding-bottom:10pt}.py-lg{padding-top:20pt;padding-bottom:20pt}" +
                        ".mx-lg{margin-left:20pt;margin-right:20pt}.txt-sm{font-size:11pt}.bold{font-weight:700}.fw{width:100%}.hide{display:none}" +
                        ".dark-gray{color:#777}.accent{color:#222}.header .letter-head{font-size:2.1em;line-height:1.5em;text-align:center;font-weight:bold;text-transform:uppercase}" +
                        ".profile{margin-bottom:10pt;padding-bottom:10pt}.profile .c-name{font-weight:bold;font-size:1.8em;line-height:1.3em}" +
                        ".profile .c-subtitle{font-size:1.35em;line-height:1.50em;margin-bottom:5pt}.profile .addr{margin-top:5pt}" +
                        ".profile table.photo .col-1{width:80%}.profile table.photo .col-2{width:20%}.profile table.photo .img-bx{text-align:right}" +
                        ".profile table.photo .img-bx img{height:120pt;max-width:100%;vertical-align:bottom;padding:5pt;border:1pt solid #cacaca;-webkit-box-sizing:border-box;box-sizing:border-box}" +
                        ".profile table.plain .col-1{width:60%}.profile table.plain .col-2{width:40%;text-align:right}.ic{margin-right:5pt}" +
                        ".section{margin-bottom:10pt}.section .g-h{font-weight:bold;line-height:1.5em;border-bottom:2pt solid #999}.section .c{padding:7pt 0}" +
                        "table.declaration{margin-top:15pt}table.declaration>tbody>tr:first-child>td.col-1{width:60%}" +
                        "table.declaration>tbody>tr:first-child>td.col-2{width:40%;text-align:center}" +
                        "table.declaration>tbody>tr:first-child>td .sig-text{font-weight:bold;text-transform:uppercase;text-align:center}" +
                        "table.declaration>tbody>tr:first-child>td .sig-bx{text-align:center;margin-top:-10pt}" +
                        "table.declaration>tbody>tr:first-child>td .sig-bx img{height:80pt;max-width:100%;vertical-align:bottom;padding:5pt;-webkit-box-sizing:border-box;box-sizing:border-box}" +
                        ".pattern-1 .profile{border-bottom:2pt solid #666}.pattern-1 .section .g-h{background:#ececec;padding-left:5pt;border-bottom:1pt solid #dbdbdb}" +
                        ".pattern-2 .section .g-h{background:#ececec;padding-left:2pt;border-bottom:1pt solid #999;border-top:1pt solid #999}" +
                        ".pattern-3 .profile{border-bottom:2pt solid #666}.pattern-3 .section .g-h{background:#fff;text-decoration:underline;border:0}" +
                        ".pattern-4 .header .profile{border:0}.pattern-4 .section .g-h{background:#fff;border-bottom-style:solid}" +
                        ".pattern-5 .section .g-h{background:#fff;border-bottom-style:dashed}.pattern-6 .section .g-h{background:#555;color:#fff;padding-left:15pt;border:0}" +
                        ".pattern-1.acc_blue .accent,.pattern-1.acc_blue .c-name,.pattern-1.acc_blue .g-h,.pattern-1.acc_blue .letter-head{color:#0646af;border-color:#0646af}" +
                        ".pattern-1.acc_blue .profile{border-color:#0646af}.pattern-1.acc_blue .section .g-h{background-color:#e9ecf1;border-color:#ced5e0}" +
                        ".pattern-1.acc_green .accent,.pattern-1.acc_green .c-name,.pattern-1.acc_green .g-h,.pattern-1.acc_green .letter-head{color:#298667;border-color:#298667}" +
                        ".pattern-1.acc_green .profile{border-color:#298667}.pattern-1.acc_green .section .g-h{background-color:#e8f3ef;border-color:#cae4db}" +
                        ".pattern-1.acc_purple .accent,.pattern-1.acc_purple .c-name,.pattern-1.acc_purple .g-h,.pattern-1.acc_purple .letter-head{color:#6c48d4;border-color:#6c48d4}" +
                        ".pattern-1.acc_purple .profile{border-color:#6c48d4}.pattern-1.acc_purple .section .g-h{background-color:#f1edfb;border-color:#d6cee8}" +
                        ".pattern-1.acc_orange .accent,.pattern-1.acc_orange .c-name,.pattern-1.acc_orange .g-h,.pattern-1.acc_orange .letter-head{color:#e96f0c;border-color:#e96f0c}" +
                        ".pattern-1.acc_orange .profile{border-color:#e96f0c}.pattern-1.acc_orange .section .g-h{background-color:#fff5ee;border-color:#f5e6db}" +
                        ".pattern-2.acc_blue .accent,.pattern-2.acc_blue .c-name,.pattern-2.acc_blue .g-h,.pattern-2.acc_blue .letter-head{color:#0646af;border-color:#0646af}" +
                        ".pattern-2.acc_blue .section .g-h{background-color:#e9ecf1;border-color:#a3b3cc}" +
                        ".pattern-2.acc_green .accent,.pattern-2.acc_green .c-name,.pattern-2.acc_green .g-h,.pattern-2.acc_green .letter-head{color:#298667;border-color:#298667}" +
                        ".pattern-2.acc_green .section .g-h{background-color:#e8f3ef;border-color:#93bbac}" +
                        ".pattern-2.acc_purple .accent,.pattern-2.acc_purple .c-name,.pattern-2.acc_purple .g-h,.pattern-2.acc_purple .letter-head{color:#6c48d4;border-color:#6c48d4}" +
                        ".pattern-2.acc_purple .section .g-h{background-color:#f1edfb;border-color:#a89ac9}" +
                        ".pattern-2.acc_orange .accent,.pattern-2.acc_orange .c-name,.pattern-2.acc_orange .g-h,.pattern-2.acc_orange .letter-head{color:#e96f0c;border-color:#e96f0c}" +
                        ".pattern-2.acc_orange .section .g-h{background-color:#fff5ee;border-color:#f5c8a8}" +
                        ".pattern-3.acc_blue .accent,.pattern-3.acc_blue .c-name,.pattern-3.acc_blue .g-h,.pattern-3.acc_blue .letter-head{color:#0646af;border-color:#0646af}" +
                        ".pattern-3.acc_blue .profile{border-color:#0646af}" +
                        ".pattern-3.acc_green .accent,.pattern-3.acc_green .c-name,.pattern-3.acc_green .g-h,.pattern-3.acc_green .letter-head{color:#298667;border-color:#298667}" +
                        ".pattern-3.acc_green .profile{border-color:#298667}" +
                        ".pattern-3.acc_purple .accent,.pattern-3.acc_purple .c-name,.pattern-3.acc_purple .g-h,.pattern-3.acc_purple .letter-head{color:#6c48d4;border-color:#6c48d4}" +
                        ".pattern-3.acc_purple .profile{border-color:#6c48d4}" +
                        ".pattern-3.acc_orange .accent,.pattern-3.acc_orange .c-name,.pattern-3.acc_orange .g-h,.pattern-3.acc_orange .letter-head{color:#e96f0c;border-color:#e96f0c}" +
                        ".pattern-3.acc_orange .profile{border-color:#e96f0c}" +
                        ".pattern-4.acc_blue .accent,.pattern-4.acc_blue .c-name,.pattern-4.acc_blue .g-h,.pattern-4.acc_blue .letter-head," +
                        ".pattern-5.acc_blue .accent,.pattern-5.acc_blue .c-name,.pattern-5.acc_blue .g-h,.pattern-5.acc_blue .letter-head{color:#0646af;border-color:#a3b3cc}" +
                        ".pattern-4.acc_green .accent,.pattern-4.acc_green .c-name,.pattern-4.acc_green .g-h,.pattern-4.acc_green .letter-head," +
                        ".pattern-5.acc_green .accent,.pattern-5.acc_green .c-name,.pattern-5.acc_green .g-h,.pattern-5.acc_green .letter-head{color:#298667;border-color:#93bbac}" +
                        ".pattern-4.acc_purple .accent,.pattern-4.acc_purple .c-name,.pattern-4.acc_purple .g-h,.pattern-4.acc_purple .letter-head," +
                        ".pattern-5.acc_purple .accent,.pattern-5.acc_purple .c-name,.pattern-5.acc_purple .g-h,.pattern-5.acc_purple .letter-head{color:#6c48d4;border-color:#a89ac9}" +
                        ".pattern-4.acc_orange .accent,.pattern-4.acc_orange .c-name,.pattern-4.acc_orange .g-h,.pattern-4.acc_orange .letter-head," +
                        ".pattern-5.acc_orange .accent,.pattern-5.acc_orange .c-name,.pattern-5.acc_orange .g-h,.pattern-5.acc_orange .letter-head{color:#e96f0c;border-color:#f5c8a8}" +
                        ".pattern-6.acc_blue .accent,.pattern-6.acc_blue .accent-2,.pattern-6.acc_blue .c-name,.pattern-6.acc_blue .g-h,.pattern-6.acc_blue .letter-head{color:#0646af;border-color:#537ec5}" +
                        ".pattern-6.acc_blue .profile{border-color:#537ec5}.pattern-6.acc_blue .section .g-h{color:#fff;background-color:#537ec5}" +
                        ".pattern-6.acc_green .accent,.pattern-6.acc_green .accent-2,.pattern-6.acc_green .c-name,.pattern-6.acc_green .g-h,.pattern-6.acc_green .letter-head{color:#298667;border-color:#4da587}" +
                        ".pattern-6.acc_green .profile{border-color:#4da587}.pattern-6.acc_green .section .g-h{color:#fff;background-color:#4da587}" +
                        ".pattern-6.acc_purple .accent,.pattern-6.acc_purple .accent-2,.pattern-6.acc_purple .c-name,.pattern-6.acc_purple .g-h,.pattern-6.acc_purple .letter-head{color:#6c48d4;border-color:#9278de}" +
                        ".pattern-6.acc_purple .profile{border-color:#9278de}.pattern-6.acc_purple .section .g-h{color:#fff;background-color:#9278de}" +
                        ".pattern-6.acc_orange .accent,.pattern-6.acc_orange .accent-2,.pattern-6.acc_orange .c-name,.pattern-6.acc_orange .g-h,.pattern-6.acc_orange .letter-head{color:#e96f0c;border-color:#f5a25f}" +
                        ".pattern-6.acc_orange .profile{border-color:#f5a25f}.pattern-6.acc_orange .section .g-h{color:#fff;background-color:#f5a25f}";
            // Second style lays the page out as a two-column table. The first column takes 30% and
            // the second 70% with a 20pt left gutter. The photo profile table has three columns at
            // 20%, 50% and 30%, which add up to the full width. Patterns 2, 5 and 6 give the
            // profile a dark #44494a background with white text. Patterns 1 and 6 round the
            // section headings with a 15pt radius, and pattern 6 also rounds the profile.
            case StyleId.STYLE_2:
                // The .contact rules lay its span children inline with 10pt after the first one.
                // Worked case for pattern-2 with acc_blue: .profile first gets #44494a from
                // .pattern-2 .profile (two classes), then #0646af from .pattern-2.acc_blue
                // .profile (three classes). The pattern-2, pattern-5 and pattern-6 colour lists
                // leave out .c-name, and this sheet gives .profile .c-name no colour. The name
                // therefore inherits the white text those patterns set on .profile and stays
                // readable on the coloured background.
                return "@font-face{font-family:'Roboto';src:url(file:///android_asset/fonts/Roboto-Regular.ttf)format(\"truetype\")" +
                        "}@page{margin-left:0;margin-right:0}@media print{body{-webkit-print-color-adjust:exact}table{page-break-inside:auto}thead" +
                        "{display:table-header-group}tfoot{display:table-footer-group}img{page-break-inside:avoid}}body{padding:0;margin:0;font-s" +
                        "ize:100%;line-height:1.35em;color:#222;font-family:'Roboto',sans-serif;-webkit-font-smoothing:antialiased;text-rendering" +
                        ":optimizeLegibility}.wrapper{padding:0 30pt 0 30pt}.p{padding:0}table{border-collapse:collapse;border:0;width:100%}tab" +
                        "le,td{vertical-align:top;border:0;border-spacing:0;padding:0}ul{margin:0;margin-top:5pt}ul li{margin-top:4pt}ul li:fi" +
                        "rst-child{margin-top:0}.h-lg{font-size:1.35em;line-height:1.50em}.h-md{font-size:1.15em;line-height:1.50em}.h-nm{line-he" +
                        "ight:1.50em}.p-0{padding:0}.pt-x-sm{padding-top:2pt}.pt-sm{padding-top:5pt}.pt-md{padding-top:10pt}.pt-lg{padding-top:" +
                        "20pt}.pb-x-sm{padding-bottom:2pt}.pb-sm{padding-bottom:5pt}.pb-md{padding-bottom:10pt}.pb-lg{padding-bottom:20pt}.px-sm{" +
                        "padding-left:5pt;padding-right:5pt}.px-md{padding-left:10pt;padding-right:10pt}.px-lg{padding-left:20pt;padding-right:2" +
                        "0pt}.py-sm{padding-top:5pt;padding-bottom:5pt}.py-md{padding-top:10pt;padding-bottom:10pt}.py-lg{padding-top:20pt;paddi" +
                        "ng-bottom:20pt}.mx-lg{margin-left:20pt;margin-right:20pt}.txt-sm{font-size:11pt}.bold{font-weight:700}.fw{width:100%}.hi" +
                        "de{display:none}.dark-gray{color:#777}.accent{color:#222}table.layout>tbody>tr:first-child>td.col-1{width:30%}table.l" +
                        "ayout>tbody>tr:first-child>td.col-2{padding-left:20pt;width:70%}.header .letter-head{font-size:2.0em;line-height:1.3em;tex" +
                        "t-align:right;font-weight:bold;text-transform:uppercase;text-decoration:underline}.profile{margin-bottom:15pt;padding-bo" +
                        "ttom:10pt}.profile .c-name{font-size:2.0em;line-height:1.3em;font-weight:bold}.profile .addr{margin-top:10pt}.profile table" +
                        ".photo .col-1{width:20%}.profile table.photo .col-2{padding-top:5pt;padding-left:15pt;width:50%}.profile table.photo .col-" +
                        "3{width:30%;padding-top:5pt;text-align:right}.profile table.photo .img-bx{text-align:center}.profile table.photo .img-bx img{m" +
                        "ax-width:90%;vertical-align:bottom;border:0 dashed #999;-webkit-box-sizing:border-box;box-sizing:border-box}.profile table.plain " +
                        ".col-1{width:60%}.profile table.plain .col-2{width:40%;text-align:right}.ic{margin-right:5pt}.section{padding-bottom:" +
                        "15pt}.section .c{padding:7pt 0}.section .g-h{font-weight:bold;padding-left:0;background:#ececec}table.declaration{marg" +
                        "in-top:15pt}table.declaration>tbody>tr:first-child>td.col-1{width:60%}table.declaration>tbody>tr:first-child>td.col-2{widt" +
                        "h:40%;text-align:center}table.declaration>tbody>tr:first-child>td .sig-text{font-weight:bold;text-transform:uppercase;text-a" +
                        "lign:center}table.declaration>tbody>tr:first-child>td .sig-bx{text-align:center;margin-top:-10pt}table.declaration>tbod" +
                        "y>tr:first-child>td .sig-bx img{height:80pt;max-width:100%;vertical-align:bottom;padding:5pt;-webkit-box-sizing:border-box;box-si" +
                        "zing:border-box}.contact{margin-top:5pt;font-weight:bold}.contact>span{display:inline-block;margin-top:1pt;margin-bottom:1pt}" +
                        ".contact>span:first-child{margin-right:10pt}.pattern-1 .profile{padding:0;padding-bottom:10pt;border-bottom:1pt solid #d" +
                        "bdbdb}.pattern-1 .section .g-h{padding-left:15pt;border-radius:15pt;border:1pt solid #dbdbdb}.pattern-2 .profile{backgro" +
                        "und:#44494a;color:#fff;padding:10pt}.pattern-2 .section .g-h{padding-left:10pt;border-radius:0}.pattern-3 .profile{margi" +
                        "n-bottom:20pt;padding:0}.pattern-3 .section .g-h{background:#fff;border-bottom:2pt solid #666;border-radius:0}.pattern-4" +
                        " .profile{margin-bottom:20pt;padding:0}.pattern-4 .section .g-h{background:#fff;border-bottom:2pt dashed #666;border-rad" +
                        "ius:0}.pattern-5 .profile{background:#44494a;color:#fff;padding:10pt}.pattern-5 .section .g-h{background:#fff;text-deco" +
                        "ration:underline}.pattern-6 .profile{background:#44494a;color:#fff;padding:10pt;border-radius:15pt}.pattern-6 .sectio" +
                        "n .g-h{background:#44494a;color:#fff;padding-left:10pt;border-radius:15pt}.pattern-1.acc_blue .accent,.pattern-1.acc_bl" +
                        "ue .accent-2,.pattern-1.acc_blue .c-name,.pattern-1.acc_blue .g-h{color:#0646af;border-color:#ced5e0}.pattern-1.acc_blu" +
                        "e .section .g-h{background-color:#e9ecf1}.pattern-1.acc_orange .accent,.pattern-1.acc_orange .accent-2,.pattern-1.acc_or" +
                        "ange .c-name,.pattern-1.acc_orange .g-h{color:#e96f0c;border-color:#f5e6db}.pattern-1.acc_orange .section .g-h{backgroun" +
                        "d-color:#fff5ee}.pattern-1.acc_green .accent,.pattern-1.acc_green .accent-2,.pattern-1.acc_green .c-name,.pattern-1.acc" +
                        "_green .g-h{color:#298667;border-color:#cae4db}.pattern-1.acc_green .section .g-h{background-color:#e8f3ef}.pattern-1.ac" +
                        "c_purple .accent,.pattern-1.acc_purple .accent-2,.pattern-1.acc_purple .c-name,.pattern-1.acc_purple .g-h{color:#6c48d4;b" +
                        "order-color:#d6cee8}.pattern-1.acc_purple .section .g-h{background-color:#f1edfb}.pattern-2.acc_blue .accent,.pattern-2" +
                        ".acc_blue .accent-2,.pattern-2.acc_blue .g-h{color:#0646af;border-color:#a3b3cc}.pattern-2.acc_blue .section .g-h{backgr" +
                        "ound-color:#e9ecf1}.pattern-2.acc_blue .profile{background:#0646af}.pattern-2.acc_orange .accent,.pattern-2.acc_orange " +
                        ".accent-2,.pattern-2.acc_orange .g-h{color:#e96f0c;border-color:#f5c8a8}.pattern-2.acc_orange .section .g-h{background-" +
                        "color:#fff5ee}.pattern-2.acc_orange .profile{background:#e96f0c}.pattern-2.acc_green .accent,.pattern-2.acc_green .accent" +
                        "-2,.pattern-2.acc_green .g-h{color:#298667;border-color:#93bbac}.pattern-2.acc_green .section .g-h{background-color:#e8f" +
                        "3ef}.pattern-2.acc_green .profile{background:#298667}.pattern-2.acc_purple .accent,.pattern-2.acc_purple .accent-2,.patt" +
                        "ern-2.acc_purple .g-h{color:#6c48d4;border-color:#a89ac9}.pattern-2.acc_purple .section .g-h{background-color:#f1edfb}.p" +
                        "attern-2.acc_purple .profile{background:#6c48d4}.pattern-3.acc_blue .accent,.pattern-3.acc_blue .accent-2,.pattern-3.ac" +
                        "c_blue .c-name,.pattern-3.acc_blue .g-h,.pattern-4.acc_blue .accent,.pattern-4.acc_blue .accent-2,.pattern-4.acc_blue ." +
                        "c-name,.pattern-4.acc_blue .g-h{color:#0646af;border-color:#a3b3cc}.pattern-3.acc_orange .accent,.pattern-3.acc_orange .a" +
                        "ccent-2,.pattern-3.acc_orange .c-name,.pattern-3.acc_orange .g-h,.pattern-4.acc_orange .accent,.pattern-4.acc_orange .ac" +
                        "cent-2,.pattern-4.acc_orange .c-name,.pattern-4.acc_orange .g-h{color:#e96f0c;border-color:#f5c8a8}.pattern-3.acc_gree" +
                        "n .accent,.pattern-3.acc_green .accent-2,.pattern-3.acc_green .c-name,.pattern-3.acc_green .g-h,.pattern-4.acc_green .a" +
                        "ccent,.pattern-4.acc_green .accent-2,.pattern-4.acc_green .c-name,.pattern-4.acc_green .g-h{color:#298667;border-color:#" +
                        "93bbac}.pattern-3.acc_purple .accent,.pattern-3.acc_purple .accent-2,.pattern-3.acc_purple .c-name,.pattern-3.acc_purple" +
                        " .g-h,.pattern-4.acc_purple .accent,.pattern-4.acc_purple .accent-2,.pattern-4.acc_purple .c-name,.pattern-4.acc_purple " +
                        ".g-h{color:#6c48d4;border-color:#a89ac9}.pattern-5.acc_blue .accent,.pattern-5.acc_blue .accent-2,.pattern-5.acc_blue .g" +
                        "-h{color:#0646af;border-color:#a3b3cc}.pattern-5.acc_blue .profile{background:#0646af}.pattern-5.acc_orange .accent,.patte" +
                        "rn-5.acc_orange .accent-2,.pattern-5.acc_orange .g-h{color:#e96f0c;border-color:#f5c8a8}.pattern-5.acc_orange .profile{ba" +
                        "ckground:#e96f0c}.pattern-5.acc_green .accent,.pattern-5.acc_green .accent-2,.pattern-5.acc_green .g-h{color:#298667;bor" +
                        "der-color:#93bbac}.pattern-5.acc_green .profile{background:#298667}.pattern-5.acc_purple .accent,.pattern-5.acc_purple .ac" +
                        "cent-2,.pattern-5.acc_purple .g-h{color:#6c48d4;border-color:#a89ac9}.pattern-5.acc_purple .profile{background:#6c48d4}.p" +
                        "attern-6.acc_blue .accent,.pattern-6.acc_blue .accent-2,.pattern-6.acc_blue .g-h{color:#0646af;border-color:#0646af}.patt" +
                        "ern-6.acc_blue .profile{background:#0646af}.pattern-6.acc_blue .section .g-h{color:#fff;background-color:#0646af}.patter" +
                        "n-6.acc_orange .accent,.pattern-6.acc_orange .accent-2,.pattern-6.acc_orange .g-h{color:#e96f0c;border-color:#e96f0c}.pa" +
                        "ttern-6.acc_orange .profile{background:#e96f0c}.pattern-6.acc_orange .section .g-h{color:#fff;background-color:#e96f0c}." +
                        "pattern-6.acc_green .accent,.pattern-6.acc_green .accent-2,.pattern-6.acc_green .g-h{color:#298667;border-color:#298667" +
                        "}.pattern-6.acc_green .profile{background:#298667}.pattern-6.acc_green .section .g-h{color:#fff;background-color:#29866" +
                        "7}.pattern-6.acc_purple .accent,.pattern-6.acc_purple .accent-2,.pattern-6.acc_purple .g-h{color:#6c48d4;border-color:#6" +
                        "c48d4}.pattern-6.acc_purple .profile{background:#6c48d4}.pattern-6.acc_purple .section .g-h{color:#fff;background-color:#" +
                        "6c48d4}";

            // Third style uses a round profile photo (border-radius 50%) in a three-column profile
            // table split 15%, 55% and 30%. List items are indented 30pt and section headings are
            // uppercase. It adds an extra-large heading class (.h-x-lg) and a 10pt side-margin
            // class (.mx-md). It adds a timeline table with columns of 25% and 75%, where a dashed
            // 5pt left border marks entries. Only pattern-1 to pattern-3 are styled here, so the
            // classes pattern-4 to pattern-6 get base rules alone.
            case StyleId.STYLE_3:
                // In the marker rule, the Java \\ puts a single backslash into the CSS content
                // value, which CSS reads as a character escape. The \" sequences become plain
                // double quotes. The ::before box is absolutely positioned with no offsets, so it
                // stays where it would sit in the flow, shifted 9pt left over the 5pt dashed
                // border and 15pt down. Pattern-2 and pattern-3 headings wrap their text in a .txt
                // child drawn as an inline dark block with 20pt side padding on a 2pt bottom rule.
                return "@font-face{font-family:'Roboto';src:url(file:///android_asset/fonts/Roboto-Regular.ttf)format(\"truetype\")" +
                        "}@page{margin-left:0;margin-right:0}@media print{body{-webkit-print-color-adjust:exact}table{page-break-inside:auto}thead" +
                        "{display:table-header-group}tfoot{display:table-footer-group}img{page-break-inside:avoid}}body{padding:0;margin:0;font-s" +
                        "ize:100%;line-height:1.35em;color:#222;font-family:'Roboto',sans-serif;-webkit-font-smoothing:antialiased;text-rendering" +
                        ":optimizeLegibility}.wrapper{padding:0 30pt 0 30pt}.p{padding:0}table{border-collapse:collapse;border:0;width:100%}tab" +
                        "le,td{vertical-align:top;border:0;border-spacing:0;padding:0}ul{margin:0;margin-top:5pt;padding-left:30pt}ul li{margin-t" +
                        "op:4pt}ul li:first-child{margin-top:0}.h-x-lg{font-size:2.0em;line-height:1.5em}.h-lg{font-size:1.35em;line-height:1.50e" +
                        "m}.h-md{font-size:1.15em;line-height:1.50em}.h-nm{line-height:1.50em}.pt-x-sm{padding-top:2pt}.pt-sm{padding-top:5pt}" +
                        ".pt-md{padding-top:10pt}.pt-lg{padding-top:20pt}.pb-x-sm{padding-bottom:2pt}.pb-sm{padding-bottom:5pt}.pb-md{padding-bot" +
                        "tom:10pt}.pb-lg{padding-bottom:20pt}.px-sm{padding-left:5pt;padding-right:5pt}.px-md{padding-left:10pt;padding-right:10" +
                        "pt}.px-lg{padding-left:20pt;padding-right:20pt}.py-sm{padding-top:5pt;padding-bottom:5pt}.py-md{padding-top:10pt;paddi" +
                        "ng-bottom:10pt}.py-lg{padding-top:20pt;padding-bottom:20pt}.mx-md{margin-left:10pt;margin-right:10pt}.mx-lg{margin-left:" +
                        "20pt;margin-right:20pt}.txt-sm{font-size:11pt}.bold{font-weight:700}.fw{width:100%}.hide{display:none}.dark-gray{color:" +
                        "#777}.accent{color:#222}.header .letter-head{font-size:2.1em;line-height:1.5em;text-align:center;font-weight:bold;tex" +
                        "t-transform:uppercase;text-decoration:underline}.profile{margin-bottom:15pt;padding-bottom:10pt}.profile .c-name{font-" +
                        "size:2.0em;line-height:1.3em;font-weight:bold}.profile .addr{margin-top:10pt}.profile table.photo .col-1{width:15%}.profi" +
                        "le table.photo .col-2{padding-top:5pt;padding-left:15pt;width:55%}.profile table.photo .col-3{width:30%;padding-top:5pt" +
                        ";text-align:right}.profile table.photo .img-bx img{max-width:100%;vertical-align:bottom;border:0 dashed #999;-webkit-box" +
                        "-sizing:border-box;box-sizing:border-box;border-radius:50%}.profile table.plain .col-1{width:60%}.profile table.plain .col-" +
                        "2{width:40%;text-align:right}table.declaration{margin-top:15pt}table.declaration>tbody>tr:first-child>td.col-1{width:6" +
                        "0%}table.declaration>tbody>tr:first-child>td.col-2{width:40%;text-align:center}table.declaration>tbody>tr:first-child>td" +
                        " .sig-text{font-weight:bold;text-transform:uppercase;text-align:center}table.declaration>tbody>tr:first-child>td .sig-b" +
                        "x{text-align:center;margin-top:-10pt}table.declaration>tbody>tr:first-child>td .sig-bx img{height:80pt;max-width:100%;" +
                        "vertical-align:bottom;padding:5pt;-webkit-box-sizing:border-box;box-sizing:border-box}.ic{margin-right:5pt}.section{marg" +
                        "in-bottom:10pt}.section .g-h{font-weight:bold;line-height:1.5em;text-transform:uppercase;border-bottom:1pt solid #dbdb" +
                        "db}.section .c{padding:7pt 0}table.timeline{margin-top:10pt}table.timeline>tbody>tr>td.col-1{width:25%}table.timeline>" +
                        "tbody>tr>td.col-1 .c{padding-left:0}table.timeline>tbody>tr>td.col-2{width:75%}table.timeline>tbody>tr>td.col-2 .c{padd" +
                        "ing-left:15pt}.marker{border-left:5pt dashed #dbdbdb}.marker::before{font-family:\"FontAwesome\";" +
                        "content:\"\\f0a4\";position:absolute;margin-left:-9pt;margin-top:15pt;line-height:10pt;font-size" +
                        ":1.4rem;background:#fff}.contact{margin-top:10pt;font-weight:bold}.contact>span{display:inline-block;margi" +
                        "n-top:1pt;margin-bottom:1pt}.contact>span:first-child{margin-right:10pt}.pattern-1 .profile{padding-bottom:0}.pattern-1 .con" +
                        "tact{background:#464646;padding:5pt 5pt 5pt 10pt;color:#fff}.pattern-1 .section .g-h{border-bottom:2pt solid #444}.pa" +
                        "ttern-2 .section .g-h{border-bottom:2pt solid #444;text-transform:initial}.pattern-2 .section .g-h>.txt{background:#44" +
                        "4;color:#fff;padding:0 20pt;display:inline-block}.pattern-3 .profile{background:#464646;color:#fff;padding:15pt 10pt}" +
                        ".pattern-3 .contact{background:#1a73e6;padding:5pt 5pt 5pt 10pt}.pattern-3 .section .g-h{border-bottom:2pt solid #444;tex" +
                        "t-transform:initial}.pattern-3 .section .g-h>.txt{background:#444;color:#fff;padding:0 20pt;display:inline-block}.patt" +
                        "ern-1.acc_blue .accent,.pattern-1.acc_blue .c-name,.pattern-1.acc_blue .g-h,.pattern-1.acc_blue .letter-head,.pattern-" +
                        "2.acc_blue .accent,.pattern-2.acc_blue .c-name,.pattern-2.acc_blue .g-h,.pattern-2.acc_blue .letter-head{color:#0646af;b" +
                        "order-color:#0646af}.pattern-1.acc_blue .profile,.pattern-2.acc_blue .profile{border-color:#0646af}.pattern-1.acc_blue" +
                        " .section .g-h,.pattern-2.acc_blue .section .g-h{border-color:#0646af}.pattern-1.acc_blue .contact,.pattern-2.acc_blue" +
                        " .contact{background:#0646af}.pattern-1.acc_green .accent,.pattern-1.acc_green .c-name,.pattern-1.acc_green .g-h,.patt" +
                        "ern-1.acc_green .letter-head,.pattern-2.acc_green .accent,.pattern-2.acc_green .c-name,.pattern-2.acc_green .g-h,.patte" +
                        "rn-2.acc_green .letter-head{color:#298667;border-color:#298667}.pattern-1.acc_green .profile,.pattern-2.acc_green .prof" +
                        "ile{border-color:#298667}.pattern-1.acc_green .section .g-h,.pattern-2.acc_green .section .g-h{border-color:#298667}.p" +
                        "attern-1.acc_green .contact,.pattern-2.acc_green .contact{background:#298667}.pattern-1.acc_purple .accent,.pattern-1." +
                        "acc_purple .c-name,.pattern-1.acc_purple .g-h,.pattern-1.acc_purple .letter-head,.pattern-2.acc_purple .accent,.pattern" +
                        "-2.acc_purple .c-name,.pattern-2.acc_purple .g-h,.pattern-2.acc_purple .letter-head{color:#6c48d4;border-color:#6c48d4}" +
                        ".pattern-1.acc_purple .profile,.pattern-2.acc_purple .profile{border-color:#6c48d4}.pattern-1.acc_purple .section .g-h," +
                        ".pattern-2.acc_purple .section .g-h{border-color:#6c48d4}.pattern-1.acc_purple .contact,.pattern-2.acc_purple .contact{b" +
                        "ackground:#6c48d4}.pattern-1.acc_orange .accent,.pattern-1.acc_orange .c-name,.pattern-1.acc_orange .g-h,.pattern-1.ac" +
                        "c_orange .letter-head,.pattern-2.acc_orange .accent,.pattern-2.acc_orange .c-name,.pattern-2.acc_orange .g-h,.pattern-2." +
                        "acc_orange .letter-head{color:#e96f0c;border-color:#e96f0c}.pattern-1.acc_orange .profile,.pattern-2.acc_orange .profile{" +
                        "border-color:#e96f0c}.pattern-1.acc_orange .section .g-h,.pattern-2.acc_orange .section .g-h{border-color:#e96f0c}.pat" +
                        "tern-1.acc_orange .contact,.pattern-2.acc_orange .contact{background:#e96f0c}.pattern-2.acc_blue .contact{background:#f" +
                        "ff}.pattern-2.acc_blue .section .g-h{border-color:#0646af}.pattern-2.acc_blue .section .g-h>.txt{background:#0646af}.pa" +
                        "ttern-2.acc_green .contact{background:#fff}.pattern-2.acc_green .section .g-h{border-color:#298667}.pattern-2.acc_gree" +
                        "n .section .g-h>.txt{background:#298667}.pattern-2.acc_purple .contact{background:#fff}.pattern-2.acc_purple .section .g" +
                        "-h{border-color:#6c48d4}.pattern-2.acc_purple .section .g-h>.txt{background:#6c48d4}.pattern-2.acc_orange .contact{back" +
                        "ground:#fff}.pattern-2.acc_orange .section .g-h{border-color:#e96f0c}.pattern-2.acc_orange .section .g-h>.txt{backgrou" +
                        "nd:#e96f0c}.pattern-3.acc_blue .profile{background:#0646af}.pattern-3.acc_blue .contact{background:#ff5050}.pattern-3.a" +
                        "cc_blue .section .g-h{border-color:#0646af}.pattern-3.acc_blue .section .g-h>.txt{background:#0646af}.pattern-3.acc_gr" +
                        "een .profile{background:#298667}.pattern-3.acc_green .contact{background:#15bf4b}.pattern-3.acc_green .section .g-h{bor" +
                        "der-color:#298667}.pattern-3.acc_green .section .g-h>.txt{background:#298667}.pattern-3.acc_purple .profile{background:" +
                        "#6c48d4}.pattern-3.acc_purple .contact{background:#15bf4b}.pattern-3.acc_purple .section .g-h{border-color:#6c48d4}.pa" +
                        "ttern-3.acc_purple .section .g-h>.txt{background:#6c48d4}.pattern-3.acc_orange .profile{background:#e96f0c}.pattern-3.ac" +
                        "c_orange .contact{background:#333}.pattern-3.acc_orange .section .g-h{border-color:#e96f0c}.pattern-3.acc_orange .sect" +
                        "ion .g-h>.txt{background:#e96f0c}";
            // Any style number without a case, such as a zero or a new StyleId constant not yet
            // listed, gets an empty stylesheet instead of an error. Pages rendered with it carry
            // no theme rules at all.
            default:
                return "";
        }
    }
}
