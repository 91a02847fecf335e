package com.jalvivan.hr.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jalvivan.hr.R;
import com.jalvivan.hr.base.BaseMvpFragment;
import com.jalvivan.hr.base.BaseResponse;
import com.jalvivan.hr.bean.GetResBean;
import com.jalvivan.hr.response.GetExerciseResponse;
import com.jalvivan.hr.response.ResourceResponse;
import com.jalvivan.hr.ui.activity.contract.NailFragFragmentContract;
import com.jalvivan.hr.ui.activity.presenter.NailFragFragmentPresenter;
import com.jalvivan.hr.view.TeachMaterialAdapter;

/**
 * 学习页的讲义列表
 */
public class StudyTeachMaterialFragment extends BaseMvpFragment<NailFragFragmentPresenter> implements NailFragFragmentContract.View {

    private TeachMaterialAdapter mAdapter;
    private String mType;

    public static StudyTeachMaterialFragment getInstance() {
        return new StudyTeachMaterialFragment();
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
        mAdapter = new TeachMaterialAdapter(null);
        rv.setAdapter(mAdapter);
        if (mType != null) {
            requestData();
        }
    }

    private void requestData() {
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
    public void httpGetExerciseListCallback(GetExerciseResponse getExerciseResponse) {
    }

    @Override
    public void httpCallback_Collect(BaseResponse baseResponse) {
    }

    @Override
    public void httpCallback(BaseResponse baseResponse) {
    }

    @Override
    public void httpError(String msg) {
    }
}
