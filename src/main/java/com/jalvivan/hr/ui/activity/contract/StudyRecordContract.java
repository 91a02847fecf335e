/*
 * Pairs a Presenter that requests the history list by GetHistoryListBean with a View. The View
 * receives a HistoryListResponse or an error message.
 */
package com.jalvivan.hr.ui.activity.contract;

import com.jalvivan.hr.base.BaseMvpCallback;
import com.jalvivan.hr.bean.GetHistoryListBean;
import com.jalvivan.hr.response.HistoryListResponse;

public interface StudyRecordContract {
    interface Presenter {
        //获取历史列表
        void getHistoryList(GetHistoryListBean bean);

    }

    interface View extends BaseMvpCallback {
        //获取历史列表
        void httpCallback(HistoryListResponse historyListResponse);
        void httpError(String msg);
    }
}
