package com.jalvivan.hr.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalvivan.hr.R;
import com.jalvivan.hr.base.BaseMvpFragment;
import com.jalvivan.hr.base.BaseResponse;
import com.jalvivan.hr.response.AccountInformationResponse;
import com.jalvivan.hr.response.LoginResponse;
import com.jalvivan.hr.response.ResourceResponse;
import com.jalvivan.hr.ui.activity.contract.HomeContract;
import com.jalvivan.hr.ui.activity.presenter.HomePresenter;
import com.youth.banner.Banner;

/**
 * 首页
 */
public class HomeFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {

    RecyclerView rv_top_quality_book;
    Banner banner;
    RecyclerView rv;

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
    }

    public void onViewClicked(View view) {
    }

    @Override
    public void httpCallback(LoginResponse loginResponse) {
    }

    @Override
    public void httpCallback(AccountInformationResponse accountInformationResponse) {
    }

    @Override
    public void httpCallback(ResourceResponse resourceResponse) {
    }

    @Override
    public void httpCallback_Collect(BaseResponse baseResponse, String state) {
    }

    @Override
    public void httpError(String msg) {
    }

    @Override
    public void httpError(String msg, String post) {
    }

    @Override
    public void httpCallback(BaseResponse changeDefaultBookResponse) {
    }
}
