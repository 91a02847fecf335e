/*
 * Shows the user's collected items and lets them remove several at once. initViewAndData requests
 * the first page through CenterPresenter, and the StarListResponse callback fills
 * CollectionAdapter or shows the empty view. Tapping tv_manage toggles a choose mode in which each
 * item carries a chosen flag. Select-all sets or clears those flags, delete sends the chosen ids,
 * and a successful reply reloads the list. mOpenChoose and the items' flags are kept in step with
 * the adapter.
 */
package com.jalvivan.hr.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvivan.hr.R;
import com.jalvivan.hr.base.BaseActivity;
import com.jalvivan.hr.base.BaseMvpActivity;
import com.jalvivan.hr.bean.GetStarCookBookListBean;
import com.jalvivan.hr.response.ChangeCollectStateListBean;
import com.jalvivan.hr.response.DailyReadingListResponse;
import com.jalvivan.hr.response.StarListResponse;
import com.jalvivan.hr.ui.activity.contract.CenterContract;
import com.jalvivan.hr.ui.activity.presenter.CenterPresenter;
import com.jalvivan.hr.utils.ToastUtils;
import com.jalvivan.hr.view.CollectionAdapter;

import java.util.ArrayList;
import java.util.List;

public class CollectActivity extends BaseMvpActivity<CenterPresenter>
    implements CenterContract.View {

    /**
     * Both labels also serve as state: onViewClicked() reads tv_manage's current text to decide
     * which mode to switch to.
     */
    public static final String Str_Cancel = "取消";
    public static final String Str_Manage = "管理";

    /**
     * rv through iv_select_all are assigned by CollectActivity_ViewBinding when ButterKnife.bind
     * runs in onCreate.
     */
    RecyclerView rv;
    FrameLayout fl_manage;
    LinearLayout ll_empty;
    TextView tv_manage;
    ImageView iv_select_all;


    private CollectionAdapter mCollectionAdapter;
    private LinearLayoutManager layoutManager;

    private ArrayList<String> mFriendsList;

    private BaseActivity mActivity;

    private List<StarListResponse.ListBean> list;
    /**
     * True while the list is in choose mode; it is copied into the adapter whenever it changes.
     */
    private boolean mOpenChoose = false;


    @Override
    protected int getLayout() {
        return R.layout.fragment_collect;

    }
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    protected void initViewAndData() {
        mFriendsList = new ArrayList<>();
        // The layout manager and adapter are created here but attached to rv only in
        // updateCollectData, once a non-empty list arrives.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mCollectionAdapter = new CollectionAdapter();
        requestCollectData();
    }





    /**
     * Toggles manage mode from tv_manage's text. Showing Str_Manage switches the text to
     * Str_Cancel, shows fl_manage and enables choosing. Showing Str_Cancel hides fl_manage and
     * disables choosing. Any other text leaves the views alone but still ends choose mode.
     */
    public void onViewClicked() {
        String tvText = tv_manage.getText().toString();
        boolean openChoose = false;

        if (tvText.equals(Str_Manage)) {
            tv_manage.setText(Str_Cancel);
            fl_manage.setVisibility(View.VISIBLE);
            openChoose = true;
        } else if (tvText.equals(Str_Cancel)) {
            fl_manage.setVisibility(View.GONE);
            tv_manage.setText(Str_Manage);
        }
        // setOpenChoose clears every chosen flag in both directions, so entering or leaving the
        // mode always starts with nothing selected.
        setOpenChoose(openChoose);
    }

    public void requestRemove() {
        ChangeCollectStateListBean mReqBean = new ChangeCollectStateListBean();
        ChangeCollectStateListBean.BookListParam changeCollectStateParamBean = new ChangeCollectStateListBean.BookListParam();
        // The request carries starType 2 and the ids from getChooseId. With nothing chosen, the id
        // list is empty and the request is still sent.
        changeCollectStateParamBean.setStarType(2);
        changeCollectStateParamBean.setResIdList(getChooseId());
        mReqBean.setParam(changeCollectStateParamBean);
        mPresenter.changeCollectStateList(mReqBean);
    }


    /**
     * Walks the adapter's data in order and collects the ids of items whose chosen flag is set;
     * for example, items A (chosen), B and C (chosen) give [A, C].
     */
    public List<String> getChooseId() {
        List<String> lists = new ArrayList<>();
        for (int i = 0; i < mCollectionAdapter.getData().size(); i++) {
            if (mCollectionAdapter.getData().get(i).isChoose()) {
                lists.add(mCollectionAdapter.getData().get(i).getId());
            }
        }
        return lists;

    }

    public void setOpenChoose(boolean b) {
        mOpenChoose = b;
        for (int i = 0; i < mCollectionAdapter.getData().size(); i++) {
            mCollectionAdapter.getData().get(i).setChoose(false);
        }
        mCollectionAdapter.setOpenChoose(mOpenChoose);
        mCollectionAdapter.notifyDataSetChanged();
    }

    /**
     * Always asks for page 1 with 10 entries, so the reload after a removal fetches that same
     * first page again.
     */
    private void requestCollectData() {
        GetStarCookBookListBean getCollectBean=new GetStarCookBookListBean();
        GetStarCookBookListBean.ParamBean param =new GetStarCookBookListBean.ParamBean();
        getCollectBean.setPageNum(1);
        getCollectBean.setPageSize(10);
        getCollectBean.setParam(param);
      mPresenter.getCollectList(getCollectBean);
    }

    /**
     * Keeps the response list in list. An empty list shows ll_empty and still hands the empty list
     * to the adapter. A non-empty list hides ll_empty and attaches the layout manager and adapter
     * to rv.
     */
    private void updateCollectData(StarListResponse mCollectBean) {
        list = mCollectBean.getList();
        if (list.size() == 0 || mCollectBean == null) {
            ll_empty.setVisibility(View.VISIBLE);
            mCollectionAdapter.setNewData(list);
        } else {
            ll_empty.setVisibility(View.GONE);
            rv.setLayoutManager(layoutManager);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mCollectionAdapter.setNewData(list);
            rv.setAdapter(mCollectionAdapter);
        }

    }



    @Override
    public void httpCallback(StarListResponse response) {
        updateCollectData(response);
    }

    @Override
    public void httpCallback(Object o) {

    }

    @Override
    public void httpError(String msg) {
        // Any request failure, including a failed removal, shows the empty view without clearing
        // the current list.
        ll_empty.setVisibility(View.VISIBLE);
    }

    @Override
    public void httpCallback(DailyReadingListResponse dailyReadingListResponse) {
        if (dailyReadingListResponse.isSuccess()) {
            ToastUtils.shortShowStr(this, "取消收藏成功！");
            requestCollectData();
        } else {
            ToastUtils.shortShowStr(this, "取消收藏失败，请重试！");
        }
    }

    Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
              ButterKnife.bind(this);
    }

    /**
     * Called with iv_select_all's state before it flips. Unselected (false) chooses every item,
     * and selected (true) clears them all. For example, the first tap on an unselected icon checks
     * all items, and the caller then marks the icon selected. Either way, choose mode is forced
     * on.
     */
    public void setAllChoose(boolean selected) {
        mOpenChoose = true;

        mCollectionAdapter.setOpenChoose(mOpenChoose);
        for (int i = 0; i < mCollectionAdapter.getData().size(); i++) {
            if (selected) {
                mCollectionAdapter.getData().get(i).setChoose(false);
            } else {
                mCollectionAdapter.getData().get(i).setChoose(true);
            }
        }
        mCollectionAdapter.notifyDataSetChanged();
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_delete:

                requestRemove();
                break;
            case R.id.ll_back:
                onBackPressed();
                break;
            case R.id.tv_select_all:
            case R.id.iv_select_all:
                // The order matters here: setAllChoose reads the old selected state, and only then
                // is the icon flipped to match.
                setAllChoose(iv_select_all.isSelected());
                iv_select_all.setSelected(!iv_select_all.isSelected());
                break;
        }
    }
}
