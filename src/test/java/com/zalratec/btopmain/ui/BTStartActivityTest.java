/*
 * Checks that the start activity hands off to the welcome screen and finishes itself.
 */
package com.zalratec.btopmain.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BTStartActivityTest {
    @Test
    public void launchStartsWelcomeAndFinishes() {
        BTStartActivity activity = Robolectric.buildActivity(BTStartActivity.class).setup().get();
        // Runs every task due at the current time, so a start posted with no delay shows up below.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BTWelcomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
