package com.jalvivan.hr.ui.fragment;

import com.jalvivan.hr.R;
import com.jalvivan.hr.base.BaseMvpFragment;
import com.jalvivan.hr.base.BaseResponse;
import com.jalvivan.hr.response.DailyReadingListResponse;
import com.jalvivan.hr.ui.activity.contract.YogaContract;
import com.jalvivan.hr.ui.activity.presenter.YogaPresenter;

/**
 * 发现：每日一读
 */
public class DiscoverFragment extends BaseMvpFragment<YogaPresenter> implements YogaContract.View {

    @Override
    protected int getLayout() {
        return R.layout.fragment_discover;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
    }

    @Override
    public void httpCallback(DailyReadingListResponse dailyReadingListResponse) {
    }

    @Override
    public void httpCallback_Collect(BaseResponse baseResponse) {
    }

    @Override
    public void httpError(String msg) {
    }
}
