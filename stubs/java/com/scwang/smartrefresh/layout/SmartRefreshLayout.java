// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh): pull-to-refresh / load-more container.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Unlike SmartRefreshLayout, no header or footer is drawn and the content never moves with the
 * finger; only the release distance decides whether a callback fires.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int mTouchSlop;
    private final float mTrigger; // pull distance that fires a callback (~60dp)
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mRefreshing;
    private boolean mLoading;
    private float mDownX;
    private float mDownY;
    private int mDrag; // 1 = pulling down, -1 = pulling up, 0 = none

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTrigger = 60 * context.getResources().getDisplayMetrics().density;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // Only clears the flag; SmartRefreshLayout also animates its header back closed.
        mRefreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        mLoading = false;
        return this;
    }

    private boolean childCanScroll(int direction) {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        return child != null && child.canScrollVertically(direction);
    }

    // Decides whether a move starts a pull; sets mDrag.
    private boolean checkDrag(MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        if (Math.abs(dy) <= mTouchSlop || Math.abs(dy) <= Math.abs(dx)) return false;
        if (dy > 0 && mRefreshListener != null && !mRefreshing && !childCanScroll(-1)) {
            mDrag = 1;
        } else if (dy < 0 && mLoadMoreListener != null && !mLoading && !childCanScroll(1)) {
            mDrag = -1;
        }
        return mDrag != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled()) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDrag = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                return mDrag != 0 || checkDrag(ev);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled()) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Nothing below took the touch: keep the gesture here.
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDrag = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDrag == 0) checkDrag(ev);
                return true;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - mDownY;
                if (mDrag == 1 && dy > mTrigger && !mRefreshing) {
                    mRefreshing = true;
                    mRefreshListener.onRefresh(this);
                } else if (mDrag == -1 && -dy > mTrigger && !mLoading) {
                    mLoading = true;
                    mLoadMoreListener.onLoadMore(this);
                }
                mDrag = 0;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDrag = 0;
                return true;
            default:
                return true;
        }
    }
}
