/*
 * Looks up the title and left-icon views of an activity's title bar once and offers setters for
 * them; setBackTitle combines these into a title with a back icon that closes the activity.
 */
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

    /**
     * The activity's layout must already include the title bar views, or the fields are null and
     * every setter throws.
     */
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

    /**
     * 常用标题栏：中间标题 + 左侧返回（关闭页面）
     */
    public static TitleBarUtils setBackTitle(final Activity activity, String title) {
        TitleBarUtils barUtils = new TitleBarUtils(activity);
        barUtils.setMiddleTitleText(title);
        barUtils.setLeftImageRes(R.mipmap.ic_back_black);
        barUtils.setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only finishes this activity, which returns to whatever is below it in the back
                // stack.
                activity.finish();
            }
        });
        return barUtils;
    }
}
