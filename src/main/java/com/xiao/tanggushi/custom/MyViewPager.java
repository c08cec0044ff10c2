/*
 * Swallows every touch while paging is off, so the user can't swipe between pages. The pager can
 * still be moved from code, because setCurrentItem is not overridden.
 */
package com.xiao.tanggushi.custom;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager that lets swipes through only while paging is enabled.
 */
public class MyViewPager extends ViewPager {
    /**
     * Starts false, so swiping stays off until setPagingEnabled(true) is called.
     */
    private boolean pagingEnabled;

    public MyViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean pagingEnabled)
    {
        this.pagingEnabled = pagingEnabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        return pagingEnabled && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        // Returning false here while disabled also leaves drags to child views instead of letting
        // the pager take them over.
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }
}
