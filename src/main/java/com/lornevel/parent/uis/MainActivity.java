package com.lornevel.parent.uis;

import android.app.Activity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 主界面
 */
@Route(path = "/main/main")
public class MainActivity extends Activity {
}
