/*
 * Pairs a Presenter that fetches a list by GetBSListBean and changes collect state by id with a
 * View. The View receives the DailyReadingListResponse, a collect BaseResponse through
 * httpCallback_Collect, or an error message.
 */
package com.jalvivan.hr.ui.activity.contract;

import com.jalvivan.hr.base.BaseMvpCallback;
import com.jalvivan.hr.base.BaseResponse;
import com.jalvivan.hr.bean.GetBSListBean;
import com.jalvivan.hr.response.DailyReadingListResponse;

public interface YogaContract {
    interface Presenter {
        //获取列表
        void getList(GetBSListBean bean);
        //取消收藏
        void changeCollect(String state, String id);
    }

    interface View extends BaseMvpCallback {
        //获取列表
        void httpCallback(DailyReadingListResponse dailyReadingListResponse);
        //取消收藏
        void httpCallback_Collect(BaseResponse baseResponse);
        void httpError(String msg);
    }
}
