/*
 * Writes debug messages to the Android log under one shared, reassignable tag.
 */
package com.lornevel.library.utils;

import android.util.Log;

public class LogUtils {
    public static String TAG = "parent";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
