/*
 * Shows a study screen made of a spinner, a two-tab ViewPager that pairs a video fragment with a
 * teaching-material fragment, and a RecyclerView of talk items. initViewAndData wires the views,
 * stores a uuid once, reads the ad-config entry for location "3" into isShowAd, builds the pager
 * and then the spinner. A spinner choice pushes a pair of type codes into both child fragments.
 * Each time the fragment becomes visible it asks the presenter for resources, and
 * httpCallback(ResourceResponse) sends the list to one adapter or the other by the type of its
 * first item. Ad loading and collect responses feed back through mHandler and the collect
 * callbacks, which update the item at mIndex.
 */
package com.jalvivan.hr.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.jalvivan.hr.MyApplication;
import com.jalvivan.hr.R;
import com.jalvivan.hr.base.BaseFragment;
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
import com.jalvivan.hr.view.SubjectOfATalk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class StudyFragment extends BaseMvpFragment<NailFragFragmentPresenter> implements NailFragFragmentContract.View, View.OnClickListener {

    private Context mContext;
    private Context mAppContext;
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    public static String Tag = "fasionwear";
    private AlertDialog.Builder alertDialog;
    private SubjectOfATalk mSubjectOfATalk;

    /**
     * Values for mCurAction, which decides whether a response or error ends a refresh or a
     * load-more on mSmartRefresh.
     */
    private static int ACTION_REFRESH = 0;
    private static int ACTION_LOADMORE = 1;

    private SmartRefreshLayout mSmartRefresh;
    private ArrayList<String> mFriendsList;
    private NormalAdapter mGoOutAdapter;
    private int mIndex;
    /**
     * Pages start at 1 and advance only when a load-more response arrives, so a failed load-more
     * leaves the page number unchanged.
     */
    private int mCurPage = 1;
    private int mCurAction = ACTION_REFRESH;
    /**
     * Target star state for the pending collect request: 1 means add to collection, anything else
     * means remove.
     */
    private int mStar; //是否选中
    private ResourceResponse mResponse;
    private List<TTNativeExpressAd> mADList;
    private boolean mADDataRequestComplete = false;
    private MySharedPreferences mMySharedPreferences;
    private ViewPager mViewPager;
    private TabLayout tabLayout;
    private boolean isShowAd = false;
    private List<String> tabTitleList;
    private Intent intent;
    /**
     * Message 0 is sent once an ad request finishes, whether it succeeded or failed. It marks the
     * ads as done and replays any stored resource response. Because mResponse is declared as
     * ResourceResponse, the ResourceResponse overload of httpCallback is chosen.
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


    public StudyFragment() {

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_study;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * The type code on a response's first item that sends the list to mGoOutAdapter instead of the
     * talk list.
     */
    private final String MY_TYPE = "56";

    @Override
    protected void initViewAndData() {
        mSmartRefresh = mRootView.findViewById(R.id.smartRefresh);
        mContext = getBindingActivity();
        mAppContext = getApplicationContext();
        alertDialog = new AlertDialog.Builder(mContext);
        mFriendsList = new ArrayList<>();
        tabLayout = mRootView.findViewById(R.id.tabLayout);
        mViewPager = mRootView.findViewById(R.id.viewPager);
        // Starts with no data; the talk list is filled later through setNewData in httpCallback.
        mSubjectOfATalk = new SubjectOfATalk(null);
        ((RecyclerView) mRootView.findViewById(R.id.rv_talk)).setAdapter(mSubjectOfATalk);
        // Pull-to-refresh is switched off, but httpCallback and httpError still call the finish
        // methods for the current action.
        mSmartRefresh.setEnabled(false);
        mMySharedPreferences = new MySharedPreferences(getActivity(), "Shared");
        // A uuid is generated only when none is stored yet, so it stays the same across later
        // visits.
        String uuid = (String) mMySharedPreferences.getValue("uuid", "");
        if (TextUtils.isEmpty(uuid))
            mMySharedPreferences.putValue("uuid", CommUtils.getUniqueID(getActivity()));

        // Only the first config entry with location "3" counts, because the loop breaks there.
        // With no such entry, or a null list, isShowAd stays false.
        if (MyApplication.adConfigList != null) {

            for (int i = 0; i < MyApplication.adConfigList.size(); i++) {

                if ("3".equals(MyApplication.adConfigList.get(i).location)) {
                    if (MyApplication.adConfigList.get(i).isShow == 1) {
                        isShowAd = true;
                    } else {
                        isShowAd = false;
                    }
                    break;
                }

            }
        }
        // setData must run before setCursListener because the spinner listener calls setType on
        // videoFragment and bookFragment, which setData creates.
        setData();

        setCursListener(getResources().getStringArray(R.array.spingarr), 0, true);

    }

    private int curPosition = 0;

    /**
     * Fills spinner1 with arr and preselects index id. The selection listener is attached only
     * when flag is true.
     */
    private void setCursListener(String[] arr, int id, boolean flag) {
        Spinner spinner = mRootView.findViewById(R.id.spinner1);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>
                (getActivity(), android.R.layout.simple_spinner_item, arr);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setSelection(id);//设置默认显示的项

        if (flag) {
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1,
                                           int arg2, long arg3) {
                    curPosition = arg2;
                    // Positions 0 to 3 each map to a video/book type pair, for example position 2
                    // gives "66" and "67". Any other position keeps the previous values.
                    switch (arg2) {
                        case 0:
                            videoType = "70";
                            bookType = "71";
                            break;
                        case 1:
                            videoType = "68";
                            bookType = "69";
                            break;
                        case 2:
                            videoType = "66";
                            bookType = "67";
                            break;
                        case 3:
                            videoType = "64";
                            bookType = "65";
                            break;
                    }
                    videoFragment.setType(videoType);
                    bookFragment.setType(bookType);
                    // arg1 is the selected row view, which the simple_spinner_item layout makes a
                    // TextView. It is restyled on every selection.
                    TextView tv = (TextView) arg1;
                    tv.setTextColor(getResources().getColor(R.color.white));   //设置颜色
                    tv.setTextSize(20.0f);    //设置大小
                    tv.setGravity(android.view.Gravity.CENTER_HORIZONTAL);   //设置居中


                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {

                }
            });

        }
    }

    private StudyVideoFragment videoFragment;

    private StudyTeachMaterialFragment bookFragment;
    private String videoType;
    private String bookType;

    /**
     * Builds the child fragments in tab order: index 0 is the video fragment and index 1 the
     * material fragment, matching tabTitleList.
     */
    private void setData() {

        tabTitleList = new ArrayList<>();
        List<BaseFragment> list = new ArrayList<>();
        tabTitleList.add("视频");
        tabTitleList.add("讲义");


        for (int i = 0; i < tabTitleList.size(); i++) {
            if (i == 0) {
                videoFragment = StudyVideoFragment.getInstance();
                list.add(videoFragment);

            } else if (i == 1) {
                bookFragment = StudyTeachMaterialFragment.getInstance();
                list.add(bookFragment);
            }

        }
        // Existing tabs are cleared before setupWithViewPager recreates one tab per adapter page
        // from getPageTitle.
        tabLayout.removeAllTabs();
        MyViewPagerAdapter adapter = new MyViewPagerAdapter(getChildFragmentManager());
        adapter.setList(list, tabTitleList);
        mViewPager.setAdapter(adapter);//给ViewPager设置适配器
        tabLayout.setupWithViewPager(mViewPager);//将TabLayout和ViewPager关联起来。
        mViewPager.setCurrentItem(0);


        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Selecting tab 1 overrides the setCurrentItem(0) above. The listener then moves the pager
        // to position 1, so the screen opens on the second page.
        tabLayout.getTabAt(1).select();

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * mIndex and mStar must be set before the collect request. mStar 1 marks the item as
     * collected, and any other value stores 2.
     */
    @Override
    public void httpCallback(BaseResponse response) {
        if (response.isSuccess()) {
            // mIndex must be a valid position in the adapter data when the response arrives.
            ResourceResponse.ListBean mBean = mGoOutAdapter.getData().get(mIndex);
            if (mStar != 1) {
                mBean.setStar(2);
                ToastUtils.longShowStr(mContext, "取消收藏成功");
            } else {
                mBean.setStar(1);
                ToastUtils.longShowStr(mContext, "添加收藏成功");
            }
            // The whole list is redrawn so the changed star shows.
            mGoOutAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The int type is turned into a string by concatenation, for example 2 becomes "2".
     */
    private void requestCollect(String id, int type) {
        mPresenter.changeCollect("" + type, id);
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Each time the fragment becomes visible, paging resets to the first page in refresh mode
        // before data is requested again.
        mCurPage = 1;
        mCurAction = ACTION_REFRESH;
        requestTalkResourceData();
        CommUtils.isLogin(mContext);
    }

    /**
     * Requests up to three items of type "62" and leaves the page number at the GetResBean
     * default. It also clears the ad-complete flag.
     */
    private void requestTalkResourceData() {
        mADDataRequestComplete = false;
        GetResBean getResBean = new GetResBean();
        getResBean.setPageSize(3);
        GetResBean.ParamBean paramBean = new GetResBean.ParamBean();
        paramBean.setType("62");
        getResBean.setParam(paramBean);
        mPresenter.getResList(getResBean);

    }

    /**
     * With mCurPage 2, isNextPage true asks for page 3 and false asks for page 2 again. Each page
     * holds 4 items.
     */
    private void requestGoBoundHotResourceData(boolean isNextPage, String type) {
        mADDataRequestComplete = false;
        GetResBean getResBean = new GetResBean();
        if (isNextPage)
            getResBean.setPageNum(mCurPage + 1);
        else
            getResBean.setPageNum(mCurPage);
        getResBean.setPageSize(4);
        GetResBean.ParamBean paramBean = new GetResBean.ParamBean();
        paramBean.setType(type);
        getResBean.setParam(paramBean);

        mPresenter.getResList(getResBean);

    }


    @Override
    public void httpCallback(ResourceResponse response) {
        // The response is stored before it is processed so mHandler can replay it once the ad
        // request finishes.
        mResponse = response;
        List<ResourceResponse.ListBean> list = response.getList();

        // A failed or empty response is handled like an error, so the pending refresh or load-more
        // indicator still closes.
        if (response.isSuccess() && response.getList().size() > 0) {
            ResourceResponse.ListBean listBean = list.get(0);

            // Only the first item's type is checked, and the whole list goes to the adapter that
            // type selects.
            if (listBean.getType().equals(MY_TYPE)) {

                if (mCurAction == ACTION_REFRESH) {
                    mSmartRefresh.finishRefresh();
                    mGoOutAdapter.setNewData(list);
                } else if (mCurAction == ACTION_LOADMORE) {
                    // Load-more appends the new page to the current data, then counts the page as
                    // loaded.
                    List<ResourceResponse.ListBean> data = mGoOutAdapter.getData();
                    data.addAll(response.getList());
                    mCurPage++;
                    mSmartRefresh.finishLoadMore();
                    mGoOutAdapter.setNewData(data);
                }

            } else {

                mSubjectOfATalk.setNewData(list);
            }


        } else {
            httpError("kd");
        }
    }


    /**
     * errorMsg is ignored; the only effect is to close the indicator for the current action.
     */
    @Override
    public void httpError(String errorMsg) {
        if (mCurAction == ACTION_REFRESH) {
            mSmartRefresh.finishRefresh();
        } else if (mCurAction == ACTION_LOADMORE) {
            mSmartRefresh.finishLoadMore();
        }
    }

    /**
     * Asks the ad SDK for one native express ad sized 160 by 174 dp. Success and failure both send
     * message 0 to mHandler.
     */
    private void showTTad() {
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(mContext);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constants.CSJ_CODE_ID_Message_Stream)//消息流广告位 ID
                .setSupportDeepLink(true)
                .setAdCount(1) //请求广告数量为1到3条
                .setExpressViewAcceptedSize(160, 174)//期望模板广告view的size,单位dp
                .build();
        //调用拉取广告接口
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.v("TTAD", code + message);
                mHandler.sendEmptyMessage(0);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                mADList = ads;
                mHandler.sendEmptyMessage(0);
                // 渲染第一条模板广告
                TTNativeExpressAd ttNativeExpressAd = ads.get(0);
                ttNativeExpressAd.getExpressAdView();
                ttNativeExpressAd.render();
                ttNativeExpressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {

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

    /**
     * Same star update as httpCallback(BaseResponse). It relies on mIndex and mStar being set
     * before the collect request.
     */
    @Override
    public void httpCallback_Collect(BaseResponse response) {
        if (response.isSuccess()) {
            ResourceResponse.ListBean mBean = mGoOutAdapter.getData().get(mIndex);
            if (mStar != 1) {
                mBean.setStar(2);
                ToastUtils.longShowStr(mContext, "取消收藏成功");
            } else {
                mBean.setStar(1);
                ToastUtils.longShowStr(mContext, "添加收藏成功");
            }
            mGoOutAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void httpGetExerciseListCallback(GetExerciseResponse exerciseResponse) {

    }


    /**
     * Serves the fragments passed to setList, in list order. setList must be called before the
     * adapter is given to the ViewPager, because getCount reads the list.
     */
    public class MyViewPagerAdapter extends FragmentStatePagerAdapter {
        List<BaseFragment> mBaseFragmentList;
        List<String> mTitleList;

        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void setList(List<BaseFragment> list, List<String> titleList) {
            mBaseFragmentList = list;
            mTitleList = titleList;
        }

        @Override
        public Fragment getItem(int position) {
            if (mBaseFragmentList != null && mBaseFragmentList.size() > 0) {
                return mBaseFragmentList.get(position);
            }
            return mBaseFragmentList.get(position);
        }

        @Override
        public int getCount() {
            // Before setList is called there are no pages.
            return mBaseFragmentList == null ? 0 : mBaseFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Gives an empty title when no title list was set.
            return mTitleList == null ? "" : mTitleList.get(position);
        }
    }

}
