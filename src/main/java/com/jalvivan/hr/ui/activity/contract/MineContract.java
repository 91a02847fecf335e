/*
 * Pairs a Presenter for the personal page with a View whose httpCallback overloads receive each
 * response, plus one error callback. The Presenter covers login, account information, logout, the
 * version check, member levels, creating a payment order and querying an order by id.
 */
package com.jalvivan.hr.ui.activity.contract;

import com.jalvivan.hr.base.BaseMvpCallback;
import com.jalvivan.hr.base.BaseResponse;
import com.jalvivan.hr.bean.AddPayOrderBean;
import com.jalvivan.hr.bean.VersionUpdataBean;
import com.jalvivan.hr.dragger.bean.User;
import com.jalvivan.hr.response.AccountInformationResponse;
import com.jalvivan.hr.response.AddPayOrderResponse;
import com.jalvivan.hr.response.LoginResponse;
import com.jalvivan.hr.response.MemberLevelResponse;
import com.jalvivan.hr.response.QueryOrderResponse;
import com.jalvivan.hr.response.VersionUpdataResponse;

public interface MineContract {
    interface Presenter {
        //登录
        void login(User user);
        //获取个人信息
        void getAccountInformation();
        //退出登录
        void logOut();
        //版本更新
        void settingVersion(VersionUpdataBean versionUpdataBean);
        //会员等级、创建订单、查询订单
        void memberLevel();
        /**
         * Creates a payment order from an AddPayOrderBean. The View declares an
         * AddPayOrderResponse overload of matching type.
         */
        void addPayOrder(AddPayOrderBean bean);
        /**
         * Queries an order by its id string. The View declares a QueryOrderResponse overload of
         * matching type.
         */
        void queryOrder(String id);
    }

    /**
     * The httpCallback overloads cover login, account, version update, logout, member levels and
     * orders. Java selects among them by the argument's compile-time type.
     */
    interface View extends BaseMvpCallback {
        //登录返回
        void httpCallback(LoginResponse loginResponse);
        //用户返回
        void httpCallback(AccountInformationResponse accountInformationResponse);
        /**
         * The only error callback in this View, taking just a message string.
         */
        void httpError(String msg);
        //版本更新返回
        void httpCallback(VersionUpdataResponse versionUpdataResponse);
        //退出登录
        void httpCallback(BaseResponse baseResponse);
        //会员等级、订单返回
        void httpCallback(MemberLevelResponse memberLevelResponse);
        void httpCallback(AddPayOrderResponse addPayOrderResponse);
        void httpCallback(QueryOrderResponse queryOrderResponse);
    }
}
