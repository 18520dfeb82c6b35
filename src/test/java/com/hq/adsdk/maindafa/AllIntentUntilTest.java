/*
 * Checks AllIntentUntil's launch helpers under Robolectric by reading each intent the source
 * activity started. The main-screen helper must target GuideActivity with a fixed url extra. The
 * four web helpers must resolve, through a manifest alias or directly, to WebViewActivity, which
 * is then built from the same intent to see what URL its WebView loaded.
 */
package com.hq.adsdk.maindafa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AllIntentUntilTest {
    private Activity from;

    @Test
    public void eachCallOpensItsScreen() {
        from = Robolectric.buildActivity(Activity.class).setup().get();
        AllIntentUntil.goMainActivity(from);
        Intent main = shadowOf(from).getNextStartedActivity();
        assertEquals("com.lornevel.parent.uis.GuideActivity", main.getComponent().getClassName());
        assertEquals("http://www.tiku.cn/", main.getStringExtra("url"));

        AllIntentUntil.goHqMWeb(from, "http://web.test/a");
        assertWebScreen("http://web.test/a");
        AllIntentUntil.goXiaoZhuHqMWeb(from, "http://web.test/b");
        assertWebScreen("http://web.test/b");
        AllIntentUntil.goRegisterActivity(from);
        // Register and login pass no url, so nothing should be loaded.
        assertWebScreen(null);
        AllIntentUntil.goLoginActivity(from);
        assertWebScreen(null);
    }

    private void assertWebScreen(String url) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        ActivityInfo info = intent.resolveActivityInfo(from.getPackageManager(), 0);
        // For an activity-alias, resolution gives the alias name with the real class in
        // targetActivity, so either form is accepted.
        assertEquals(WebViewActivity.class.getName(), info.targetActivity == null ? info.name : info.targetActivity);
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView view = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
    }
}
