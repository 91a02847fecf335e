package com.jalvivan.hr.service;

import com.jalvivan.hr.base.BaseResponse;
import com.jalvivan.hr.bean.AddPayOrderBean;
import com.jalvivan.hr.bean.BookInfo;
import com.jalvivan.hr.bean.ErrorExerciseListBean;
import com.jalvivan.hr.bean.ExerciseListBean;
import com.jalvivan.hr.bean.ExerciseSaveBean;
import com.jalvivan.hr.bean.FeedBackBean;
import com.jalvivan.hr.bean.GetBSListBean;
import com.jalvivan.hr.bean.GetExerciseInfoBean;
import com.jalvivan.hr.bean.GetExerciseListBean;
import com.jalvivan.hr.bean.GetExerciseTopicListBean;
import com.jalvivan.hr.bean.GetHistoryListBean;
import com.jalvivan.hr.bean.GetResBean;
import com.jalvivan.hr.bean.GetStarCookBookListBean;
import com.jalvivan.hr.bean.GetUserExerciseListBean;
import com.jalvivan.hr.bean.UserExerciseDeleteBean;
import com.jalvivan.hr.bean.VersionUpdataBean;
import com.jalvivan.hr.dragger.bean.User;
import com.jalvivan.hr.response.AccountInformationResponse;
import com.jalvivan.hr.response.AddPayOrderResponse;
import com.jalvivan.hr.response.ChangeCollectStateListBean;
import com.jalvivan.hr.response.DailyReadingListResponse;
import com.jalvivan.hr.response.GetExerciseInfoResponse;
import com.jalvivan.hr.response.GetExerciseResponse;
import com.jalvivan.hr.response.GetExerciseTopListResponse;
import com.jalvivan.hr.response.GetUserExerciseListResponse;
import com.jalvivan.hr.response.HistoryListResponse;
import com.jalvivan.hr.response.LoginResponse;
import com.jalvivan.hr.response.MemberLevelResponse;
import com.jalvivan.hr.response.QueryOrderResponse;
import com.jalvivan.hr.response.ResourceResponse;
import com.jalvivan.hr.response.StarListResponse;
import com.jalvivan.hr.response.VersionUpdataResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 网络接口请求声明
 */

public interface ApiService {

    /**
     * 登录
     */
    @POST("user/login")
    Observable<LoginResponse> login(@Body User user);

    /**
     * 账户信息
     */
    @GET("user/me/")
    Observable<AccountInformationResponse> accountInformation();

    /**
     * 会员等级
     */
    @GET("member-level/list")
    Observable<MemberLevelResponse> memberLevel();
    /**
     * 创建订单
     */
    @POST("order/")
    Observable<AddPayOrderResponse> addPayOrder(@Body AddPayOrderBean body);

    /**
     * 查询订单
     */
    @GET("order/{id}")
    Observable<QueryOrderResponse> queryOrder(@Path("id") String id);


    /**
     * 查询资源列表
     */
    @POST("res-ext/list")
    Observable<ResourceResponse> getResList(@Body GetResBean body);

    /**
     * 查询每日一读列表
     */
    @POST("res-ext/list")
    Observable<DailyReadingListResponse> getPraiseDetailList(@Body GetBSListBean body);



    /**
     * 查询收藏列表
     */
    @POST("res-ext/star-list")
    Observable<StarListResponse> getCollectList(@Body GetStarCookBookListBean body);

    /**
     * 查询历史记录列表
     */
    @POST("res-ext/history-list")
    Observable<HistoryListResponse> getHistoryList(@Body GetHistoryListBean body);

    /**
     * 修改历史记录状态
     */
    @GET("res-ext/{id}")
    Observable<BookInfo> setHistoryState(@Path("id") String id);

    /**
     * 添加/取消收藏
     */
    @POST("res/{resId}/{starType}/")
    Observable<BaseResponse> changeCollectState(@Path("resId") String id, @Path("starType") String starType);

    /**
     * 版本升级
     */
    @POST("app-v/check")
    Observable<VersionUpdataResponse> versionUpdata(@Body VersionUpdataBean body);

    /**
     * 退出登录
     */
    @GET("user/logout")
    Observable<BaseResponse> logOut();

    /**
     * 意见反馈
     */
    @POST("feedback/")
    Observable<BaseResponse> feedBack(@Body FeedBackBean body);

    /**
     * 批量收藏
     */
    @POST("res/star/batch")
    Observable<DailyReadingListResponse> changeCollectStateList(@Body ChangeCollectStateListBean body);

    //保存练习
    @POST("user/exercises/save")
    Observable<BaseResponse> exerciseSaveList(@Body ExerciseSaveBean bean);

    //删除练习
    @POST("user/exercises/delete")
    Observable<BaseResponse> userExerciseDelete(@Body UserExerciseDeleteBean bean);


    //获取练习信息详情
    @POST("user/exercises/info")
    Observable<GetExerciseInfoResponse> getExercisesInfo(@Body GetExerciseInfoBean bean);

    //获取推荐练习列表
    @POST("exercises/recommend/list")
    Observable<GetExerciseResponse> getExercisesList(@Body GetExerciseListBean bean);

    //获取错题列表
    @POST("user/exercises/err")
    Observable<GetExerciseResponse> getErrorExerciseList(@Body ErrorExerciseListBean bean);

    //获取练习未做过的
    @POST("exercises/list")
    Observable<GetExerciseResponse> getNoPracticeExerciseList(@Body ExerciseListBean bean);

    //获取用户已做过的
    @POST("user/exercises/list")
    Observable<GetUserExerciseListResponse> getUserExerciseList(@Body GetUserExerciseListBean bean);

    //获取练习topList
    @POST("exercises/topic/list")
    Observable<GetExerciseTopListResponse> getExercisesTopList(@Body GetExerciseTopicListBean bean);

}
