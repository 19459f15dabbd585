/*
 * Drives TemplatePickerActivity under Robolectric through one pick: it checks the list sizes on
 * the two fragment pages, taps a template on the second page, picks an accent in the dialog that
 * opens, presses Apply, and checks the template id and accent the activity returns to its caller.
 */
package com.evvitec.resumebuilder.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evvitec.resumebuilder.AppTestSupport;
import com.evvitec.resumebuilder.R;
import com.evvitec.resumebuilder.activities.work.preview.TemplatePickerActivity;
import com.evvitec.resumebuilder.fragments.templates.TemplatesListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TemplatePickerActivityTest {

    @Before
    public void setUp() {
        // Runs before each test so that singletons built by an earlier test are not reused.
        AppTestSupport.resetSingletons();
    }

    private static RecyclerView list(Fragment page) {
        RecyclerView list = page.getView().findViewById(R.id.list);
        // A RecyclerView creates and binds rows only during layout, so without measure and layout
        // findViewHolderForAdapterPosition would return null; the 3000-pixel height leaves room
        // for the rows the test taps.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    @Test
    public void pickingATemplateThenAnAccentReturnsBothToTheReview() {
        TemplatePickerActivity activity = Robolectric.buildActivity(TemplatePickerActivity.class).setup().get();
        // Pages are taken in the fragment manager's order: index 0 is the templates list and index
        // 1 is the page tapped below.
        List<Fragment> pages = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        assertTrue(pages.get(0) instanceof TemplatesListFragment);
        assertEquals(6, list(pages.get(0)).getAdapter().getItemCount());
        assertEquals(3, list(pages.get(1)).getAdapter().getItemCount());

        // Tab "Standard" (group 1): A1, A2, C2. The third is C2.
        list(pages.get(1)).findViewHolderForAdapterPosition(2).itemView.performClick();
        // Runs the work queued on the main looper, such as the pending dialog transaction, so the
        // accent sheet exists before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment accents = (DialogFragment) pages.get(1).getFragmentManager().findFragmentByTag("show_bottom_fragment");
        RecyclerView swatches = list(accents);
        swatches.findViewHolderForAdapterPosition(1).itemView.performClick();   // acc_orange
        accents.getView().findViewById(R.id.btnApply).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("C2", result.getStringExtra("template_id"));
        assertEquals("acc_orange", result.getStringExtra("css_accent"));
    }
}
