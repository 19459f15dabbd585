/*
 * Checks that SettingsAction keeps its launch and session counters in storage: the counts survive
 * dropping and rebuilding the singleton, and resetSession clears only the session count.
 */
package com.evvitec.resumebuilder.settings;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.evvitec.resumebuilder.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActionTest {

    private Context context;

    @Before
    public void setUp() {
        AppTestSupport.resetSingletons();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void launchAndSessionCountsAreKeptInStorage() {
        SettingsAction settings = SettingsAction.getInstance(context);
        settings.addLaunchCount();
        settings.addLaunchCount();
        settings.incrementSessionCount();

        // Dropping the singleton makes getInstance build a fresh object, so the values read next
        // must come from storage rather than from the old instance's memory.
        AppTestSupport.resetSingletons();
        SettingsAction reopened = SettingsAction.getInstance(context);
        assertEquals(2, reopened.getSharedData().getLaunchCount());
        assertEquals(1, reopened.getSharedData().getSessionCount());

        reopened.resetSession();
        AppTestSupport.resetSingletons();
        // The session count goes back to zero while the two launches stay.
        assertEquals(0, SettingsAction.getInstance(context).getSharedData().getSessionCount());
        assertEquals(2, SettingsAction.getInstance(context).getSharedData().getLaunchCount());
    }
}
