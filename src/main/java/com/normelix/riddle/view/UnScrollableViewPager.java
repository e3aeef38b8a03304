/*
 * Keeps page changes under code control, since the home tabs switch pages by setCurrentItem.
 */
package com.normelix.riddle.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager that ignores swipes: its page changes only through setCurrentItem.
 */
public final class UnScrollableViewPager extends ViewPager {

    public UnScrollableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false here and in onInterceptTouchEvent means the pager neither steals touches
        // from its pages nor handles them, so taps still reach the page content.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }
}
