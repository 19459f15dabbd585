/*
 * Builds small HTML fragments for the resume PDF by wrapping text in tags with an optional class.
 * The plain variants escape the text first, while the ...Html variants insert it as it is. Every
 * wrapper goes through putInHtml, and composite helpers such as putInTd and putInUlBulk nest these
 * calls so that leaf text is escaped once and already-built markup passes through unchanged. The
 * list helpers skip empty items, so they produce no stray separators and no empty list tags.
 */
package com.evvitec.resumebuilder.actions.pdf;

import android.content.Context;

import com.evvitec.resumebuilder.utilities.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * Adapter class for easy html builder purpose
 * for each function as header or tag we have alternative method like putInTdHtml 
 * So if someone want to curruct functinality then they have have option as common one or as simple html string
 *
 */
public class PdfHtmlHelper   {
	private Context context;
	
	public PdfHtmlHelper(Context ctx) {
		context = ctx;
	}
	public Context getContext() {
		return context;
	}
	public void setContext(Context activity) {
		this.context = activity;
	}
	
	/**
	 * Escaping has to run before newlines become <br />, or the inserted tag would itself be
	 * escaped into visible text; e.g. "A & B\nC" becomes "A &amp; B<br />C".
	 */
	public static String htmlEscape(String value) {
		if (StringUtil.isEmpty(value))
			return "";
		String escaped = StringEscapeUtils.escapeHtml4(value);
		if (!StringUtil.isEmpty(escaped))
			escaped = escaped.replaceAll("\\n", "<br />");
		return escaped;
	}

	/**
	 * Joins non-empty items with splitChar plus a space, e.g. ["Paris", "France"] with ',' gives
	 * "Paris, France". The check is on the incoming item, so when that item already ends with
	 * splitChar only the space is added: ["a", "b,"] gives "a b,".
	 */
	public String concatWithChar(List<String> list, char splitChar) {
		StringBuilder sb = new StringBuilder();
		if (list == null || list.size() == 0)
			return "";
		for (String text : list) {
			text = StringUtil.getNotNullValue(text);
			if (StringUtil.isEmpty(text))
				continue;
			if (!StringUtil.isEmpty(sb.toString())) {
				if (text.charAt(text.length() - 1) != splitChar) {
					sb.append(splitChar);
					sb.append(" ");
				} else
					sb.append(" ");
			}
			sb.append(text);
		}// end of for

		return sb.toString();
	}
	/**
	 * Works like concatWithChar but adds no space, and it drops the separator when the incoming
	 * item already ends with it.
	 */
	public String concatWithString(List<String> list,String separator) {
		StringBuilder sb = new StringBuilder();
		if (list == null || list.size() == 0)
			return "";
		for (String text : list) {
			text = StringUtil.getNotNullValue(text);
			if (StringUtil.isEmpty(text))
				continue;
			if (!StringUtil.isEmpty(sb.toString())) {
				if (!text.endsWith(separator)) {
					sb.append(separator);
				} 
			}
			sb.append(text);
		}// end of for

		return sb.toString();
	}
	

	public String  concatWithComma(List<String> list) {
		return concatWithChar(list, ',');
	}

	/**
	 * Items are joined with "\n ", and those newlines become <br /> once the result passes through
	 * htmlEscape, as putInDiv does.
	 */
	public String concatNewLineList(List<String> list) {
		return concatWithChar(list, '\n');
	}
	/**
	 * className is inserted without escaping, and an empty tagName falls back to div. spChar
	 * chooses between escaping the text and passing it through as markup.
	 */
	private String putInHtml(String text, String tagName, String className,boolean spChar) {
		text = StringUtil.getNotNullValue(text);
		tagName = StringUtil.isEmpty(tagName) ? "div" : tagName;
		StringBuilder sb = new StringBuilder();
		if (!StringUtil.isEmpty(className))
			sb.append("<" + tagName + " class=\"" + className + "\">");
		else
			sb.append("<" + tagName + ">");
			if(spChar)
				sb.append(htmlEscape(text));
			else
				sb.append(text);
		sb.append("</" + tagName + ">");
		return sb.toString();
	}
	public String putInDiv(String text) {
		return putInHtml(text, "div", null,true);
	}

	public String putInDiv(String text, String className) {
		return putInHtml(text, "div", className,true);
	}
	public String putInDivHtml(String text, String className) {
		return putInHtml(text, "div", className,false);
	}

	public String putInSpan(String text, String className) {
		return putInHtml(text, "span", className,true);
	}
	
	public String putInSpanHtml(String text, String className) {
		return putInHtml(text, "span", className,false);
	}
	/**
	 * Produces an <i> element that carries only the class, with a single space as its content.
	 */
	public String putInFont(String className) {
		return putInHtml(" ", "i", className,true);
	}
	/**
	 * The text is escaped inside an unclassed div, and that div then goes into the td unescaped.
	 */
	public String putInTd(String text, String className) {
		return putInHtml(putInDiv(text,""), "td", className,false);
	}
	public String putInTdHtml(String text, String className) {
		return putInHtml(text, "td", className,false);
	}
	public String putInTr(String text, String className) {
		return putInHtml(text, "tr", className,false);
	}
	public String putInTable(String text, String className) {
		return putInHtml(text, "table", className,false);
	}
	
	public String putInLi(String text) {
		return putInHtml(text, "li", null,true);
	}
	public String putInLi(String text,String className) {
		return putInHtml(text, "li", className,true);
	}
	
	public String putInLiHtml(String text,String className) {
		return putInHtml(text, "li", className,false);
	}
	
	public String putInUl(String text) {
		return putInHtml(text, "ul", null,false);
	}
	public String putInUl(String text,String className) {
		return putInHtml(text, "ul",className, false);
	}
	/**
	 * Each item that is not strictly empty is trimmed, escaped and wrapped in an li. If no item
	 * survives, the method returns "" instead of an empty ul.
	 */
	public String putInUlBulk(List<String> list, String className) {
		if (list == null || list.size() == 0)
			return "";
		StringBuilder sb = new StringBuilder();
		for (String text : list) {
			if (StringUtil.isEmptyStrict(text))
				continue;
			sb.append(putInLi(StringUtil.trim(text)));
		}

		if (StringUtil.isEmpty(sb.toString()))
			return "";
		return putInUl(sb.toString(),className);
	}
	
	/**
	 * Splits on \n or \r\n so that each line becomes one bullet; e.g. "Led team\r\nWrote tests"
	 * gives two li items.
	 */
	public String putInUlBulk(String value, String className) {
		if (StringUtil.isEmptyStrict(value))
			return "";
		List<String> list = convertTextToList(value);
		return putInUlBulk(list, className);
	}
	
	/**
	 * Items are escaped one by one and joined with <br />, and the wrapper is told not to escape
	 * so those breaks stay as tags.
	 */
	public String appendDivWithBr(List<String> list,String className) {
		if (list == null || list.size() == 0)
			return "";
		StringBuilder sb = new StringBuilder();
		for (String text : list) {
			if (StringUtil.isEmpty(text))
				continue;
			if (!StringUtil.isEmpty(sb.toString()))
				sb.append("<br />");
			sb.append(htmlEscape(text));
		}
		return putInHtml(sb.toString(),"div" ,className,false);
	}
	
	public String getImageDiv(String path) {
		return "<img  src=\"file://" + StringUtil.getNotNullValue(path)+ "\" />";
	}
	

	private List<String> convertTextToList(String value) {
		List<String> list = new ArrayList<String>();
		if (StringUtil.isEmptyStrict(value))
			return list;
		value = StringUtil.getNotNullValue(value);
		String[] arr = value.split("\\r?\\n");
		if (arr == null)
			return list;
		for (String text : arr)
			list.add(text);
		return list;
	}
	private String getNewLine() {
		return "<div class=\"newline\"></div>";
	}

}
