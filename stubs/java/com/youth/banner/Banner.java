// Stand-in for Banner (com.youth.banner): image carousel that auto-advances every 3 s.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's banner, there is one ImageView with no indicator, swipe paging or page
 * animation; each tick just loads the next image into it.
 */
public class Banner extends FrameLayout {
    private static final long DELAY_MS = 3000;
    private final ImageView mImageView;
    private ImageLoader mImageLoader;
    private List<?> mImages = new ArrayList<>();
    private int mCurrent;
    private boolean mStarted;
    private boolean mAttached;

    private final Runnable mTicker = new Runnable() {
        @Override
        public void run() {
            if (mImages.isEmpty()) return;
            mCurrent = (mCurrent + 1) % mImages.size();
            show();
            postDelayed(this, DELAY_MS);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mImageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        mImages = imageUrls == null ? new ArrayList<>() : imageUrls;
        return this;
    }

    public Banner start() {
        removeCallbacks(mTicker);
        mStarted = true;
        mCurrent = 0;
        show();
        schedule();
        return this;
    }

    private void show() {
        if (mImageLoader != null && mCurrent < mImages.size()) {
            mImageLoader.displayImage(getContext(), mImages.get(mCurrent), mImageView);
        }
    }

    private void schedule() {
        if (mStarted && mAttached && mImages.size() > 1) postDelayed(mTicker, DELAY_MS);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAttached = true;
        removeCallbacks(mTicker);
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        mAttached = false;
        removeCallbacks(mTicker);
        super.onDetachedFromWindow();
    }
}
