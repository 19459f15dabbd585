/*
 * Robolectric tests of the two settings screens and of the sort list's adapter. The sort screen is
 * driven with real touch drags. Leaving with back saves the order, which is checked by clearing
 * the singletons and opening the screen again, and the reset button brings back the default order.
 * The adapter test calls onItemMove directly to show that a drag is applied as swaps of
 * neighbouring rows. The labels test does the same round trip for a renamed section heading.
 */
package com.evvitec.resumebuilder.activities.pref;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvitec.resumebuilder.AppTestSupport;
import com.evvitec.resumebuilder.ListDrag;
import com.evvitec.resumebuilder.R;
import com.evvitec.resumebuilder.adapter.CategorySortListAdapter;
import com.evvitec.resumebuilder.helper.drag_drop.OnListChangedListener;
import com.evvitec.resumebuilder.models.Category;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Job 22: the section order and section label settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    @Before
    public void setUp() {
        AppTestSupport.resetSingletons();
    }

    /**
     * Idles the looper so the tasks the list posted during setup run before its rows are read.
     */
    private static SettingsCategorySortActivity openSort() {
        SettingsCategorySortActivity screen = Robolectric.buildActivity(SettingsCategorySortActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * position is a child index; all the rows checked here are near the top, so it matches the
     * adapter position.
     */
    private static String row(SettingsCategorySortActivity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.list);
        return ((TextView) list.getChildAt(position).findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void draggedSectionOrderIsSavedOnLeavingAndResetBringsTheDefault() {
        SettingsCategorySortActivity screen = openSort();
        assertEquals("Rearrange Category", String.valueOf(screen.getSupportActionBar().getTitle()));
        assertEquals("Career Objective", row(screen, 0));
        // Drags row 1, Work Experience, above row 0.
        ListDrag.oneRowUp(screen.findViewById(R.id.list), 1);
        // Back is what saves the new order before the screen closes.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());

        // Clears the cached settings, so the reopened screen reads the order that was stored.
        AppTestSupport.resetSingletons();
        screen = openSort();
        assertEquals("Work Experience", row(screen, 0));
        assertEquals("Career Objective", row(screen, 1));

        // Reset updates the list at once. The back press below saves that order, and the fresh
        // open after it confirms the default was stored.
        screen.findViewById(R.id.btnReset).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Career Objective", row(screen, 0));
        screen.onBackPressed();
        AppTestSupport.resetSingletons();
        assertEquals("Career Objective", row(openSort(), 0));
    }

    @Test
    public void eachMoveSwapsNeighboursAndReportsTheList() {
        List<Category> categories = new ArrayList<>(Arrays.asList(
                new Category(1, "A"), new Category(2, "B"), new Category(3, "C")));
        final List<List<?>> reported = new ArrayList<>();
        CategorySortListAdapter adapter = new CategorySortListAdapter(RuntimeEnvironment.getApplication(), categories,
                null, new OnListChangedListener<Category>() {
                    @Override
                    public void onListChanged(List<Category> list) {
                        // Keeps a copy of each report, so later moves on the same list don't
                        // change what was recorded.
                        reported.add(new ArrayList<>(list));
                    }
                });
        // A drag of A over two rows arrives as two adjacent moves.
        adapter.onItemMove(0, 1);
        // Dragging A down two rows takes two adjacent moves, ends with A at the bottom and reports
        // the list once per move.
        adapter.onItemMove(1, 2);
        assertEquals(Arrays.asList("B", "C", "A"), titles(adapter.getList()));
        assertEquals(2, reported.size());
        // Moving back by one swaps only A and C, leaving B in place.
        adapter.onItemMove(2, 1);
        assertEquals(Arrays.asList("B", "A", "C"), titles(adapter.getList()));
    }

    private static List<String> titles(List<Category> categories) {
        List<String> titles = new ArrayList<>();
        for (Category category : categories) {
            titles.add(category.getTitle());
        }
        return titles;
    }

    @Test
    public void changedHeadingIsThereWhenTheScreenOpensAgain() {
        SettingsChangeLabelsActivity screen = Robolectric.buildActivity(SettingsChangeLabelsActivity.class).setup().get();
        assertEquals("Rename Labels", String.valueOf(screen.getSupportActionBar().getTitle()));
        ((EditText) screen.findViewById(R.id.editWorkExperience)).setText("Work History");
        screen.onBackPressed();
        assertTrue(screen.isFinishing());

        AppTestSupport.resetSingletons();
        screen = Robolectric.buildActivity(SettingsChangeLabelsActivity.class).setup().get();
        assertEquals("Work History", ((EditText) screen.findViewById(R.id.editWorkExperience)).getText().toString());
    }
}
