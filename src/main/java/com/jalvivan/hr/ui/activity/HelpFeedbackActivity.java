/*
 * A feedback form. The submit button trims the entered text, rejects it if empty, and sends it to
 * the presenter in a FeedBackBean. A successful reply closes the screen; a failed reply or a
 * request error only shows a toast, so the text stays for another try.
 */
package com.jalvivan.hr.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.jalvivan.hr.R;
import com.jalvivan.hr.base.BaseMvpActivity;
import com.jalvivan.hr.base.BaseResponse;
import com.jalvivan.hr.bean.FeedBackBean;
import com.jalvivan.hr.ui.activity.contract.HelpFeedbackContract;
import com.jalvivan.hr.ui.activity.presenter.HelpFeedbackPresenter;
import com.jalvivan.hr.utils.TitleBarUtils;
import com.jalvivan.hr.utils.ToastUtils;

/**
 * 帮助与反馈：提交意见后关闭
 */
public class HelpFeedbackActivity extends BaseMvpActivity<HelpFeedbackPresenter> implements HelpFeedbackContract.View {

    private EditText mEtContent;

    @Override
    protected int getLayout() {
        return R.layout.activity_help_feedback;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        TitleBarUtils.setBackTitle(this, "帮助与反馈");
        mEtContent = findViewById(R.id.et_content);
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first means input made only of spaces becomes "" and is rejected by the
                // empty check.
                String content = mEtContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.shortShowStr(HelpFeedbackActivity.this, "请输入反馈内容");
                    return;
                }
                FeedBackBean bean = new FeedBackBean();
                bean.setContent(content);
                mPresenter.feedBack(bean);
            }
        });
    }

    @Override
    public void httpCallback(BaseResponse baseResponse) {
        if (baseResponse.isSuccess()) {
            ToastUtils.shortShowStr(this, "提交成功，感谢您的反馈");
            // The screen closes only on success.
            finish();
        } else {
            // On failure the activity stays open and the typed content is kept.
            ToastUtils.shortShowStr(this, baseResponse.getMsg());
        }
    }

    @Override
    public void httpError(String msg) {
        ToastUtils.shortShowStr(this, msg);
    }
}
