/*
 * Sets up the shared preferences store and the ARouter router once at process start, before any
 * activity uses them.
 */
package com.lornevel.parent;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lornevel.parentxstudy.parentlibs.utils.PreferenceUtils;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        PreferenceUtils.init(this);
        ARouter.init(this);
    }
}
