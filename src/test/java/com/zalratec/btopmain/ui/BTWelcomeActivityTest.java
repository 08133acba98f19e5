/*
 * Pins the welcome screen's hand-off to the main screen at exactly 1500 ms, checking one
 * millisecond before and at the boundary.
 */
package com.zalratec.btopmain.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BTWelcomeActivityTest {
    @Test
    public void startsMainAfter1500ms() {
        // Only create() runs, so nothing later in the lifecycle is needed for the delay to be
        // armed.
        BTWelcomeActivity activity = Robolectric.buildActivity(BTWelcomeActivity.class).create().get();
        // At 1499 ms the delayed task is still pending, so no start and no finish yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1499));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        // One more millisecond reaches 1500 ms, and the task runs exactly at that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(BTMainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
