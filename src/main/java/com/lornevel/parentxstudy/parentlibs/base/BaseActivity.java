/*
 * Passes each permission result to PermissionUtils so that a callback stored by requestPermissions
 * under that request code runs.
 */
package com.lornevel.parentxstudy.parentlibs.base;

import android.app.Activity;

import com.lornevel.library.utils.PermissionUtils;

public class BaseActivity extends Activity {
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtils.onRequestPermissionsResult(requestCode, grantResults);
    }
}
