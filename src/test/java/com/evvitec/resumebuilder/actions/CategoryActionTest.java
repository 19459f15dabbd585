/*
 * Robolectric test of CategoryAction's stored section order. It saves a partial order, clears the
 * singletons so the next CategoryAction reads from storage, and checks the merge with the
 * defaults, then checks that a reset brings back the default order.
 */
package com.evvitec.resumebuilder.actions;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.evvitec.resumebuilder.AppTestSupport;
import com.evvitec.resumebuilder.models.Category;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CategoryActionTest {

    private Context context;

    @Before
    public void setUp() {
        AppTestSupport.resetSingletons();
        context = RuntimeEnvironment.getApplication();
    }

    private static List<Integer> ids(List<Category> categories) {
        List<Integer> ids = new ArrayList<>();
        for (Category category : categories) {
            ids.add(category.getId());
        }
        return ids;
    }

    @Test
    public void savedOrderIsKeptAndMissingIdsFollowInDefaultOrder() {
        List<Category> defaults = new CategoryAction(context).getSortedCategory();
        // Saves only three ids, in the order third, first, second of the default list.
        new CategoryAction(context).saveIds(Arrays.asList(defaults.get(2), defaults.get(0), defaults.get(1)));

        // Forces the next CategoryAction to load from storage instead of a cached instance.
        AppTestSupport.resetSingletons();
        // The three saved ids come first as saved (3, 1, 2). The seven unsaved ids follow in
        // default order (4 to 10).
        assertEquals(Arrays.asList(3, 1, 2, 4, 5, 6, 7, 8, 9, 10), ids(new CategoryAction(context).getSortedCategory()));

        new CategoryAction(context).resetToDefault();
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10), ids(new CategoryAction(context).getSortedCategory()));
    }
}
