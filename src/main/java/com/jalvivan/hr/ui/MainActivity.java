/*
 * Hosts the app's four bottom tabs and signs the user in on startup. initViewAndData wires the tab
 * click handlers, creates the fragments and calls initLogin. initLogin stores a device uuid if
 * none exists and asks the presenter to log in with the User built by loginType. The presenter
 * answers through the two httpCallback methods: a successful login saves the token and requests
 * account information. Only a successful account reply loads the fragments and selects the home
 * tab.
 */
package com.jalvivan.hr.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.jalvivan.hr.R;
import com.jalvivan.hr.base.BaseMvpActivity;
import com.jalvivan.hr.dragger.bean.User;
import com.jalvivan.hr.dragger.bean.UserInfo;
import com.jalvivan.hr.response.AccountInformationResponse;
import com.jalvivan.hr.response.LoginResponse;
import com.jalvivan.hr.ui.activity.LoginActivity;
import com.jalvivan.hr.ui.activity.contract.BaseLoginContract;
import com.jalvivan.hr.ui.activity.presenter.BaseLoginPresenter;
import com.jalvivan.hr.ui.fragment.DiscoverFragment;
import com.jalvivan.hr.ui.fragment.HomeFragment;
import com.jalvivan.hr.ui.fragment.MineFragment;
import com.jalvivan.hr.ui.fragment.StudyFragment;
import com.jalvivan.hr.utils.CommUtils;
import com.jalvivan.hr.utils.MySharedPreferences;
import com.jalvivan.hr.utils.ToastUtils;

/**
 * 主页
 */
public class MainActivity extends BaseMvpActivity<BaseLoginPresenter> implements BaseLoginContract.View, View.OnClickListener {

    private HomeFragment mMainFragment;
    private StudyFragment mStudyFragment;
    private DiscoverFragment mDiscoverFragment;
    private MineFragment mMineFragment;
    private LinearLayout ll_main_discover;
    private boolean isCollect;
    private LinearLayout mLlMain;
    private LinearLayout mLlStudy;
    private LinearLayout mLlMine;
    /**
     * Created in initLogin; loginType and both callbacks read or write it, so they depend on
     * initLogin having run first.
     */
    private MySharedPreferences mMySharedPreferences;
    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {

        mLlMain = findViewById(R.id.ll_main_main);
        ll_main_discover = findViewById(R.id.ll_main_discover);
        mLlMine = findViewById(R.id.ll_main_mine);
        mLlStudy = findViewById(R.id.ll_main_selfdriving_tour);

        mLlMain.setOnClickListener(this);
        ll_main_discover.setOnClickListener(this);
        mLlMine.setOnClickListener(this);
        mLlStudy.setOnClickListener(this);

        mMainFragment = new HomeFragment();
        mStudyFragment = new StudyFragment();
        mDiscoverFragment = new DiscoverFragment();
        mMineFragment = new MineFragment();

        isCollect = getIntent().getBooleanExtra("isCollect", false);

        initLogin();
        dialogShow_Protocol();
    }

    protected void initLogin() {
        // The null check means the login request is sent only on the first call; later calls do
        // nothing because the preferences object already exists.
        if (mMySharedPreferences == null) {
            mMySharedPreferences = new MySharedPreferences(this, "Shared");
            String uuid = (String) mMySharedPreferences.getValue("uuid", "");
            // An empty stored uuid means no id was saved yet, so one from CommUtils.getUniqueID is
            // stored for guest logins to reuse.
            if (TextUtils.isEmpty(uuid)) {
                uuid = CommUtils.getUniqueID(this);
                mMySharedPreferences.putValue("uuid", uuid);
            }
            mPresenter.login(loginType());
        }
    }

    /**
     * 登录类型
     */
    private User loginType() {
        User user = new User();
        UserInfo param = new UserInfo();
        // Type codes sent in the request: 2 for guest, 3 for WeChat, 4 for QQ.
        if (CommUtils.isLogin(this)) {//已经登录过
            String loginType = (String) mMySharedPreferences.getValue("loginType", "");//登录类型
            String userId = (String) mMySharedPreferences.getValue("userId", "");
            String unionInfo;
            // A logged-in state with no userId is treated as a guest; the stored uuid is used, or
            // a new one is generated if it is empty.
            if (TextUtils.isEmpty(userId)) { //为游客登录
                unionInfo = (String) mMySharedPreferences.getValue("uuid", "");
                unionInfo = TextUtils.isEmpty(unionInfo) ? CommUtils.getUniqueID(this) : unionInfo;
                param.setType(2);//游客
                param.setUnionInfo(unionInfo);
                // This removes every stored value, including uuid and loginType, but the request
                // still carries the uuid read just above.
                mMySharedPreferences.clear();// 清除数据
            } else if (Wechat.NAME.equals(loginType)) { //微信登录
                param.setType(3); //微信
                param.setUnionInfo(userId);

            } else if (QQ.NAME.equals(loginType)) { //QQ登录
                param.setType(4); //QQ
                param.setUnionInfo(userId);
            }
        } else {//游客登录
            // Not logged in, so the guest request uses the uuid that initLogin saved.
            String uuid = (String) mMySharedPreferences.getValue("uuid", "");
            param.setType(2);//游客
            param.setUnionInfo(uuid);
        }
        // Set after the branches, so every login type sends the same appId.
        param.setAppId("YOUR_WECHAT_APP_ID");
        user.setParam(param);
        return user;
    }

    @Override
    public void onClick(View v) {
        if (v == mLlMain) {
            onSelectedHome();
        } else if (v == ll_main_discover) {
            // Discover and Study require login; without it the tap opens LoginActivity and the
            // selected tab does not change. Home and Mine open without this check.
            if (!CommUtils.isLogin(this)) {
                startActivity(new Intent(this, LoginActivity.class));
            } else {
                onSelectedDiscover();
            }
        } else if (v == mLlMine) {
            onSelectedMine();
        } else if (v == mLlStudy){
            if (!CommUtils.isLogin(this)) {
                startActivity(new Intent(this, LoginActivity.class));
            } else {
                onSelectedStudy();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            if (data != null) {
                data.getStringExtra("result");
            }
        }
    }

    /**
     * Each onSelected method creates its fragment only if the field is null, then highlights its
     * tab and shows that fragment.
     */
    private void onSelectedStudy() {
        if (mStudyFragment == null) {
            mStudyFragment = new StudyFragment();
        }
        selectedBottom(mLlStudy);
        showHideFragment(mStudyFragment);
    }

    private void onSelectedDiscover() {
        if (mDiscoverFragment == null) {
            mDiscoverFragment = new DiscoverFragment();
        }
        selectedBottom(ll_main_discover);
        showHideFragment(mDiscoverFragment);
    }

    private void onSelectedHome() {
        if (mMainFragment == null) {
            mMainFragment = new HomeFragment();
        }
        selectedBottom(mLlMain);
        showHideFragment(mMainFragment);
    }

    private void onSelectedMine() {
        if (mMineFragment == null) {
            mMineFragment = new MineFragment();
        }
        selectedBottom(mLlMine);
        showHideFragment(mMineFragment);
    }

    /**
     * Every branch clears all four tabs before selecting the one passed in, so only one stays
     * selected. For example, passing mLlMine leaves only mLlMine selected. Any other layout
     * changes nothing.
     */
    private void selectedBottom(LinearLayout layout) {
        if (layout == mLlMain) {
            ll_main_discover.setSelected(false);
            mLlMine.setSelected(false);
            mLlMain.setSelected(false);
            mLlStudy.setSelected(false);
            mLlMain.setSelected(true);
        } else if (layout == ll_main_discover) {
            ll_main_discover.setSelected(false);
            mLlMine.setSelected(false);
            mLlMain.setSelected(false);
            mLlStudy.setSelected(false);
            ll_main_discover.setSelected(true);
        } else if (layout == mLlMine) {
            ll_main_discover.setSelected(false);
            mLlMine.setSelected(false);
            mLlMain.setSelected(false);
            mLlStudy.setSelected(false);
            mLlMine.setSelected(true);
        } else if (layout ==  mLlStudy){
            ll_main_discover.setSelected(false);
            mLlMine.setSelected(false);
            mLlMain.setSelected(false);
            mLlStudy.setSelected(false);
            mLlStudy.setSelected(true);
        }
    }

    @Override
    public void httpError(String result) {
        // Shows the login-failure text for any error reported to this view, whichever request
        // failed.
        ToastUtils.shortShowStr(this, getString(R.string.login_failure));
    }

    @Override
    public void httpCallback(LoginResponse result) {
        // A failed reply or an empty token stops here, so account information is never requested
        // and the fragments are never loaded.
        if (result.isSuccess()) {
            String token = result.getResult();
            if (!TextUtils.isEmpty(token)) {
                mMySharedPreferences.putValue("token", token);
                mPresenter.getAccountInformation();
            }
        }
    }

    @Override
    public void httpCallback(AccountInformationResponse result) {
        if (result.isSuccess()) {
            AccountInformationResponse.AccountInformationInfo userInfo = result.getResult();
            // A null result skips saving member data but still loads the fragments and selects
            // home.
            if (userInfo != null) {
                mMySharedPreferences.putValue("MemberUser", userInfo.getId());
                mMySharedPreferences.putValue("level", userInfo.getLevel());
                mMySharedPreferences.putValue("dueTime", userInfo.getDueTime());
            }
            // The index 0 matches mMainFragment, the first of the four fragments passed;
            // onSelectedHome then marks the home tab as selected.
            loadMultipleRootFragment(R.id.fl_ttad, 0, mMainFragment, mStudyFragment, mDiscoverFragment, mMineFragment);
            onSelectedHome();
        }
    }
}
