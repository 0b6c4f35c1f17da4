/*
 * A ViewPager whose swiping can be turned off. When pagingEnabled is false, both touch methods
 * return false without calling the ViewPager versions, so drags neither change the page nor get
 * taken from child views.
 */
package com.garraTo.highvolume.ringtone.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {
    public boolean pagingEnabled;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return this.pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return this.pagingEnabled && super.onInterceptTouchEvent(event);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Paging starts enabled.
        this.pagingEnabled = true;
    }
}
