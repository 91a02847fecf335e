package com.jalvivan.hr.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivan.hr.R;
import com.jalvivan.hr.base.BaseMvpFragment;
import com.jalvivan.hr.base.BaseResponse;
import com.jalvivan.hr.response.AccountInformationResponse;
import com.jalvivan.hr.response.LoginResponse;
import com.jalvivan.hr.response.VersionUpdataResponse;
import com.jalvivan.hr.ui.activity.contract.MineContract;
import com.jalvivan.hr.ui.activity.presenter.MinePresenter;
import com.jalvivan.hr.view.XCRoundImageView;

/**
 * 我的
 */
public class MineFragment extends BaseMvpFragment<MinePresenter> implements MineContract.View {

    XCRoundImageView img_user;
    TextView tv_user_name;
    TextView tv_vesion;
    LinearLayout ll_view;
    LinearLayout ll_Vip;
    RelativeLayout rl_log_out;
    RelativeLayout rl_zx;
    TextView tv_vip_time;

    @Override
    protected int getLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
    }

    public void btn_Login_Click(View view) {
    }

    void initPermisson() {
    }

    void onPermissionDenied() {
    }

    @Override
    public void httpCallback(LoginResponse loginResponse) {
    }

    @Override
    public void httpCallback(AccountInformationResponse accountInformationResponse) {
    }

    @Override
    public void httpError(String msg) {
    }

    @Override
    public void httpCallback(VersionUpdataResponse versionUpdataResponse) {
    }

    @Override
    public void httpCallback(BaseResponse baseResponse) {
    }
}
