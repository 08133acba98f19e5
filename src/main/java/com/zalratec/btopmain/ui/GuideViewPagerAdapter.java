/*
 * Pager adapter over a fixed list of prebuilt views, where each page's key object is the view
 * itself, so isViewFromObject is an identity check.
 */
package com.zalratec.btopmain.ui;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

public class GuideViewPagerAdapter extends PagerAdapter{
    private List<View> views = null;

    public GuideViewPagerAdapter(List<View> views){
        this.views = views;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        if(views == null) return 0;
        return views.size();
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager)container).removeView(views.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * destroyItem removes this same view, so it can be added again when the page comes back into
     * range.
     */
    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager)container).addView(views.get(position), 0);
        return views.get(position);
    }
}
