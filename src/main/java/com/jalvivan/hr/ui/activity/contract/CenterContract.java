/*
 * Pairs a Presenter with a View that extends BaseMvpCallback. The Presenter fetches a collection
 * list and changes the collect state for a list. The View receives the results or an error
 * message.
 */
package com.jalvivan.hr.ui.activity.contract;

import com.jalvivan.hr.base.BaseMvpCallback;
import com.jalvivan.hr.bean.GetStarCookBookListBean;
import com.jalvivan.hr.response.ChangeCollectStateListBean;
import com.jalvivan.hr.response.DailyReadingListResponse;
import com.jalvivan.hr.response.StarListResponse;

public interface CenterContract {
    interface Presenter {
        //获取收藏列表
        void getCollectList(GetStarCookBookListBean bean);
        //取消收藏
        void changeCollectStateList(ChangeCollectStateListBean bean);
    }

    /**
     * One httpCallback overload takes Object. Any argument whose compile-time type is neither
     * StarListResponse nor DailyReadingListResponse therefore resolves to that overload.
     */
    interface View extends BaseMvpCallback {
        //获取收藏列表
        void httpCallback(StarListResponse starListResponse);
        //获取资源列表
        void httpCallback(DailyReadingListResponse dailyReadingListResponse);
        //取消收藏
        void httpCallback(Object object);

        void httpError(String msg);
    }
}
