/*
 * Pairs a Presenter with a View of httpCallback overloads and an error message. The Presenter
 * loads resource lists, changes collect state by id and sets the history state for a resource id.
 */
package com.jalvivan.hr.ui.activity.contract;

import com.jalvivan.hr.base.BaseMvpCallback;
import com.jalvivan.hr.base.BaseResponse;
import com.jalvivan.hr.bean.BookInfo;
import com.jalvivan.hr.bean.GetResBean;
import com.jalvivan.hr.response.ResourceResponse;

public interface VideoContract {
    interface Presenter {
        //获取资源列表
        void getResList(GetResBean bean);
        //取消收藏
        void changeCollect(String state, String id);
        void setHistoryState(String resourceId);
    }

    interface View extends BaseMvpCallback {
        //获取资源列表
        void httpCallback(ResourceResponse resourceResponse);
        /**
         * Chosen by a BookInfo-typed argument, separately from the ResourceResponse and
         * BaseResponse forms.
         */
        void httpCallback(BookInfo bookInfo);
        //取消收藏
        void httpCallback(BaseResponse baseResponse);
        void httpError(String msg);
    }
}
