/*
 * Exercises the main screen's three bottom bars. The BARS table ties each tab index to its views,
 * icons and label. A fresh activity is built per test, and the booking tab appears as an embedded
 * activity whose window sits inside the content container.
 */
package com.zalratec.btopmain.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalratec.btopmain.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BTMainActivityTest {
    /**
     * Columns: 0 clickable bar, 1 icon view, 2 label view, 3 selected icon, 4 unselected icon, 5
     * label string. Rows are tab 0 booking, 1 service, 2 mine.
     */
    private static final int[][] BARS = {
            {R.id.booking_bar, R.id.booking_bar_img, R.id.booking_bar_text, R.mipmap.booking_selected,
                    R.mipmap.booking_unselected, R.string.btmain_main_booking_zh},
            {R.id.service_bar, R.id.service_bar_img, R.id.service_bar_text, R.mipmap.service_selected,
                    R.mipmap.service_unselected, R.string.btmain_main_service_zh},
            {R.id.mine_bar, R.id.mine_bar_img, R.id.mine_bar_text, R.mipmap.mine_selected,
                    R.mipmap.mine_unselected, R.string.btmain_main_mine_zh}};

    /**
     * JUnit makes a new instance for each test method, so these initializers give every test its
     * own freshly set-up activity.
     */
    private final ActivityController<BTMainActivity> controller = Robolectric.buildActivity(
            BTMainActivity.class, new Intent(RuntimeEnvironment.getApplication(), BTMainActivity.class)).setup();
    private final Activity activity = controller.get();
    private final ViewGroup content = activity.findViewById(R.id.content);

    /** Checks that only bar {@code selected} has the selected colour and icon, and the labels. */
    private void assertSelected(int selected) {
        for (int i = 0; i < BARS.length; i++) {
            TextView text = activity.findViewById(BARS[i][2]);
            ImageView img = activity.findViewById(BARS[i][1]);
            assertEquals(activity.getColor(i == selected ? R.color.navigation_text_selected
                    : R.color.navigation_text_unselected), text.getCurrentTextColor());
            // Column 3 or 4 is chosen by selection; with selected = 1, row 1 expects
            // service_selected and rows 0 and 2 their unselected icons.
            assertEquals(BARS[i][i == selected ? 3 : 4], shadowOf(img.getDrawable()).getCreatedFromResId());
            assertEquals(activity.getString(BARS[i][5]), text.getText().toString());
        }
    }

    private void tap(int bar) {
        activity.findViewById(BARS[bar][0]).performClick();
    }

    @Test
    public void opensOnBookingTab() {
        assertEquals(1, content.getChildCount());
        // The single child is the embedded window's view; its android.R.id.content view carries
        // the hosted activity as context.
        View booking = content.getChildAt(0).findViewById(android.R.id.content);
        assertTrue(booking.getContext() instanceof BTBookingActivity);
        assertSelected(0);
    }

    @Test
    public void tabsSwitchContentTitleAndHighlight() {
        View booking = content.getChildAt(0);
        TextView title = activity.findViewById(R.id.title);
        // Visits the other tabs and then returns to booking. Child count 0 for service and mine
        // shows that only booking places a view in content.
        for (int bar : new int[] {1, 2, 0}) {
            tap(bar);
            assertSelected(bar);
            assertEquals(activity.getString(BARS[bar][5]), title.getText().toString());
            assertEquals(bar == 0 ? 1 : 0, content.getChildCount());
        }
        // The same instance shows the booking view is reused on return, not rebuilt; tapping the
        // already selected tab again keeps it too.
        assertSame(booking, content.getChildAt(0));
        tap(0);
        assertSelected(0);
        assertSame(booking, content.getChildAt(0));
    }

    @Test
    public void destroyingMainDestroysBookingTab() {
        Activity booking = (Activity) content.getChildAt(0).findViewById(android.R.id.content).getContext();
        // Runs main's teardown in Android's order; the hosted booking activity must end with it.
        controller.pause().stop().destroy();
        assertTrue(booking.isDestroyed());
    }
}
