/*
 * Paged list of type "70" videos with collect toggles. Pull-up calls requestNextPage, which asks
 * for the page after mCurPage; httpCallback appends rows and moves the page on. Tapping a row's
 * "fl" view first records history through the presenter, and the BookInfo callback then opens
 * NormalVideoPlayActivity with the item and the whole loaded list. Star taps remember the row in
 * mIndex, and the BaseResponse callback flips that row's star on success.
 */
package com.jalvivan.hr.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvivan.hr.R;
import com.jalvivan.hr.base.BaseMvpActivity;
import com.jalvivan.hr.base.BaseResponse;
import com.jalvivan.hr.bean.BookInfo;
import com.jalvivan.hr.bean.GetResBean;
import com.jalvivan.hr.constant.ConstIntent;
import com.jalvivan.hr.response.ResourceResponse;
import com.jalvivan.hr.ui.activity.contract.VideoContract;
import com.jalvivan.hr.ui.activity.presenter.VideoPresenter;
import com.jalvivan.hr.utils.TitleBarUtils;
import com.jalvivan.hr.utils.ToastUtils;
import com.jalvivan.hr.view.StudyVideoAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 更多视频（type 70）：上拉加载下一页；点击先记入浏览记录再播放
 */
public class VideoActivity extends BaseMvpActivity<VideoPresenter> implements VideoContract.View {

    private SmartRefreshLayout mSmartRefresh;
    private StudyVideoAdapter mAdapter;
    /**
     * Starts at 0 and goes up only when a non-empty page arrives.
     */
    private int mCurPage;// 已加载到的页
    /**
     * Shared between the star click and its reply: it holds the last tapped row, and that is the
     * row the reply flips.
     */
    private int mIndex;// 点收藏的位置

    @Override
    protected int getLayout() {
        return R.layout.activity_video;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        TitleBarUtils.setBackTitle(this, "学习视频");
        // 条目点击改为先记浏览记录，回调里再打开播放页
        mAdapter = new StudyVideoAdapter(new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, final ResourceResponse.ListBean item) {
                super.convert(helper, item);
                helper.getView(R.id.fl).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.setHistoryState(item.getId());
                    }
                });
            }
        };
        mAdapter.setOnClickListener(new StudyVideoAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                mIndex = position;
                ResourceResponse.ListBean item = mAdapter.getData().get(position);
                // Star value 1 means collected, so a collected item sends "2" and any other sends
                // "1".
                mPresenter.changeCollect(item.getStar() == 1 ? "2" : "1", item.getId());
            }
        });
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        mSmartRefresh = findViewById(R.id.smartRefresh);
        mSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                requestNextPage();
            }
        });
        requestNextPage();
    }

    private void requestNextPage() {
        GetResBean bean = new GetResBean();
        GetResBean.ParamBean param = new GetResBean.ParamBean();
        param.setType("70");
        bean.setParam(param);
        // With mCurPage 0 the first request is page 1; after one non-empty reply, load-more asks
        // for page 2.
        bean.setPageNum(mCurPage + 1);
        mPresenter.getResList(bean);
    }

    /**
     * 有数据才追加并翻页，空页不动页码
     */
    @Override
    public void httpCallback(ResourceResponse resourceResponse) {
        // Load-more is ended first, on every reply, so the footer never stays spinning.
        mSmartRefresh.finishLoadMore();
        // An empty or failed page leaves mCurPage as is, so the next pull asks for the same page
        // again.
        if (resourceResponse.isSuccess() && resourceResponse.getList().size() > 0) {
            mCurPage++;
            mAdapter.addData(resourceResponse.getList());
        }
    }

    @Override
    public void httpCallback(BookInfo bookInfo) {
        if (!bookInfo.isSuccess()) {
            ToastUtils.shortShowStr(this, bookInfo.getMsg());
            return;
        }
        ResourceResponse.ListBean item = bookInfo.getResult();
        Intent intent = new Intent(this, NormalVideoPlayActivity.class);
        intent.putExtra(ConstIntent.resContent, item.getContent());
        intent.putExtra(ConstIntent.id, item.getId());
        intent.putExtra(ConstIntent.start, item.getStar());
        // The adapter's current data is passed as Serializable to fill the player's list.
        intent.putExtra(ConstIntent.res_list, (Serializable) mAdapter.getData());
        intent.putExtra("title", item.getName());
        startActivity(intent);
    }

    /**
     * 收藏成功后翻转星标
     */
    @Override
    public void httpCallback(BaseResponse baseResponse) {
        if (!baseResponse.isSuccess()) {
            ToastUtils.shortShowStr(this, baseResponse.getMsg());
            return;
        }
        ResourceResponse.ListBean item = mAdapter.getData().get(mIndex);
        // For example, star 1 becomes 2 and the toast says the collect was removed; any other
        // value becomes 1.
        item.setStar(item.getStar() == 1 ? 2 : 1);
        mAdapter.notifyItemChanged(mIndex);
        ToastUtils.shortShowStr(this, item.getStar() == 1 ? "添加收藏成功" : "取消收藏成功");
    }

    @Override
    public void httpError(String msg) {
        // Also ends load-more so a failed page does not leave the footer stuck.
        mSmartRefresh.finishLoadMore();
        ToastUtils.shortShowStr(this, msg);
    }
}
