/*
 * Shows the user's browsing history list. initViewAndData sets up the title bar and a
 * HistoryAdapter on the RecyclerView, then asks StudyRecordPresenter for the first page. The
 * presenter answers through httpCallback, which replaces the adapter's data with the response
 * list, and httpError does nothing. The presenter reaches mPresenter through initInject and the
 * Dagger activity component.
 */
package com.jalvivan.hr.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvivan.hr.R;
import com.jalvivan.hr.base.BaseMvpActivity;
import com.jalvivan.hr.bean.GetHistoryListBean;
import com.jalvivan.hr.bean.WxPayMessageBean;
import com.jalvivan.hr.response.HistoryListResponse;
import com.jalvivan.hr.ui.activity.contract.StudyRecordContract;
import com.jalvivan.hr.ui.activity.presenter.StudyRecordPresenter;
import com.jalvivan.hr.utils.MySharedPreferences;
import com.jalvivan.hr.utils.TitleBarUtils;
import com.jalvivan.hr.view.HistoryAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BrowserRecordActivity extends BaseMvpActivity<StudyRecordPresenter> implements StudyRecordContract.View {
    /**
     * Assigned by the view binding when ButterKnife.bind runs; initAdapter dereferences it, so
     * binding must have happened before that call.
     */
    RecyclerView rv_song_book;
    private HistoryAdapter mStudyRecorderAdapter;
    private MySharedPreferences mMySearchSharedPreferences;
    @Override
    protected void initInject() {
        // The activity component's inject fills mPresenter through
        // BrowserRecordActivity_MembersInjector, so it must run before getHistoryList uses the
        // presenter.
        getActivityComponent().inject(this);
    }
    @Override
    protected int getLayout() {
        return R.layout.activity_history;
    }

    @Override
    public void httpError(String msg) {

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WxPayMessageBean event) {
    };
    @Override
    protected void initViewAndData() {
        TitleBarUtils mBarUtils = new TitleBarUtils(this);
        mBarUtils.setMiddleTitleText("浏览记录");
        mBarUtils.setMiddleTitleBold();
        mBarUtils.setLeftImageRes(R.mipmap.ic_back_black);
        mBarUtils.setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initAdapter();
        getHistoryList();
    }

    /**
     * Builds a request for page 1 with 5 entries and an empty ParamBean, so only the first five
     * records are asked for; no later pages are requested anywhere.
     */
    public void getHistoryList() {
        GetHistoryListBean  getHistoryListBean =new GetHistoryListBean();
        GetHistoryListBean.ParamBean bean=new GetHistoryListBean.ParamBean();
        getHistoryListBean.setPageNum(1);
        getHistoryListBean.setPageSize(5);
        getHistoryListBean.setParam(bean);
        mPresenter.getHistoryList(getHistoryListBean);
    }
    private void initAdapter() {
        mStudyRecorderAdapter = new HistoryAdapter();
        // The anonymous subclass exists only to keep vertical scrolling enabled. The orientation
        // is set to vertical just after the manager is attached.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override//可以滚动
            public boolean canScrollVertically() {
                return true;
            }
        };;
        rv_song_book.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mStudyRecorderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        rv_song_book.setAdapter(mStudyRecorderAdapter);
    }

    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
            }
            return false;
        }
    });
    /**
     * setNewData replaces the list rather than appending to it, so each response shows only its
     * own entries.
     */
    @Override
    public void httpCallback(HistoryListResponse response) {
        mStudyRecorderAdapter.setNewData(response.getList());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
