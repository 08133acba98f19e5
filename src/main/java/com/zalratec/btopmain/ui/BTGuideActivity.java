/*
 * Shows four full-screen guide images in a swipeable pager. Once the user reaches the fourth
 * image, it reveals a text view that opens BTMainActivity and closes this screen. initView picks
 * the image set by language, wraps each image in an ImageView and hands the list to
 * GuideViewPagerAdapter. Page selection callbacks flow through setCurrentView, which tracks
 * currentIndex and shows or hides the button.
 */
package com.zalratec.btopmain.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalratec.btopmain.R;

import java.util.ArrayList;
import java.util.List;

public class BTGuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener{
    private ViewPager viewPager;
    private GuideViewPagerAdapter pagerAdapter;
    private List<View> views;
    /**
     * Filled in initView with four drawable ids; its length bounds the positions that
     * setCurrentView accepts.
     */
    private int [] guidePictures;//引导图所使用的资源图片
    private int currentIndex = 0;
    /**
     * Starts as "zh", so initView picks the Chinese images unless this is changed before initView
     * runs.
     */
    private String languageType = "zh";

    private String TAG = "BTGuideActivity";

    private TextView tvNextActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.btmain_activity_guide);
        initView();
    }

    private void initView(){
        if(languageType.equals("zh")){//中文
            guidePictures = new int[]{R.mipmap.guide_one_zh,R.mipmap.guide_two_zh,
                    R.mipmap.guide_three_zh,R.mipmap.guide_four_zh};
        }else{
            guidePictures = new int[]{R.mipmap.guide_one_en,R.mipmap.guide_two_en,
                    R.mipmap.guide_three_en,R.mipmap.guide_four_en};
        }

        views = new ArrayList<View>();
        // Each ImageView fills its pager page, and CENTER_CROP scales the picture to cover the
        // page, trimming edges instead of leaving bars.
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
        //初始化引导图列表
        for(int i=0;i<guidePictures.length;i++){
            ImageView img = new ImageView(this);
            img.setLayoutParams(mParams);
            img.setScaleType(ImageView.ScaleType.CENTER_CROP);
            img.setImageResource(guidePictures[i]);
            views.add(img);
        }
        viewPager = (ViewPager) findViewById(R.id.content);
        pagerAdapter = new GuideViewPagerAdapter(views);
        viewPager.setAdapter(pagerAdapter);
        //绑定回调
        viewPager.setOnPageChangeListener(this);

        //下一页
        tvNextActivity = (TextView) findViewById(R.id.tv_test);
        // Hidden until the last page, so the guide cannot be left from earlier pages; INVISIBLE
        // still reserves the view's space in the layout.
        tvNextActivity.setVisibility(View.INVISIBLE);
        tvNextActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToNextActivity();
            }
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        setCurrentView(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Ignores out-of-range positions and the page already recorded, so reselecting the initial
     * page 0 changes nothing. For example, selecting 3 records it and shows the button, then
     * selecting 2 hides the button with GONE.
     */
    private void setCurrentView(int position){
        if(position<0 || position == currentIndex || position >= guidePictures.length)
            return;
        viewPager.setCurrentItem(position);
        currentIndex = position;
        if(currentIndex == 3)
            tvNextActivity.setVisibility(View.VISIBLE);
        else tvNextActivity.setVisibility(View.GONE);
    }

    private void jumpToNextActivity(){
        Intent it = new Intent(this,BTMainActivity.class);
        startActivity(it);
        finish();
    }
}
