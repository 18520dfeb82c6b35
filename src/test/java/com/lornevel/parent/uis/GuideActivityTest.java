/*
 * Checks that opening GuideActivity stores the guide-seen flag, that its pager has four pages, and
 * that tapping a page opens MainActivity and finishes the guide only on the last page.
 */
package com.lornevel.parent.uis;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lornevel.parentxstudy.parentlibs.utils.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {
    @Test
    public void fourPagesMarkedSeenAndOnlyTheLastOpensMain() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertTrue(PreferenceUtils.getBoolean("KEY_SHOWGUIDE"));
        assertEquals(4, guide.mPager.getAdapter().getCount());

        guide.mPager.getChildAt(0).performClick();
        assertNull(shadowOf(guide).getNextStartedActivity());
        assertFalse(guide.isFinishing());

        // Jumps without animation to index 3, the last of the four pages.
        guide.mPager.setCurrentItem(3, false);
        // Runs queued main-thread work so the page switch settles before the tap.
        shadowOf(Looper.getMainLooper()).idle();
        guide.mPager.getChildAt(0).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }
}
