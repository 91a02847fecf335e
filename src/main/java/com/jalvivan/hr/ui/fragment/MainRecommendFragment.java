/*
 * Hosts four tab fragments in one container and switches between them with four LinearLayout tabs,
 * and also signs the user in through HomePresenter. initViewAndData reads shared preferences,
 * creates the fragments, calls mPresenter.login with the User that loginType builds, and wires the
 * tabs. The presenter answers through the HomeContract.View callbacks. Only the LoginResponse
 * callback acts: it stores the token and requests account and resource data. onClick records a
 * type code in MY_TYPE, marks the tapped tab as selected and shows the matching fragment.
 */
package com.jalvivan.hr.ui.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.jalvivan.hr.MyApplication;
import com.jalvivan.hr.R;
import com.jalvivan.hr.adapter.NailAdapter;
import com.jalvivan.hr.base.BaseMvpFragment;
import com.jalvivan.hr.base.BaseResponse;
import com.jalvivan.hr.dragger.bean.User;
import com.jalvivan.hr.dragger.bean.UserInfo;
import com.jalvivan.hr.response.AccountInformationResponse;
import com.jalvivan.hr.response.LoginResponse;
import com.jalvivan.hr.response.ResourceResponse;
import com.jalvivan.hr.ui.activity.contract.HomeContract;
import com.jalvivan.hr.ui.activity.presenter.HomePresenter;
import com.jalvivan.hr.utils.CommUtils;
import com.jalvivan.hr.utils.MySharedPreferences;
import com.jalvivan.hr.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MainRecommendFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View, View.OnClickListener {

    private DiscoverFragment discoverFragment;
    private SelfDrivingTourFragment mSelfDrivingTourFragment;
    private NorthEastFragment mNorthEastFoodFragment;
    private HomeFragment mRecommendFragment;
    private Context mContext;
    Unbinder unbinder;
    @BindView(R.id.ll_cat_eye)
    public LinearLayout ll_cat_eye;
    @BindView(R.id.ll_sweater)
    public LinearLayout ll_sweater;
    @BindView(R.id.ll_recommend)
    public LinearLayout ll_recommend;
    @BindView(R.id.ll_star_moon)
    public LinearLayout ll_star_moon;
    private Intent intent;
    public static String Tag = "fasionwear";
    private ProgressDialog progDialog = null;
    private ArrayList<String> mFriendsList;

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.fragment_recomment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }
    private AlertDialog.Builder alertDialog;
    private MySharedPreferences mMySharedPreferences;

    @Override
    protected void initViewAndData() {
        mContext = getBindingActivity();
        mAppContext = getApplicationContext();

        alertDialog = new AlertDialog.Builder(mContext);
        mFriendsList = new ArrayList<>();

        mMySharedPreferences = new MySharedPreferences(getActivity(), "Shared");
        // A device id is stored under "uuid" the first time, so that loginType can send it when
        // there is no social login. Later runs reuse the stored value.
        String uuid = (String) mMySharedPreferences.getValue("uuid", "");
        if (TextUtils.isEmpty(uuid)) {
            uuid = CommUtils.getUniqueID(getActivity());
            mMySharedPreferences.putValue("uuid", uuid);
        }

        mNorthEastFoodFragment = new NorthEastFragment();
        mSelfDrivingTourFragment = new SelfDrivingTourFragment();
        mRecommendFragment = new HomeFragment();
        discoverFragment = new DiscoverFragment();
        // All four fragments are loaded into fl_ttad at once. The 0 refers to the first one
        // listed, mRecommendFragment, which matches the setSelect(ll_recommend) call below.
        loadMultipleRootFragment(R.id.fl_ttad, 0,
                mRecommendFragment, mNorthEastFoodFragment,
                mSelfDrivingTourFragment, discoverFragment);
        // login must come after mMySharedPreferences is assigned, because loginType reads from it.
        // The answer arrives in httpCallback(LoginResponse).
        mPresenter.login(loginType());
        ll_cat_eye.setOnClickListener(this);
        ll_star_moon.setOnClickListener(this);
        ll_sweater.setOnClickListener(this);
        ll_recommend.setOnClickListener(this);
        setSelect(ll_recommend);

        // Only the first config entry whose location is "3" counts. isShowAd becomes true when
        // that entry's isShow is 1 and false otherwise, and the return ends the scan. With no list
        // or no such entry, isShowAd keeps its initial false.
        if (MyApplication.adConfigList != null) {
            for (int i = 0; i < MyApplication.adConfigList.size(); i++) {
                if ("3".equals(MyApplication.adConfigList.get(i).location)) {
                    if (1 == MyApplication.adConfigList.get(i).isShow) {
                        isShowAd = true;
                    } else {
                        isShowAd = false;
                    }
                    return;
                }
            }
        }
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        CommUtils.isLogin(mContext);
    }

    /**
     * Builds the login request. A signed-in user with a stored userId is sent with type 3 for a
     * Wechat login or type 4 for QQ, with the userId as unionInfo; any other loginType leaves the
     * type unset. A signed-in user without a userId, and anyone not signed in, is sent with type 2
     * and the device uuid stripped of dashes, so "ab-12" becomes "ab12".
     */
    private User loginType() {

        User userInfo = new User();
        UserInfo info = new UserInfo();
        if (CommUtils.isLogin(getActivity())) {
            String loginType = (String) mMySharedPreferences.getValue("loginType", "");
            String userId = (String) mMySharedPreferences.getValue("userId", "");
            if (TextUtils.isEmpty(userId)) {
                String uuid = (String) mMySharedPreferences.getValue("uuid", "");
                if (TextUtils.isEmpty(uuid)) {
                    // A uuid regenerated here is used only for this request and is not written
                    // back.
                    uuid = CommUtils.getUniqueID(getActivity());
                }
                info.setType(2);
                info.setUnionInfo(uuid.replace("-", ""));
                // clear() runs after uuid has been read, so this request still carries the id.
                mMySharedPreferences.clear();
            } else {
                if (Wechat.NAME.equals(loginType)) {
                    info.setType(3);
                    info.setUnionInfo(userId);
                } else if (QQ.NAME.equals(loginType)) {
                    info.setType(4);
                    info.setUnionInfo(userId);
                }
            }
        } else {
            // No fallback is needed here, because initViewAndData stores a uuid before it calls
            // login.
            String uuid = (String) mMySharedPreferences.getValue("uuid", "");
            info.setType(2);
            info.setUnionInfo(uuid.replace("-", ""));
        }
        info.setAppId("YOUR_WECHAT_APP_ID");
        userInfo.setParam(info);
        return userInfo;
    }

    @Override
    public void httpCallback(LoginResponse data) {

        // A success with a token stores the token and chains to getAccountInformation. A success
        // with an empty token is handled like a failed login. Both success cases ask the
        // NorthEastFragment for resource data with "15"; a failure makes no resource request.
        if (data.isSuccess()) {
            String token = data.getResult();
            if (!TextUtils.isEmpty(token)) {
                mMySharedPreferences.putValue("token", token);
                mPresenter.getAccountInformation();
            } else {
                mMySharedPreferences.putValue("loginType", "");
                ToastUtils.shortShowStr(mContext, getResources().getString(R.string.login_failure));

            }
            mNorthEastFoodFragment.requestResourceData(false, "15");
        } else {
            mMySharedPreferences.putValue("loginType", "");
            ToastUtils.shortShowStr(mContext, getResources().getString(R.string.login_failure));
        }
    }

    @Override
    public void httpCallback(BaseResponse data) {

    }

    @Override
    public void httpCallback(AccountInformationResponse data) {

    }

    @Override
    public void httpError(String error) {

    }

    @Override
    public void httpError(String errorLogin, String onLogin) {

    }

    @Override
    public void httpCallback(ResourceResponse resourceResponse) {

    }

    @Override
    public void httpCallback_Collect(BaseResponse data, String collect) {

    }

    /**
     * initViewAndData creates all four fragments, so these null checks only matter if a reference
     * was lost. showHideFragment then shows the given fragment in place of the current one.
     */
    private void onSelectedCatEye() {
        if (discoverFragment == null) {
            discoverFragment = new DiscoverFragment();
        }
        showHideFragment(discoverFragment);
    }

    private void onSelectedRecommend() {
        if (mRecommendFragment == null) {
            mRecommendFragment = new HomeFragment();
        }
        showHideFragment(mRecommendFragment);

    }

    private void onSelectedNailSweater() {
        if (mSelfDrivingTourFragment == null) {
            mSelfDrivingTourFragment = new SelfDrivingTourFragment();
        }
        showHideFragment(mSelfDrivingTourFragment);
    }

    private void onSelectedStarMoon() {
        if (mNorthEastFoodFragment == null) {
            mNorthEastFoodFragment = new NorthEastFragment();
       }
        showHideFragment(mNorthEastFoodFragment);

    }

    @Override
    public void onClick(View view) {

        // Each tab sets MY_TYPE before switching: cat eye sets "5", star moon "3", and both
        // sweater and recommend "4". MY_TYPE starts at "3" and is written only here.
        if (view == ll_cat_eye) {
            MY_TYPE = "5";
            setSelect(view);
            onSelectedCatEye();
        } else if (view == ll_star_moon) {
            MY_TYPE = "3";
            setSelect(view);
            onSelectedStarMoon();
        } else if (view == ll_sweater) {
            MY_TYPE = "4";
            setSelect(view);
            onSelectedNailSweater();
        } else if (view == ll_recommend) {
            MY_TYPE = "4";
            setSelect(view);
            onSelectedRecommend();
        }
    }

    /**
     * Whatever the first toggle does, the four clears followed by the final setSelected(true)
     * leave only the passed tab selected. Every caller passes one of the four tabs.
     */
    private void setSelect(View view) {
        if (view.isSelected()) {
            view.setSelected(false);
        } else {
            view.setSelected(true);
        }
        ll_sweater.setSelected(false);
        ll_star_moon.setSelected(false);
        ll_cat_eye.setSelected(false);
        ll_recommend.setSelected(false);
        view.setSelected(true);
    }


    private List<TTNativeExpressAd> mADList;//原生 广告数据

    private Context mAppContext;
    private ResourceResponse mResponse;
    private NailAdapter mNailAdapter;
    private int mCurPage = 1;//当前页面index
    private static int ACTION_REFRESH = 0;
    private static int ACTION_LOADMORE = 1;
    private int mCurAction = ACTION_REFRESH;//当前状态为刷新状态
    private boolean mADDataRequestComplete = false;//广告请求是否完成
    private boolean isShowAd = false;//是否显示广告

    /**
     * Message what 0 marks the ad request as complete. If a resource response was saved in
     * mResponse, it is then passed to httpCallback(ResourceResponse) again; other codes are
     * ignored. Returning false lets the Handler's own handleMessage run as well.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    mADDataRequestComplete = true;
                    if (mResponse != null) {
                        httpCallback(mResponse);
                    }
                    break;
            }
            return false;
        }
    });

    private static final int REQUEST_CODE_GENERAL = 105;
    private String MY_TYPE = "3";

}
