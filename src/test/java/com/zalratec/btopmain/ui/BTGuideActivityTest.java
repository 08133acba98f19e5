/*
 * Checks the guide screen's four-page pager in one pass. It covers which page images exist at
 * start and how the button's visibility follows the current page. It ends by checking that a click
 * on the last page opens the main screen and finishes the guide.
 */
package com.zalratec.btopmain.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.zalratec.btopmain.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class BTGuideActivityTest {
    @Test
    public void buttonShowsOnLastPageAndOpensMain() {
        BTGuideActivity activity = Robolectric.buildActivity(BTGuideActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.content);
        View button = activity.findViewById(R.id.tv_test);
        assertEquals(4, pager.getAdapter().getCount());
        Set<Integer> shown = new HashSet<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            // ViewPager keeps one page on each side of the current page by default, so on page 0
            // only pages 0 and 1 have child views. That is why two image ids are expected.
            shown.add(shadowOf(((ImageView) pager.getChildAt(i)).getDrawable()).getCreatedFromResId());
        }
        assertEquals(Set.of(R.mipmap.guide_one_zh, R.mipmap.guide_two_zh), shown);
        // Before any page change the button is INVISIBLE, but after leaving the last page it
        // becomes GONE; both states count as hidden.
        assertEquals(View.INVISIBLE, button.getVisibility());

        pager.setCurrentItem(3);
        assertEquals(View.VISIBLE, button.getVisibility());
        pager.setCurrentItem(1);
        assertEquals(View.GONE, button.getVisibility());
        // Goes back to the last page so the button is visible again before it is clicked.
        pager.setCurrentItem(3);

        button.performClick();
        assertEquals(BTMainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
