/*
 * Runs runtime permission requests with callbacks: requestPermissions answers at once if every
 * permission is already held, or else stores the callback under its request code and asks the
 * system. The hosting activity must then pass the system's answer to onRequestPermissionsResult,
 * which takes the callback out and reports grant or denial. Callbacks sit in one static map shared
 * by all activities.
 */
package com.lornevel.library.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

public class PermissionUtils {
    // 等待系统结果的回调，按请求码保存；结果由 BaseActivity 交回
    private static final SparseArray<PermissionCallback> callbacks = new SparseArray<>();

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    public static void requestPermissions(Activity activity, int requestCode, String[] permissions,
                                          PermissionCallback callback) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                // A second request with the same code replaces the callback still waiting under
                // it.
                callbacks.put(requestCode, callback);
                // Asks for the whole array, including permissions already held, so one answer
                // covers all of them.
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
                return;
            }
        }
        callback.onGranted();
    }

    public static void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        PermissionCallback callback = callbacks.get(requestCode);
        if (callback == null) {
            return;
        }
        // Removed before it is called, so each stored callback runs at most once.
        callbacks.remove(requestCode);
        // No results means the request was cancelled, which grants nothing.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            // A single result that is not granted makes the whole request denied.
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onGranted();
        } else {
            callback.onDenied();
        }
    }

    public static void showPermissionDeniedDialog(Activity activity, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(activity).setMessage("Storage permission is needed.").setCancelable(false)
                .setPositiveButton(android.R.string.ok, listener).show();
    }
}
