/* Stand-in for BottomBarLayout (com.chaychan.library), which no registry here serves: only the members this app calls. */
package com.chaychan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * A bottom tab bar: each direct child is one tab, in the order of the ViewPager's pages. Tapping
 * a tab shows its page, and the tab of the page shown is the only selected child, so the tabs'
 * state_selected colours and drawables mark it.
 */
public class BottomBarLayout extends LinearLayout implements ViewPager.OnPageChangeListener {

    private ViewPager mViewPager;

    public BottomBarLayout(Context context) {
        super(context);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Links the tabs to the pager. Call it after the pager has its adapter; the tab of the current
     * page is selected at once.
     */
    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The pager reports the change back through onPageSelected.
                    mViewPager.setCurrentItem(position, false);
                }
            });
        }
        mViewPager.addOnPageChangeListener(this);
        onPageSelected(mViewPager.getCurrentItem());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Selects the tab at position and unselects the others.
     */
    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
