/*
 * Drives SplashActivity through three start paths under Robolectric. On a first launch it requests
 * storage, opens the guide once access is granted, and saves the public IP from the server named
 * by the "ipify.url" system property. A denial shows a dialog whose button closes the screen. A
 * later launch, with permission held and the guide seen, goes straight to MainActivity.
 */
package com.lornevel.parent.uis;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.lornevel.parentxstudy.parentlibs.utils.PreferenceUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.IpifyStub;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private static final String[] STORAGE = {"android.permission.WRITE_EXTERNAL_STORAGE"};

    private static String started(SplashActivity splash) {
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstLaunchAsksOpensGuideAndStoresPublicIp() throws Exception {
        HttpServer ipify = IpifyStub.start();
        // Points the IP lookup at a local server that echoes the caller's address, so the stored
        // value must be 127.0.0.1.
        System.setProperty("ipify.url", "http://127.0.0.1:" + ipify.getAddress().getPort());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Robolectric records the permission request as a started activity carrying the system
        // request action.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(splash).getNextStartedActivity().getAction());
        // Calls the result handler directly, as the system would after the user allows storage.
        splash.onRequestPermissionsResult(1, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(GuideActivity.class.getName(), started(splash));
        assertTrue(splash.isFinishing());

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(splash);
        // The IP is stored some time after the guide starts, so this polls up to 100 times at 50
        // ms, about five seconds, before asserting.
        for (int i = 0; i < 100 && sp.getString("PUBLIC_IP_KEY", null) == null; i++) {
            Thread.sleep(50);
        }
        ipify.stop(0);
        assertEquals("127.0.0.1", sp.getString("PUBLIC_IP_KEY", null));
    }

    @Test
    public void deniedShowsDialogWhoseButtonClosesSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A cancelled request (no results) is a denial.
        splash.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertFalse(splash.isFinishing());
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs pending main-thread work so the effect of the dialog click is applied before
        // checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterLaunchRoutesToMainAndClosesOnArrival() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        // Sets the flag GuideActivity stores on its first showing, so the splash chooses
        // MainActivity.
        PreferenceUtils.putBoolean("KEY_SHOWGUIDE", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), started(splash));
        assertTrue(splash.isFinishing());
    }
}
