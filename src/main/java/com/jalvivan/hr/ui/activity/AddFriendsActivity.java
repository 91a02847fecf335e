/*
 * Invite screen that checks the typed phone number and opens the system SMS composer with an
 * invitation text filled in. It is typed on LoginPresenter through the MVP base, but every
 * LoginContract callback is empty, so no network result changes this screen.
 */
package com.jalvivan.hr.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvivan.hr.R;
import com.jalvivan.hr.base.BaseMvpActivity;
import com.jalvivan.hr.base.BaseResponse;
import com.jalvivan.hr.response.AccountInformationResponse;
import com.jalvivan.hr.response.LoginResponse;
import com.jalvivan.hr.ui.activity.contract.LoginContract;
import com.jalvivan.hr.ui.activity.presenter.LoginPresenter;
import com.jalvivan.hr.utils.ToastUtils;

/**
 * 邀请好友：输入好友手机号，用短信发送邀请
 */
public class AddFriendsActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {

    TextView bt_Sure;
    EditText tv_Mobile_Num;
    AppCompatImageView iv_Back;

    @Override
    protected int getLayout() {
        return R.layout.activity_add_friends;
    }

    @Override
    protected void initInject() {
        // Fills mPresenter from the activity component; the base class attaches the presenter
        // right after this call.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
    }

    /**
     * Dispatches on the clicked view's id; any other id falls through the switch and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_sure:
                // Trimming means a value made only of spaces counts as empty and is rejected.
                String mobile = tv_Mobile_Num.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.shortShowStr(this, "请输入好友手机号");
                    return;
                }
                // ACTION_SENDTO with an smsto URI opens an SMS app addressed to the number.
                // sms_body fills in the message, and the user still sends it.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + mobile));
                intent.putExtra("sms_body", getString(R.string.invite_sms));
                startActivity(intent);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * These callbacks are empty because this screen starts no presenter requests.
     */
    @Override
    public void httpCallback(LoginResponse loginResponse) {
    }

    @Override
    public void httpCallback(AccountInformationResponse accountInformationResponse) {
    }

    @Override
    public void httpCallback(BaseResponse baseResponse) {
    }

    @Override
    public void httpError(String msg) {
    }
}
