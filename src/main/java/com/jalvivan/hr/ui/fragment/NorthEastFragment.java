/*
 * Shows a paged two-column grid of resources of type "15", reloading from page 1 whenever the
 * fragment becomes visible or is pulled down, and adding the next page when it is pulled up.
 * requestResourceData builds the page request and passes it to the injected presenter. The
 * ResourceResponse that comes back reaches httpCallback, which reads mCurAction (set just before
 * each request) to decide whether to replace the adapter data or append to it. mCurPage only moves
 * forward after a successful, non-empty load-more reply. When an ad request ends, mHandler applies
 * the last cached reply a second time.
 */
package com.jalvivan.hr.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.jalvivan.hr.MyApplication;
import com.jalvivan.hr.R;
import com.jalvivan.hr.base.BaseMvpFragment;
import com.jalvivan.hr.base.BaseResponse;
import com.jalvivan.hr.bean.GetResBean;
import com.jalvivan.hr.response.GetExerciseResponse;
import com.jalvivan.hr.response.ResourceResponse;
import com.jalvivan.hr.ui.activity.contract.NailFragFragmentContract;
import com.jalvivan.hr.ui.activity.presenter.NailFragFragmentPresenter;
import com.jalvivan.hr.utils.CommUtils;
import com.jalvivan.hr.utils.Constants;
import com.jalvivan.hr.utils.MySharedPreferences;
import com.jalvivan.hr.utils.ToastUtils;
import com.jalvivan.hr.view.NormalAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class NorthEastFragment extends BaseMvpFragment<NailFragFragmentPresenter> implements View.OnClickListener, NailFragFragmentContract.View {

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

        }
    };

    public static String Tag = "fasionwear";
    @BindView(R.id.fl_login_now)
    public FrameLayout fl_login_now;
    @BindView(R.id.rv_study_video)
    RecyclerView rv;
    private List<TTNativeExpressAd> mADList;

    private Context mContext;

    private Context mAppContext;

    private Intent intent;

    private SmartRefreshLayout mSmartRefresh;
    private int mCurPage = 1;//资源默认从第1页开始
    /**
     * Chooses how httpCallback applies a reply: ACTION_REFRESH replaces the grid and
     * ACTION_LOADMORE appends to it. It starts at 0, because the static fields below are
     * initialised before any instance field.
     */
    private int mCurAction = ACTION_REFRESH;
    private static int ACTION_LOADMORE = 1;
    private static int ACTION_REFRESH = 0;

    /**
     * Cleared at the start of every resource request and set again by mHandler once an ad request
     * has ended.
     */
    private boolean mADDataRequestComplete = false;
    /**
     * Decided once in initViewAndData from the ad configuration; while true, each refresh reply
     * gets an extra ad entry.
     */
    private boolean isShowAd = false;

    private NormalAdapter mNailAdapter;
    private ArrayList<String> mFriendsList;
    private AlertDialog.Builder alertDialog;

    private int mStar;
    private int mIndex;
    private MySharedPreferences mMySharedPreferences;
    /**
     * The last resource reply, stored whether or not it succeeded, so that mHandler can apply it
     * again after an ad request.
     */
    private ResourceResponse mResponse;
    Unbinder unbinder;
    /**
     * Message 0 is sent from both ad callbacks in showTTad. Because mResponse is a
     * ResourceResponse, the call resolves to the httpCallback(ResourceResponse) overload and
     * re-applies the cached reply. Returning false lets the Handler go on with its default
     * dispatch.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                mADDataRequestComplete = true;
                if (mResponse != null) {
                    httpCallback(mResponse);
                }
            }
            return false;
        }
    });
    /**
     * Resource type sent with every page request this fragment makes.
     */
    private String MY_TYPE = "15";

    @Override

    protected void initInject() {
        // Sets mPresenter through the Dagger component; requestResourceData and requestCollect
        // both dereference it, so it has to run before either of them.
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // Must be assigned before initAdapter below, which registers the refresh and load-more
        // listeners on it.
        mSmartRefresh = mRootView.findViewById(R.id.smartRefresh);
        mContext = getBindingActivity();
        mAppContext = getApplicationContext();
        alertDialog = new AlertDialog.Builder(mContext);
        mFriendsList = new ArrayList<>();
        mMySharedPreferences = new MySharedPreferences(getActivity(), "Shared");
        // A device id is stored under "uuid" only the first time, when nothing is saved yet; later
        // launches keep the stored value.
        String value = (String) mMySharedPreferences.getValue("uuid", "");
        if (TextUtils.isEmpty(value)) {
            mMySharedPreferences.putValue("uuid", CommUtils.getUniqueID(getActivity()));
        }
        initAdapter();
        // The first config entry with location "3" decides: isShow 1 turns the ad on, any other
        // value turns it off. If there is no such entry, or the list is null, isShowAd stays
        // false.
        if (MyApplication.adConfigList != null) {
            for (int k = 0; k < MyApplication.adConfigList.size(); k++) {
                if ("3".equals(MyApplication.adConfigList.get(k).location)) {
                    if (MyApplication.adConfigList.get(k).isShow == 1) {
                        isShowAd = true;
                    } else {
                        isShowAd = false;
                    }
                    break;
                }
            }
        }

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_self_driving_tour;
    }


    /**
     * 请求收藏
     */
    private void requestCollect(String fileNum, int stat) {
        // The status goes out as text, so stat 1 is sent as "1".
        mPresenter.changeCollect(stat + "", fileNum);
    }

    private void initAdapter() {
        // The grid and adapter are built only once; the listeners below are registered again on
        // every call.
        if (mNailAdapter == null) {
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
            rv.setLayoutManager(layoutManager);
            mNailAdapter = new NormalAdapter(new ArrayList<>());
            rv.setAdapter(mNailAdapter);
        }
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-to-refresh always starts again from page 1.
                mCurPage = 1;
                mCurAction = ACTION_REFRESH;
                requestResourceData(false, MY_TYPE);
            }
        });

        mSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // mCurPage is left unchanged here; it only advances in httpCallback once the next
                // page has arrived.
                mCurAction = ACTION_LOADMORE;
                requestResourceData(true, MY_TYPE);

            }
        });

    }


    public void requestResourceData(boolean isLoadMore, String mType) {
        mADDataRequestComplete = false;
        GetResBean getResBean = new GetResBean();
        // With mCurPage at 1, a refresh asks for page 1 and a load-more asks for page 2. A failed
        // load-more leaves mCurPage as it was, so the next pull asks for the same page again.
        if (isLoadMore) {
            getResBean.setPageNum(mCurPage + 1);
        } else {
            getResBean.setPageNum(mCurPage);
        }
        // Each page holds up to 7 entries.
        getResBean.setPageSize(7);
        GetResBean.ParamBean param = new GetResBean.ParamBean();
        param.setType(mType);
        getResBean.setParam(param);
        mPresenter.getResList(getResBean);
    }


    /**
     * Runs on every visibility change and reloads from page 1, as a refresh does.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        mCurPage = 1;
        mCurAction = ACTION_REFRESH;
        requestResourceData(false, MY_TYPE);

        CommUtils.isLogin(mContext);
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Applies a favourite toggle to the item at mIndex. If mStar is 1, star becomes 1; any other
     * value sets star to 2 and reports removal.
     */
    @Override
    public void httpCallback(BaseResponse httpResponse) {
        if (httpResponse.isSuccess()) {
            // mIndex must be a valid position in the adapter data, or get throws. Unsuccessful
            // replies leave the item unchanged.
            ResourceResponse.ListBean listBean = mNailAdapter.getData().get(mIndex);
            if (mStar != 1) {
                listBean.setStar(2);
                ToastUtils.shortShowStr(mContext, "取消收藏成功");
            } else {
                listBean.setStar(1);
                ToastUtils.shortShowStr(mContext, "添加收藏成功");
            }
            mNailAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void httpGetExerciseListCallback(GetExerciseResponse response) {


    }

    @Override
    public void httpCallback_Collect(BaseResponse baseResponse) {

    }

    @Override
    public void httpCallback(ResourceResponse httpResponse) {
        // Cached before the success check, so a later ad completion re-applies this exact reply.
        mResponse = httpResponse;
        // Three outcomes: a successful page with entries fills the grid, a failure goes to
        // httpError, and a successful empty page only stops the spinners.
        if (httpResponse.isSuccess() && httpResponse.getList().size() > 0) {
            if (mCurAction == ACTION_REFRESH) {
                List<ResourceResponse.ListBean> list = httpResponse.getList();
                ResourceResponse.ListBean listBean = list.get(0);
                // 第6条数据标记为广告条目并追加到列表末尾
                Log.d("isShowAd", isShowAd + "11");
                if (isShowAd) {
                    if (list != null && list.size() > 0) {
                        // Only i == 5 matches, so at most one entry is added even though the list
                        // grows during the loop. For 7 items the list becomes 8. Lists with fewer
                        // than 6 items get nothing. The appended entry is the same object as
                        // position 5, so that position also carries itemType 1.
                        for (int i = 0; i < list.size(); i++) {
                            if (i == 5) {
                                listBean = list.get(i);
                                listBean.itemType = 1;
                                list.add(listBean);
                                System.out.println("编号:" + i);
                            }
                        }
                    }
                }

                // The refresh spinner is stopped before the new data is set.
                mSmartRefresh.finishRefresh();
                mNailAdapter.setNewData(list);
            } else if (mCurAction == ACTION_LOADMORE) {
                // Appends to the adapter's own current data and passes that same list back to
                // setNewData.
                List<ResourceResponse.ListBean> list = mNailAdapter.getData();
                list.addAll(httpResponse.getList());
                // For example, after page 2 arrives mCurPage goes from 1 to 2, so the next
                // load-more asks for page 3.
                mCurPage++;
                mSmartRefresh.finishLoadMore();
                mNailAdapter.setNewData(list);
            }
        } else if (!httpResponse.isSuccess()) {
            httpError(httpResponse.getMsg());
        } else {
            // An empty page (the end of the list) only ends the pull.
            mSmartRefresh.finishRefresh();
            mSmartRefresh.finishLoadMore();
        }
    }

    @Override
    public void httpError(String string) {
        // Stops both spinners, because the caller does not say whether a refresh or a load-more
        // was running.
        mSmartRefresh.finishRefresh();
        mSmartRefresh.finishLoadMore();
        ToastUtils.shortShowStr(mContext, string);
    }

    /**
     * 显示广告
     */
    private void showTTad() {
        // Asks for one express ad with an accepted view size of 160 by 174.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constants.CSJ_CODE_ID_Message_Stream)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(160, 174)
                .build();
        TTAdSdk.getAdManager().createAdNative(mContext).loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.v("TTAD", code + message);
                // An error still sends message 0, so the cached reply is applied whether or not
                // the ad loads.
                mHandler.sendEmptyMessage(0);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // The loaded ads are kept, then the completion message is posted before the first
                // ad is rendered.
                mADList = ads;
                mHandler.sendEmptyMessage(0);
                TTNativeExpressAd adView = ads.get(0);
                adView.getExpressAdView();
                adView.render();
                adView.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {

                    }

                    @Override
                    public void onAdShow(View view, int type) {

                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {

                    }
                });
            }
        });
    }

}
