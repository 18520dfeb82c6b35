/*
 * Shows a four-page swipeable introduction and records that it has been seen. onCreate sets the
 * KEY_SHOWGUIDE preference, which SplashActivity reads to skip this screen on later launches. It
 * then finds the views, inflates one page per image and hands that list to the inner PagerAdapter.
 * Tapping the last page routes to "/main/main" through ARouter and closes this activity.
 */
package com.lornevel.parent.uis;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hq.adsdk.maindafa.R;
import com.lornevel.parentxstudy.parentlibs.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Dec 引导页
 */
public class GuideActivity extends Activity {
    public static String TAG = "GuideActivity";

    protected ViewPager mPager;
    protected RelativeLayout guideLayout;

    // 引导页图片集合
    private List<View> guideViews;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        // The flag is set as soon as the guide opens, not when it ends, so leaving early still
        // counts as seen on the next launch.
        PreferenceUtils.putBoolean("KEY_SHOWGUIDE", true);
        initView(); // 初始化控件
        // This has to run before initPager, which hands guideViews to the adapter. In the other
        // order the adapter gets a null list and getCount throws.
        loadGuideViews(); // 加载引导页图片
        initPager(); // 初始化viewPager
    }

    private void initView() {
        mPager = findViewById(com.xiaohaijiaoke.parent.R.id.guide_viewpager);
        guideLayout = findViewById(com.xiaohaijiaoke.parent.R.id.guide);
    }

    /**
     * 初始化viewPager
     */
    private void initPager() {
        mPager.setAdapter(new GuidePagerAdapter(guideViews));
    }

    /**
     * 加载引导页视图
     */
    private void loadGuideViews() {
        guideViews = new ArrayList<>();
        // 引导页图片
        int[] guideImgs = {com.xiaohaijiaoke.parent.R.mipmap.step1, com.xiaohaijiaoke.parent.R.mipmap.step2,
                com.xiaohaijiaoke.parent.R.mipmap.step3, com.xiaohaijiaoke.parent.R.mipmap.step4};
        // One page view is made per drawable, in array order, so positions 0 to 3 show step1 to
        // step4.
        for (int i = 0; i < guideImgs.length; i++) {
            guideViews.add(createGuideView(guideImgs[i]));
        }
    }

    private View createGuideView(int guideImg) {
        View guideView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_guide,
                null);
        ((ImageView) guideView.findViewById(com.xiaohaijiaoke.parent.R.id.iguide_img)).setImageResource(guideImg);
        return guideView;
    }

    /**
     * 进入主界面
     */
    private void enterMainActivity() {
        ARouter.getInstance().build("/main/main").navigation();
        finish();
    }

    // 引导页viewpager数据适配器
    class GuidePagerAdapter extends PagerAdapter {
        private List<View> data;

        public GuidePagerAdapter(List<View> data) {
            this.data = data;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // The page object returned is the View itself, which is why isViewFromObject compares
            // by identity. Each call also sets a fresh click listener on that View, replacing the
            // earlier one.
            container.addView(data.get(position));
            data.get(position).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position 3 is the last of the four pages, so only a tap on the final image
                    // leaves the guide. The index is fixed and does not follow the array length.
                    if (position == 3) {
                        // 引导页结束时，进入主界面
                        enterMainActivity();
                    }
                }
            });
            return data.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object){
            container.removeView(data.get(position));
        }
    }
}
