/*
 * Runs the account page. Each time it becomes visible it either refreshes account details or, with
 * no login, signs in as a guest using a device id kept in shared preferences; the login reply
 * stores the token and then fetches the account. Clicks open other screens or call MinePresenter
 * for membership, logout, account cancellation and the version check, and each reply returns
 * through the httpCallback overload for its response type. The isCancelAccount flag tells the
 * shared logout callback whether to wipe all stored data before logging in again as a guest.
 * Buying membership runs a chain: level list, then order creation, then order query, then an
 * account refresh.
 */
package com.jalvivan.hr.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalvivan.hr.R;
import com.jalvivan.hr.base.BaseMvpFragment;
import com.jalvivan.hr.base.BaseResponse;
import com.jalvivan.hr.bean.AddPayOrderBean;
import com.jalvivan.hr.bean.VersionUpdataBean;
import com.jalvivan.hr.constant.ConstType;
import com.jalvivan.hr.dragger.bean.User;
import com.jalvivan.hr.dragger.bean.UserInfo;
import com.jalvivan.hr.response.AccountInformationResponse;
import com.jalvivan.hr.response.AddPayOrderResponse;
import com.jalvivan.hr.response.LoginResponse;
import com.jalvivan.hr.response.MemberLevelResponse;
import com.jalvivan.hr.response.QueryOrderResponse;
import com.jalvivan.hr.response.VersionUpdataResponse;
import com.jalvivan.hr.ui.activity.AboutUsActivity;
import com.jalvivan.hr.ui.activity.AddFriendsActivity;
import com.jalvivan.hr.ui.activity.BrowserRecordActivity;
import com.jalvivan.hr.ui.activity.CollectActivity;
import com.jalvivan.hr.ui.activity.ErrorBookActivity;
import com.jalvivan.hr.ui.activity.HelpFeedbackActivity;
import com.jalvivan.hr.ui.activity.LoginActivity;
import com.jalvivan.hr.ui.activity.SettingActivity;
import com.jalvivan.hr.ui.activity.WebLocalActivity;
import com.jalvivan.hr.ui.activity.contract.MineContract;
import com.jalvivan.hr.ui.activity.presenter.MinePresenter;
import com.jalvivan.hr.utils.CommUtils;
import com.jalvivan.hr.utils.MySharedPreferences;
import com.jalvivan.hr.utils.ToastUtils;
import com.jalvivan.hr.view.XCRoundImageView;

import java.util.List;

/**
 * 我的
 */
public class MineFragment extends BaseMvpFragment<MinePresenter> implements MineContract.View {

    XCRoundImageView img_user;
    TextView tv_user_name;
    TextView tv_vesion;
    LinearLayout ll_view;
    LinearLayout ll_Vip;
    RelativeLayout rl_log_out;
    RelativeLayout rl_zx;
    TextView tv_vip_time;

    /**
     * Preferences file "Shared" holding uuid, token and account values; every callback writes
     * through it, so it must exist before any request returns.
     */
    private MySharedPreferences mMySharedPreferences;
    /**
     * Download address from the last version reply that offered an update; initPermisson opens it.
     */
    private String mDownloadUrl;
    /**
     * Set only by the cancel-account dialog and cleared by the logout callback after use, so one
     * logOut reply can mean either a plain logout or a full cancellation.
     */
    private boolean isCancelAccount;//注销账号

    @Override
    protected int getLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        mMySharedPreferences = new MySharedPreferences(getActivity(), "Shared");
        // Shows the installed version with a V prefix, so a version name of 1.2.0 appears as
        // V1.2.0.
        tv_vesion.setText("V" + CommUtils.getVersionName(getActivity()));
        //浏览记录
        mRootView.findViewById(R.id.rl_history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses the page's click switch; the view passed in has the id rl_history, so the
                // call opens BrowserRecordActivity.
                btn_Login_Click(v);
            }
        });
    }

    /**
     * 显示时刷新账户信息；没有 token 时先以游客登录
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // With no stored login, a guest login runs first, and its reply then triggers the account
        // fetch.
        if (CommUtils.isLogin(getActivity())) {
            mPresenter.getAccountInformation();
        } else {
            guestLogin();
        }
    }

    //游客登录
    private void guestLogin() {
        // The uuid is generated once and saved, so later guest logins from this install send the
        // same unionInfo until the preferences are cleared.
        String uuid = (String) mMySharedPreferences.getValue("uuid", "");
        if (TextUtils.isEmpty(uuid)) {
            uuid = CommUtils.getUniqueID(getActivity());
            mMySharedPreferences.putValue("uuid", uuid);
        }
        UserInfo param = new UserInfo();
        param.setType(2);//游客
        param.setUnionInfo(uuid);
        param.setAppId("YOUR_WECHAT_APP_ID");
        User user = new User();
        user.setParam(param);
        // The reply arrives in httpCallback(LoginResponse), which saves the token.
        mPresenter.login(user);
    }

    /**
     * One click handler for the whole page, switching on the view id; any id not listed does
     * nothing.
     */
    public void btn_Login_Click(View view) {
        switch (view.getId()) {
            case R.id.ll_login:
                startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
            case R.id.ll_vip:
                // Only fetches the levels here; the purchase dialog opens when
                // httpCallback(MemberLevelResponse) receives the list.
                mPresenter.memberLevel();
                break;
            case R.id.rl_log_out:
                mPresenter.logOut();
                break;
            case R.id.rl_zx:
                new AlertDialog.Builder(getActivity())
                        .setTitle("注销账号")
                        .setMessage("注销后将清除本机的全部数据，确定注销吗？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Must be set before logOut so that the shared BaseResponse
                                // callback clears every preference instead of only the login keys.
                                isCancelAccount = true;
                                mPresenter.logOut();
                            }
                        })
                        .show();
                break;
            case R.id.rl_give_me_a_good_comment:
                // Opens this app's own store page through the market scheme, built from the
                // package name.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getActivity().getPackageName())));
                break;
            case R.id.rl_bzfk:
                startActivity(new Intent(getActivity(), HelpFeedbackActivity.class));
                break;
            case R.id.rl_fxhy:
                startActivity(new Intent(getActivity(), AddFriendsActivity.class));
                break;
            case R.id.rl_yszc:
                Intent intent = new Intent(getActivity(), WebLocalActivity.class);
                intent.putExtra("name", "隐私政策");
                // Loads a page bundled in the app's assets rather than a remote address.
                intent.putExtra("url", "file:///android_asset/privacy.html");
                intent.putExtra("contentType", ConstType.web_url);
                startActivity(intent);
                break;
            case R.id.rl_gywm:
                startActivity(new Intent(getActivity(), AboutUsActivity.class));
                break;
            case R.id.img_setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.rl_collect:
                startActivity(new Intent(getActivity(), CollectActivity.class));
                break;
            case R.id.rl_history:
                startActivity(new Intent(getActivity(), BrowserRecordActivity.class));
                break;
            case R.id.fl_error_book:
                startActivity(new Intent(getActivity(), ErrorBookActivity.class));
                break;
            case R.id.rl_bbgx:
                VersionUpdataBean bean = new VersionUpdataBean();
                bean.setVersion(CommUtils.getVersionName(getActivity()));
                // Sends the installed version name; the answer is handled in
                // httpCallback(VersionUpdataResponse).
                mPresenter.settingVersion(bean);
                break;
        }
    }

    //下载新版本（已有存储权限）
    void initPermisson() {
        // Requires mDownloadUrl to have been set by the version callback; ACTION_VIEW hands the
        // address to whichever app handles it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mDownloadUrl)));
    }

    void onPermissionDenied() {
        ToastUtils.shortShowStr(getActivity(), "没有存储权限，无法下载新版本");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result on to MineFragmentPermissionsDispatcher, which answers the check
        // started from the update dialog.
        MineFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void httpCallback(LoginResponse loginResponse) {
        String token = loginResponse.getResult();
        // The token is saved only when the call succeeds with a non-empty result; otherwise no
        // account fetch follows and the page keeps its old contents.
        if (loginResponse.isSuccess() && !TextUtils.isEmpty(token)) {
            mMySharedPreferences.putValue("token", token);
            mPresenter.getAccountInformation();
        }
    }

    @Override
    public void httpCallback(AccountInformationResponse accountInformationResponse) {
        AccountInformationResponse.AccountInformationInfo userInfo = accountInformationResponse.getResult();
        if (!accountInformationResponse.isSuccess() || userInfo == null) {
            return;
        }
        // Id, level and due time are saved to preferences before the views are filled.
        mMySharedPreferences.putValue("MemberUser", userInfo.getId());
        mMySharedPreferences.putValue("level", userInfo.getLevel());
        mMySharedPreferences.putValue("dueTime", userInfo.getDueTime());
        tv_user_name.setText(userInfo.getNickName());
        // An empty head-image URL falls back to the bundled ic_head picture; otherwise Glide loads
        // the URL into the round view.
        if (TextUtils.isEmpty(userInfo.getHeadImgUrl())) {
            img_user.setImageResource(R.mipmap.ic_head);
        } else {
            Glide.with(this).load(userInfo.getHeadImgUrl()).into(img_user);
        }
        // No due time means a plain user; otherwise the due time is shown after the 会员到期 label.
        tv_vip_time.setText(TextUtils.isEmpty(userInfo.getDueTime()) ? "普通用户" : "会员到期：" + userInfo.getDueTime());
    }

    @Override
    public void httpError(String msg) {
        ToastUtils.shortShowStr(getActivity(), msg);
    }

    @Override
    public void httpCallback(VersionUpdataResponse versionUpdataResponse) {
        VersionUpdataResponse.ResultBean result = versionUpdataResponse.getResult();
        // Only update equal to 1 counts as a new version; a null result or any other value shows
        // the up-to-date toast.
        if (result == null || result.getUpdate() != 1) {
            ToastUtils.shortShowStr(getActivity(), "已是最新版本");
            return;
        }
        // Kept in a field because the download happens later, after the dialog tap and the
        // permission check.
        mDownloadUrl = result.getUrl();
        new AlertDialog.Builder(getActivity())
                .setTitle("发现新版本 V" + result.getVersion())
                .setMessage(result.getContent())
                .setNegativeButton("以后再说", null)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Starts the permission check through the dispatcher instead of calling
                        // initPermisson directly.
                        MineFragmentPermissionsDispatcher.initPermissonWithPermissionCheck(MineFragment.this);
                    }
                })
                .show();
    }

    /**
     * 退出登录/注销账号：清除登录信息（注销时清除全部数据），再以游客身份登录
     */
    @Override
    public void httpCallback(BaseResponse baseResponse) {
        // Cancellation wipes the whole file, uuid included, so the guestLogin below finds an empty
        // uuid and generates a new one. A plain logout blanks only token, loginType and userId, so
        // the old uuid is reused.
        if (isCancelAccount) {
            mMySharedPreferences.clear();
        } else {
            mMySharedPreferences.putValue("token", "");
            mMySharedPreferences.putValue("loginType", "");
            mMySharedPreferences.putValue("userId", "");
        }
        // Reset before guestLogin so that a later plain logout is not treated as a cancellation.
        isCancelAccount = false;
        guestLogin();
    }

    @Override
    public void httpCallback(MemberLevelResponse memberLevelResponse) {
        // Declared final so the dialog listener can read it; a null list shows no dialog.
        final List<MemberLevelResponse.ListBean> list = memberLevelResponse.getList();
        if (list == null) {
            return;
        }
        String[] items = new String[list.size()];
        for (int i = 0; i < items.length; i++) {
            // Each row reads the name, two spaces, the yuan sign and the price; for example, the
            // name 月卡 with price 30 gives 月卡  ￥30.
            items[i] = list.get(i).getName() + "  ￥" + list.get(i).getPrice();
        }
        new AlertDialog.Builder(getActivity())
                .setTitle("开通会员")
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AddPayOrderBean bean = new AddPayOrderBean();
                        // which is the row index, and it matches the list index because items was
                        // filled in list order.
                        bean.setLevelId(list.get(which).getId());
                        mPresenter.addPayOrder(bean);
                    }
                })
                .show();
    }

    /**
     * 没有接入真实支付：下单后直接查询订单状态
     */
    @Override
    public void httpCallback(AddPayOrderResponse addPayOrderResponse) {
        if (addPayOrderResponse.isSuccess()) {
            // The new order's id is queried at once, and the query reply decides the outcome.
            mPresenter.queryOrder(addPayOrderResponse.getResult().getId());
        } else {
            ToastUtils.shortShowStr(getActivity(), addPayOrderResponse.getMsg());
        }
    }

    @Override
    public void httpCallback(QueryOrderResponse queryOrderResponse) {
        // Status 1 counts as paid and refreshes the account so the due time updates; any other
        // status, or a failed call, shows the unpaid toast.
        if (queryOrderResponse.isSuccess() && queryOrderResponse.getResult().getStatus() == 1) {
            ToastUtils.shortShowStr(getActivity(), "支付成功");
            mPresenter.getAccountInformation();
        } else {
            ToastUtils.shortShowStr(getActivity(), "订单未支付");
        }
    }
}
