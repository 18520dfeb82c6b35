/*
 * Launch screen that decides where the app goes first. onCreate starts a background lookup of the
 * device's public IP, then asks for permission to write external storage. A grant leads to
 * navigateNext; a denial shows a dialog whose button closes the activity. navigateNext opens the
 * main route when KEY_SHOWGUIDE is true and GuideActivity otherwise; GuideActivity sets that flag.
 */
package com.lornevel.parent.uis;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xiaohaijiaoke.parent.R;
import com.lornevel.library.utils.LogUtils;
import com.lornevel.library.utils.PermissionUtils;
import com.lornevel.parentxstudy.parentlibs.base.BaseActivity;
import com.lornevel.parentxstudy.parentlibs.utils.PreferenceUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

/**
 * 启动页
 */
public class SplashActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The lookup runs on its own thread, so it does not hold up the permission request and may
        // finish after this activity has gone.
        fetchPublicIp();
        PermissionUtils.requestPermissions(this, 1,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionUtils.PermissionCallback() {
            @Override
            public void onGranted() {
                navigateNext();
            }

            @Override
            public void onDenied() {
                PermissionUtils.showPermissionDeniedDialog(SplashActivity.this, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SplashActivity.this.finish();
                    }
                });
            }
        });
    }

    /**
     * 跳转至下一页面，如果是第一次进App，显示引导页
     */
    private void navigateNext(){
        if (PreferenceUtils.getBoolean("KEY_SHOWGUIDE")) {
            ARouter.getInstance().build("/main/main").navigation(this,
                    new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                            // finish waits for ARouter to report arrival, so the splash stays on
                            // screen until the main route is reached.
                            finish();
                        }
                    });
        } else {
            startActivity(new Intent(this, GuideActivity.class));
            finish();
        }

    }

    public void fetchPublicIp() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The system property ipify.url can override the endpoint. A malformed value
                    // throws MalformedURLException, which the IOException catch also handles.
                    URL url = new URL(System.getProperty("ipify.url", "https://api.ipify.org"));
                    URLConnection connection = url.openConnection();
                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                        // Only the first line of the reply is kept. If the body is empty, readLine
                        // returns null and that null is passed to putString.
                        String publicIp = reader.readLine();
                        PreferenceUtils.putString("PUBLIC_IP_KEY", publicIp);
                        LogUtils.d("getPublicIp===========" + publicIp);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
