/*
 * Base activity that adds a one-time consent dialog for subclasses to trigger. The accepted flag
 * is kept in its own preferences file.
 */
package com.jalvivan.hr.base;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.jalvivan.hr.R;
import com.jalvivan.hr.utils.MySharedPreferences;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Activity 基类
 */
public class BaseActivity extends SupportActivity {

    /**
     * 首次启动的用户协议弹框：同意后记下标记不再弹出，不同意则关闭页面。
     * 标记单独存放，登录时清除 "Shared" 的数据不会影响它。
     */
    protected void dialogShow_Protocol() {
        final MySharedPreferences preferences = new MySharedPreferences(this, "Protocol");
        // getValue is given false as the default, so a first launch, or any launch before
        // agreeing, falls through to the dialog.
        if ((Boolean) preferences.getValue("agree", false)) {
            return;
        }
        // The dialog cannot be cancelled, so back or an outside tap cannot dismiss it without a
        // choice. Disagreeing only finishes this activity and stores nothing, so the dialog comes
        // back on the next call.
        new AlertDialog.Builder(this)
                .setTitle(R.string.protocol_title)
                .setMessage(R.string.protocol_content)
                .setCancelable(false)
                .setPositiveButton(R.string.agree, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        preferences.putValue("agree", true);
                    }
                })
                .setNegativeButton(R.string.disagree, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .show();
    }
}
