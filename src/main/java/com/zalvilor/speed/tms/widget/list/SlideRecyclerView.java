package com.zalvilor.speed.tms.widget.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView whose rows slide left to show a menu (a delete button) at their right end.
 * <p>
 * Row layout: a horizontal LinearLayout whose first child is the row content at match_parent width
 * and whose last child is the menu at a fixed width, so the menu starts outside the row. A
 * horizontal drag scrolls the row by up to the menu's width; on release it snaps open or shut. One
 * row is open at a time: touching anywhere but the open menu closes it.
 */
public class SlideRecyclerView extends RecyclerView {

    /** Fling speed in px/s that opens or closes a row whatever its offset. */
    private static final int SNAP_VELOCITY = 600;

    private final int mTouchSlop;
    private final Scroller mScroller;
    private VelocityTracker mVelocityTracker;

    /** Row being dragged, or left open. */
    private View mFlingView;
    /** Width of mFlingView's menu: how far the row may slide. */
    private int mMenuWidth;
    private boolean mIsSlide;
    /** Set when a touch only closed the open menu; the rest of that gesture is swallowed. */
    private boolean mBlockGesture;
    private int mFirstX;
    private int mFirstY;
    private int mLastX;

    public SlideRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public SlideRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mScroller = new Scroller(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int x = (int) e.getX();
        int y = (int) e.getY();
        obtainVelocity(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                finishSnap();
                mFirstX = x;
                mFirstY = y;
                mLastX = x;
                mIsSlide = false;
                mBlockGesture = false;
                View touched = findChildViewUnder(x, y);
                if (mFlingView != null && mFlingView.getScrollX() != 0) {
                    boolean onOpenMenu = touched == mFlingView && x >= mFlingView.getRight() - mMenuWidth;
                    if (onOpenMenu) {
                        // The menu's own click listener takes this touch.
                        break;
                    }
                    boolean onOpenRow = touched == mFlingView;
                    closeMenu();
                    if (onOpenRow) {
                        // A tap on the open row's content only closes it; it does not click the row.
                        mBlockGesture = true;
                        return true;
                    }
                }
                mFlingView = touched;
                mMenuWidth = menuWidthOf(touched);
                break;
            case MotionEvent.ACTION_MOVE:
                if (startsSlide(x, y)) {
                    mIsSlide = true;
                    mLastX = x;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                releaseVelocity();
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (mBlockGesture) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                mBlockGesture = false;
                releaseVelocity();
            }
            return true;
        }
        int x = (int) e.getX();
        // A drag that started on the list itself (no child took the down) is caught here.
        if (!mIsSlide && action == MotionEvent.ACTION_MOVE && startsSlide(x, (int) e.getY())) {
            mIsSlide = true;
            mLastX = x;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (mIsSlide && mFlingView != null) {
            obtainVelocity(e);
            switch (action) {
                case MotionEvent.ACTION_MOVE:
                    int scrollX = mFlingView.getScrollX() + (mLastX - x);
                    mFlingView.scrollTo(Math.max(0, Math.min(scrollX, mMenuWidth)), 0);
                    mLastX = x;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mVelocityTracker.computeCurrentVelocity(1000);
                    float xVelocity = mVelocityTracker.getXVelocity();
                    int current = mFlingView.getScrollX();
                    int finalX;
                    if (xVelocity < -SNAP_VELOCITY) {
                        finalX = mMenuWidth;
                    } else if (xVelocity > SNAP_VELOCITY) {
                        finalX = 0;
                    } else {
                        finalX = current >= mMenuWidth / 2 ? mMenuWidth : 0;
                    }
                    mScroller.startScroll(current, 0, finalX - current, 0, 200);
                    invalidate();
                    mIsSlide = false;
                    releaseVelocity();
                    break;
                default:
                    break;
            }
            return true;
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            releaseVelocity();
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (mFlingView != null && mScroller.computeScrollOffset()) {
            mFlingView.scrollTo(mScroller.getCurrX(), 0);
            invalidate();
        }
    }

    /**
     * A row leaving the screen (removed, or recycled while scrolling) goes back to closed, so a
     * reused row never shows an open menu.
     */
    @Override
    public void onChildDetachedFromWindow(@NonNull View child) {
        super.onChildDetachedFromWindow(child);
        if (child == mFlingView) {
            mScroller.abortAnimation();
            mFlingView = null;
        }
        if (child.getScrollX() != 0) {
            child.scrollTo(0, 0);
        }
    }

    /**
     * Closes the open row's menu at once. Does nothing when no row is open.
     */
    public void closeMenu() {
        if (mFlingView != null && mFlingView.getScrollX() != 0) {
            mScroller.abortAnimation();
            mFlingView.scrollTo(0, 0);
        }
    }

    /** A mostly horizontal drag past the touch slop on a row that has a menu. */
    private boolean startsSlide(int x, int y) {
        int dx = Math.abs(x - mFirstX);
        int dy = Math.abs(y - mFirstY);
        return mFlingView != null && mMenuWidth > 0 && dx > mTouchSlop && dx > dy;
    }

    /** Jumps an unfinished open/close animation to its end. */
    private void finishSnap() {
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
            if (mFlingView != null) {
                mFlingView.scrollTo(mScroller.getFinalX(), 0);
            }
        }
    }

    /** The menu is the row's last child; a row without one cannot slide. */
    private int menuWidthOf(View row) {
        if (row instanceof ViewGroup && ((ViewGroup) row).getChildCount() > 1) {
            ViewGroup group = (ViewGroup) row;
            return group.getChildAt(group.getChildCount() - 1).getWidth();
        }
        return 0;
    }

    private void obtainVelocity(MotionEvent e) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(e);
    }

    private void releaseVelocity() {
        if (mVelocityTracker != null) {
            mVelocityTracker.clear();
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }
}
