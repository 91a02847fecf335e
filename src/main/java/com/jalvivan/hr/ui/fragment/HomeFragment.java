/*
 * Drives the home page. It shows a fixed banner of four bundled images, a handout list (type 71)
 * and a video list (type 70), and reloads both lists from HomePresenter each time the page becomes
 * visible. Both lists share one reply method, so each reply is routed by the type of its first
 * item. A star tap stores the position in mIndex and sends the toggled state together with the
 * list's type string. The presenter returns that type with the collect reply so the right adapter
 * can flip its star. Shortcut clicks open the practice, mock-test, error-book and video screens.
 */
package com.jalvivan.hr.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvivan.hr.R;
import com.jalvivan.hr.base.BaseMvpFragment;
import com.jalvivan.hr.base.BaseResponse;
import com.jalvivan.hr.bean.GetResBean;
import com.jalvivan.hr.response.AccountInformationResponse;
import com.jalvivan.hr.response.LoginResponse;
import com.jalvivan.hr.response.ResourceResponse;
import com.jalvivan.hr.ui.activity.DailyPracticeActivity;
import com.jalvivan.hr.ui.activity.ErrorBookActivity;
import com.jalvivan.hr.ui.activity.PracticeActivity;
import com.jalvivan.hr.ui.activity.TrueQuestionMockTestActivity;
import com.jalvivan.hr.ui.activity.VideoActivity;
import com.jalvivan.hr.ui.activity.contract.HomeContract;
import com.jalvivan.hr.ui.activity.presenter.HomePresenter;
import com.jalvivan.hr.utils.ToastUtils;
import com.jalvivan.hr.view.StudyVideoAdapter;
import com.jalvivan.hr.view.TopQualityBookAdapter;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 首页
 */
public class HomeFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {

    RecyclerView rv_top_quality_book;
    Banner banner;
    RecyclerView rv;

    private TopQualityBookAdapter mBookAdapter;
    private StudyVideoAdapter mVideoAdapter;
    /**
     * Shared by both lists; the type string that comes back with the collect reply tells which
     * adapter this position indexes.
     */
    private int mIndex;// 点收藏的位置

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
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Paths are the drawable resource ids given to setImages below, which is why they
                // can be cast to Integer.
                imageView.setImageResource((Integer) path);
            }
        });
        banner.setImages(Arrays.asList(R.mipmap.hr1, R.mipmap.hr2, R.mipmap.hr3, R.mipmap.hr4));
        banner.start();

        // Both adapters start on empty lists until a resource reply replaces the data through
        // setNewData.
        mBookAdapter = new TopQualityBookAdapter(new ArrayList<>());
        rv_top_quality_book.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_top_quality_book.setAdapter(mBookAdapter);
        mBookAdapter.setOnClickListener(new TopQualityBookAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // The type string given here comes back as the state argument of
                // httpCallback_Collect: 71 selects mBookAdapter there, and anything else selects
                // mVideoAdapter.
                requestCollect(mBookAdapter, position, "71");
            }
        });
        mVideoAdapter = new StudyVideoAdapter(new ArrayList<>());
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(mVideoAdapter);
        mVideoAdapter.setOnClickListener(new StudyVideoAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                requestCollect(mVideoAdapter, position, "70");
            }
        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Two separate requests whose replies may arrive in either order;
        // httpCallback(ResourceResponse) sorts them by item type.
        requestResourceData("71");// 精品讲义
        requestResourceData("70");// 学习视频
    }

    private void requestResourceData(String type) {
        GetResBean bean = new GetResBean();
        GetResBean.ParamBean param = new GetResBean.ParamBean();
        param.setType(type);
        bean.setParam(param);
        mPresenter.getResList(bean);
    }

    /**
     * Accepts either adapter because both hold ResourceResponse.ListBean items.
     */
    private void requestCollect(BaseQuickAdapter<ResourceResponse.ListBean, BaseViewHolder> adapter, int position, String type) {
        mIndex = position;
        ResourceResponse.ListBean item = adapter.getData().get(position);
        // Star 1 means collected, so a tap sends 2 to remove it; star 2 or any other value sends 1
        // to add it.
        mPresenter.changeCollect(item.getStar() == 1 ? "2" : "1", item.getId(), type);
    }

    public void onViewClicked(View view) {
        // Stays null for any id not listed, so the check below starts no screen.
        Class<?> cls = null;
        switch (view.getId()) {
            case R.id.ll_daily_practice:
                cls = DailyPracticeActivity.class;
                break;
            case R.id.ll_true_question_test:
                cls = TrueQuestionMockTestActivity.class;
                break;
            case R.id.ll_simulation_test:
                cls = PracticeActivity.class;
                break;
            case R.id.ll_error_book:
                cls = ErrorBookActivity.class;
                break;
            case R.id.fl_more:
                cls = VideoActivity.class;
                break;
        }
        if (cls != null) {
            startActivity(new Intent(getActivity(), cls));
        }
    }

    /**
     * Login and account replies have no use on this page; the empty overloads only satisfy
     * HomeContract.View.
     */
    @Override
    public void httpCallback(LoginResponse loginResponse) {
    }

    @Override
    public void httpCallback(AccountInformationResponse accountInformationResponse) {
    }

    /**
     * 按条目类型区分讲义（71）和视频（70）
     */
    @Override
    public void httpCallback(ResourceResponse resourceResponse) {
        // An empty or failed reply leaves the earlier data in place. Otherwise the first item's
        // type picks the list: a first type of 71 fills the handouts, and 70 or any other value
        // fills the videos.
        if (resourceResponse.isSuccess() && resourceResponse.getList().size() > 0) {
            if ("71".equals(resourceResponse.getList().get(0).getType())) {
                mBookAdapter.setNewData(resourceResponse.getList());
            } else {
                mVideoAdapter.setNewData(resourceResponse.getList());
            }
        }
    }

    /**
     * 收藏成功后翻转该条目的星标
     */
    @Override
    public void httpCallback_Collect(BaseResponse baseResponse, String state) {
        // On failure the server message is shown and no star changes.
        if (!baseResponse.isSuccess()) {
            ToastUtils.shortShowStr(getActivity(), baseResponse.getMsg());
            return;
        }
        // state carries the type string passed by requestCollect, not a star value.
        BaseQuickAdapter<ResourceResponse.ListBean, BaseViewHolder> adapter = "71".equals(state) ? mBookAdapter : mVideoAdapter;
        ResourceResponse.ListBean item = adapter.getData().get(mIndex);
        // Flips 1 to 2 and any other value to 1; the toast below reads the new value.
        item.setStar(item.getStar() == 1 ? 2 : 1);
        // Only the changed row is redrawn, not the whole list.
        adapter.notifyItemChanged(mIndex);
        ToastUtils.shortShowStr(getActivity(), item.getStar() == 1 ? "添加收藏成功" : "取消收藏成功");
    }

    @Override
    public void httpError(String msg) {
        ToastUtils.shortShowStr(getActivity(), msg);
    }

    /**
     * Nothing is done for this error overload.
     */
    @Override
    public void httpError(String msg, String post) {
    }

    @Override
    public void httpCallback(BaseResponse baseResponse) {
    }
}
