/*
 * Static helpers over the app's default SharedPreferences; init must run first, as App does, or
 * every call throws NullPointerException on the null store.
 */
package com.lornevel.parentxstudy.parentlibs.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceUtils {
    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public static void putBoolean(String key, boolean value) {
        // apply() writes to disk in the background, but reads in this process see the value at
        // once.
        sp.edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        // A missing key reads as false.
        return sp.getBoolean(key, false);
    }

    public static void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }
}
