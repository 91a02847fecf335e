/*
 * Shows a static screen from the activity_about_us layout, with a title bar whose left back icon
 * closes the screen. It loads no data, so onCreate holds all of its logic.
 */
package com.jalvivan.hr.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.jalvivan.hr.R;
import com.jalvivan.hr.base.BaseActivity;
import com.jalvivan.hr.utils.TitleBarUtils;

public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_about_us);

        TitleBarUtils mBarUtils = new TitleBarUtils(this);
        mBarUtils.setMiddleTitleText("关于我们");
        mBarUtils.setLeftImageRes(R.mipmap.ic_back_black);
        mBarUtils.setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing is the only way out of this screen, and no result is set for the
                // caller.
                finish();
            }
        });
    }
}
