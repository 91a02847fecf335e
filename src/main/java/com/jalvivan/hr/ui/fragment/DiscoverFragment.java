/*
 * Shows the daily-reading list. Every time the page becomes visible it asks YogaPresenter for the
 * list with param type 5, and a successful reply replaces the adapter data. Tapping an item's star
 * saves its position in mIndex and asks for the opposite collect state. A successful collect reply
 * flips that item's star, redraws the list and shows a toast.
 */
package com.jalvivan.hr.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jalvivan.hr.R;
import com.jalvivan.hr.base.BaseMvpFragment;
import com.jalvivan.hr.base.BaseResponse;
import com.jalvivan.hr.bean.GetBSListBean;
import com.jalvivan.hr.response.DailyReadingListResponse;
import com.jalvivan.hr.response.ResourceResponse;
import com.jalvivan.hr.ui.activity.contract.YogaContract;
import com.jalvivan.hr.ui.activity.presenter.YogaPresenter;
import com.jalvivan.hr.utils.ToastUtils;
import com.jalvivan.hr.view.TopQualityBookAdapter;

/**
 * 发现：每日一读
 */
public class DiscoverFragment extends BaseMvpFragment<YogaPresenter> implements YogaContract.View {

    private TopQualityBookAdapter mAdapter;
    /**
     * Position of the last star tap; the collect reply changes the item at this position, so only
     * the most recent tap is tracked.
     */
    private int mIndex;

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
        RecyclerView rv = mRootView.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with no data; setNewData in httpCallback fills it.
        mAdapter = new TopQualityBookAdapter(null);
        mAdapter.setOnClickListener(new TopQualityBookAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                mIndex = position;
                ResourceResponse.ListBean bean = mAdapter.getData().get(position);
                // Star 1 means already collected, so the request sends 2 to remove it; any other
                // value sends 1 to add it.
                mPresenter.changeCollect(bean.getStar() == 1 ? "2" : "1", bean.getId());
            }
        });
        rv.setAdapter(mAdapter);
    }

    /**
     * 每次可见时重新加载每日一读
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        GetBSListBean bean = new GetBSListBean();
        GetBSListBean.ParamBean paramBean = new GetBSListBean.ParamBean();
        paramBean.setType("5");
        bean.setParam(paramBean);
        mPresenter.getList(bean);
    }

    @Override
    public void httpCallback(DailyReadingListResponse dailyReadingListResponse) {
        if (dailyReadingListResponse.isSuccess()) {
            mAdapter.setNewData(dailyReadingListResponse.getList());
        }
    }

    @Override
    public void httpCallback_Collect(BaseResponse baseResponse) {
        if (baseResponse.isSuccess()) {
            ResourceResponse.ListBean bean = mAdapter.getData().get(mIndex);
            // Flips 1 to 2 and any other value to 1, matching the state that was requested; the
            // toast then reads the new value.
            bean.setStar(bean.getStar() == 1 ? 2 : 1);
            mAdapter.notifyDataSetChanged();
            ToastUtils.longShowStr(getActivity(), bean.getStar() == 1 ? "添加收藏成功" : "取消收藏成功");
        }
    }

    /**
     * Errors are dropped: no toast is shown and no item changes.
     */
    @Override
    public void httpError(String msg) {
    }
}
