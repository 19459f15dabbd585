/*
 * Checks the HTML that PdfAction.generateResumeHtml builds for the ReviewFixture resume. One test
 * covers which stylesheet, wrapper classes and layout table each theme id and accent give,
 * including fallbacks for missing or unknown values. The other covers section order and headings,
 * taken from the saved category order and the label settings, for a single-column and a two-column
 * template.
 */
package com.evvitec.resumebuilder.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evvitec.resumebuilder.AppTestSupport;
import com.evvitec.resumebuilder.actions.CategoryAction;
import com.evvitec.resumebuilder.actions.pdf.PdfAction;
import com.evvitec.resumebuilder.actions.pdf.themes.accent.CssManager;
import com.evvitec.resumebuilder.models.Category;
import com.evvitec.resumebuilder.settings.SettingsAction;
import com.evvitec.resumebuilder.settings.models.DataHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PdfActionTest {

    private ReviewFixture fixture;

    @Before
    public void setUp() {
        AppTestSupport.resetSingletons();
        // The fixture starts with no theme id. The html helper sets the theme for each call.
        fixture = new ReviewFixture(null);
    }

    /**
     * The theme and accent are set only on the in-memory resume, which is passed directly to a new
     * PdfAction.
     */
    private String html(String themeId, String accent) {
        fixture.resume.setThemeId(themeId);
        fixture.resume.setThemeAccent(accent);
        return new PdfAction(fixture.activity, fixture.resume.get_id()).generateResumeHtml(fixture.resume);
    }

    /**
     * The arguments are styleId, the CssManager stylesheet expected in the page; wrapperClasses,
     * the pattern and accent classes; and twoColumns, whether the layout table is present.
     */
    private static void assertTemplate(String html, int styleId, String wrapperClasses, boolean twoColumns) {
        assertTrue(html.contains(CssManager.getCss(styleId)));
        assertTrue(html.contains("<div class=\"wrapper " + wrapperClasses + "\">"));
        assertEquals(twoColumns, html.contains("<table class=\"layout\">"));
        // A font size without a unit is invalid CSS, and the page drops it.
        assertFalse(html.matches("(?s).*font-size:\\s*[0-9.]+[;}].*"));
    }

    @Test
    public void patternStyleAndAccentComeFromTheTemplateWithTheDefaultAsFallback() {
        // A2 gives style 1 with pattern-6 and green. B1 gives two columns. An empty accent behaves
        // like null, so the template's accent is used. Lower-case c2 still resolves, which gives
        // style 3 with pattern-3 and blue.
        assertTemplate(html("A2", null), 1, "pattern-6 acc_green", false);
        assertTemplate(html("B1", ""), 2, "pattern-2 acc_orange", true);
        assertTemplate(html("c2", null), 3, "pattern-3 acc_blue", false);
        // The resume's own accent wins over the template's.
        assertTemplate(html("C1", "acc_purple"), 3, "pattern-1 acc_purple", false);
        // No id or an unknown id: the first template of templates.json.
        assertTemplate(html(null, null), 1, "pattern-1 acc_blue", false);
        // An unknown id falls back to the first template but keeps the resume's own accent.
        assertTemplate(html("gone", "acc_orange"), 1, "pattern-1 acc_orange", false);
    }

    @Test
    public void sectionsFollowTheSavedOrderUnderTheSavedLabels() {
        // These labels are written to the shared settings that the HTML headings are read from.
        DataHolder labels = SettingsAction.getInstance(fixture.activity).getSharedData();
        labels.setLabelWorkExperience("Jobs");
        labels.setLabelEducationDetails("Schooling");
        labels.setLabelTechnicalSkills("Skills");
        CategoryAction categories = new CategoryAction(fixture.activity);
        List<Category> order = categories.getSortedCategory();
        order.add(0, order.remove(2));   // Education first, then the default order
        categories.saveIds(order);

        String single = html("A1", null);
        // Searching for the label between > and < matches the heading text, not other text that
        // contains the word.
        assertTrue(single.indexOf(">Schooling<") < single.indexOf(">Career Objective<"));
        assertTrue(single.indexOf(">Career Objective<") < single.indexOf(">Jobs<"));
        assertTrue(single.indexOf(">Jobs<") < single.indexOf(">Skills<"));
        assertTrue(single.indexOf(">Skills<") < single.indexOf(">Projects<"));

        // Two columns: skills, interests and personal details sit once, in the side column.
        String twoColumns = html("B1", null);
        // This marks where the main column starts. Everything before it belongs to the side
        // column.
        int body = twoColumns.indexOf("<td class=\"col-2\"><div>");
        // The first and last index are equal, so the Skills heading appears exactly once.
        assertEquals(twoColumns.lastIndexOf(">Skills<"), twoColumns.indexOf(">Skills<"));
        assertTrue(twoColumns.indexOf(">Skills<") < body);
        assertTrue(body < twoColumns.indexOf(">Schooling<"));
        assertTrue(twoColumns.indexOf(">Schooling<") < twoColumns.indexOf(">Jobs<"));
    }
}
