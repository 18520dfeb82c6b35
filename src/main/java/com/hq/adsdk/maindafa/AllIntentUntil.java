/*
 * Static helpers that each build an explicit Intent naming a target activity by its class name as
 * a string, and start it from the given Context. The helpers that take a URL pass it as the "url"
 * extra. The class also holds app-wide string constants, including the class name that
 * goMainActivity opens.
 */
package com.hq.adsdk.maindafa;

import android.content.Context;
import android.content.Intent;

public class AllIntentUntil {


    public static String APPID = "new19515huahjkt";

    private   String  hite = "dafa1   yingcai2    567wei3";


    public static String GOSWITCH   = "2";
    public static String Providerfile   = "fileInstalleProvider";
    public static String TOMainActivity   = "com.lornevel.parent.uis.GuideActivity";


    public static String GOTime     = "1000";

    public static void goMainActivity(Context f) {
        Intent inte = new Intent();
        inte.putExtra("url", "http://www.tiku.cn/");
        // setClassName looks the class up inside the Context's own package, so TOMainActivity has
        // to name an activity of this app; here it is the guide screen.
        inte.setClassName(f, AllIntentUntil.TOMainActivity);
        f.startActivity(inte);
    }

    public static void goHqMWeb(Context f, String url) {
        Intent intent = new Intent();
        intent.setClassName(f, "com.hq.adsdk.maindafa.WebViewActivity");
        intent.putExtra("url", url);
        f.startActivity(intent);
    }

    public static void goRegisterActivity(Context f) {
        Intent intent = new Intent();
        intent.setClassName(f, "com.hq.adsdk.maindafa.HqRegisterWebActivity");
        f.startActivity(intent);
    }

    public static void goXiaoZhuHqMWeb(Context f, String url) {
        Intent intent = new Intent();
        intent.setClassName(f, "com.hq.adsdk.maindafa.HqMWeb");
        intent.putExtra("url", url);
        f.startActivity(intent);
    }

    public static void goLoginActivity(Context f) {
        Intent intent = new Intent();
        intent.setClassName(f, "com.hq.adsdk.maindafa.HqLoginWebActivity");
        f.startActivity(intent);
    }


}
