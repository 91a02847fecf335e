package com.jalvivan.hr.utils;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivan.hr.R;

/**
 * 标题栏（layout_title_bar）的设置
 */
public class TitleBarUtils {
    private final TextView mTvMiddleTitle;
    private final ImageView mIvLeft;

    public TitleBarUtils(Activity activity) {
        mTvMiddleTitle = activity.findViewById(R.id.tv_middle_title);
        mIvLeft = activity.findViewById(R.id.iv_left);
    }

    public void setMiddleTitleText(String text) {
        mTvMiddleTitle.setText(text);
    }

    public void setMiddleTitleBold() {
        mTvMiddleTitle.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public void setLeftImageRes(int resId) {
        mIvLeft.setImageResource(resId);
    }

    public void setLeftImageListener(View.OnClickListener listener) {
        mIvLeft.setOnClickListener(listener);
    }
}
