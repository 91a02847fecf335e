/*
 * Shows one list of study resources of a given type and lets the user star or unstar rows. The
 * type can arrive before or after the view is built, so setType and initViewAndData each start the
 * load only once both the type and the adapter exist. The presenter answers through httpCallback,
 * which fills the list, and through httpCallback_Collect, which flips the star of the row recorded
 * in mIndex when the click was made. Subclasses change only createAdapter.
 */
package com.jalvivan.hr.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvivan.hr.R;
import com.jalvivan.hr.base.BaseMvpFragment;
import com.jalvivan.hr.base.BaseResponse;
import com.jalvivan.hr.bean.GetResBean;
import com.jalvivan.hr.response.GetExerciseResponse;
import com.jalvivan.hr.response.ResourceResponse;
import com.jalvivan.hr.ui.activity.contract.NailFragFragmentContract;
import com.jalvivan.hr.ui.activity.presenter.NailFragFragmentPresenter;
import com.jalvivan.hr.utils.ToastUtils;
import com.jalvivan.hr.view.StudyVideoAdapter;

/**
 * 学习页的视频列表（讲义列表 StudyTeachMaterialFragment 同此，只是列表不同）
 */
public class StudyVideoFragment extends BaseMvpFragment<NailFragFragmentPresenter> implements NailFragFragmentContract.View {

    /**
     * Set by initViewAndData; a non-null value marks that the view is built and the list can
     * receive data.
     */
    private BaseMultiItemQuickAdapter<ResourceResponse.ListBean, BaseViewHolder> mAdapter;
    /**
     * Only this class's createAdapter sets it, so it stays null when a subclass supplies its own
     * adapter.
     */
    private StudyVideoAdapter mVideoAdapter;
    private String mType;
    /**
     * Position of the last star click, read back when the collect answer arrives.
     */
    private int mIndex;

    public static StudyVideoFragment getInstance() {
        return new StudyVideoFragment();
    }

    // 视图未建好时只记下类型，建好后再加载
    public void setType(String type) {
        mType = type;
        if (mAdapter != null) {
            requestData();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_study_list;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        RecyclerView rv = mRootView.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter must exist before requestData runs, because the list answer is written into
        // mAdapter.
        mAdapter = createAdapter();
        rv.setAdapter(mAdapter);
        if (mType != null) {
            requestData();
        }
    }

    protected BaseMultiItemQuickAdapter<ResourceResponse.ListBean, BaseViewHolder> createAdapter() {
        mVideoAdapter = new StudyVideoAdapter(null);
        mVideoAdapter.setOnClickListener(new StudyVideoAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                mIndex = position;
                ResourceResponse.ListBean bean = mAdapter.getData().get(position);
                // Sends "2" to unstar a row whose star is 1, and "1" for any other value.
                mPresenter.changeCollect(bean.getStar() == 1 ? "2" : "1", bean.getId());
            }
        });
        return mVideoAdapter;
    }

    private void requestData() {
        if (mVideoAdapter != null) {
            mVideoAdapter.setType(mType);
        }
        GetResBean getResBean = new GetResBean();
        GetResBean.ParamBean paramBean = new GetResBean.ParamBean();
        paramBean.setType(mType);
        getResBean.setParam(paramBean);
        mPresenter.getResList(getResBean);
    }

    @Override
    public void httpCallback(ResourceResponse resourceResponse) {
        if (resourceResponse.isSuccess()) {
            mAdapter.setNewData(resourceResponse.getList());
        }
    }

    @Override
    public void httpCallback_Collect(BaseResponse baseResponse) {
        if (baseResponse.isSuccess()) {
            ResourceResponse.ListBean bean = mAdapter.getData().get(mIndex);
            // Flips 1 to 2 and any other value to 1, so the toast below reads the new state: a row
            // at 1 becomes 2 and shows 取消收藏成功.
            bean.setStar(bean.getStar() == 1 ? 2 : 1);
            mAdapter.notifyDataSetChanged();
            ToastUtils.longShowStr(getActivity(), bean.getStar() == 1 ? "添加收藏成功" : "取消收藏成功");
        }
    }

    @Override
    public void httpGetExerciseListCallback(GetExerciseResponse getExerciseResponse) {
    }

    @Override
    public void httpCallback(BaseResponse baseResponse) {
    }

    @Override
    public void httpError(String msg) {
    }
}
