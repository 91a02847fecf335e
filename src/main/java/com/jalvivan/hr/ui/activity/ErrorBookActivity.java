/*
 * Lists the user's wrongly answered exercises and lets each one be deleted. initViewAndData
 * attaches the adapter and asks the presenter for the list filtered by isRight 2, and httpCallback
 * puts the returned rows into the adapter. Each row's delete button sends that row's exercise id
 * to the presenter. A successful delete triggers a fresh fetch of the whole list instead of
 * removing the row locally, so the screen always mirrors the server's list.
 */
package com.jalvivan.hr.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvivan.hr.R;
import com.jalvivan.hr.base.BaseMvpActivity;
import com.jalvivan.hr.base.BaseResponse;
import com.jalvivan.hr.bean.GetUserExerciseListBean;
import com.jalvivan.hr.bean.UserExerciseDeleteBean;
import com.jalvivan.hr.response.GetUserExerciseListResponse;
import com.jalvivan.hr.ui.activity.contract.ErrorBookContract;
import com.jalvivan.hr.ui.activity.presenter.ErrorBookPresenter;
import com.jalvivan.hr.utils.TitleBarUtils;
import com.jalvivan.hr.utils.ToastUtils;

/**
 * 错题本：答错的题（isRight 2），可逐条删除
 */
public class ErrorBookActivity extends BaseMvpActivity<ErrorBookPresenter> implements ErrorBookContract.View {

    /**
     * The adapter is built when the activity is constructed, so it exists before initViewAndData
     * attaches it to the RecyclerView; the anonymous class reaches mPresenter through the
     * enclosing activity.
     */
    private BaseQuickAdapter<GetUserExerciseListResponse.ListBean, BaseViewHolder> mAdapter =
            new BaseQuickAdapter<GetUserExerciseListResponse.ListBean, BaseViewHolder>(R.layout.item_error_book) {
                @Override
                protected void convert(BaseViewHolder helper, final GetUserExerciseListResponse.ListBean item) {
                    // One text block: the question title, then a line with the user's answer and
                    // the correct answer.
                    helper.setText(R.id.tv_title, item.getTitle() + "\n你的答案：" + item.getAnswer() + "  正确答案：" + item.getRightAnswer());
                    helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UserExerciseDeleteBean bean = new UserExerciseDeleteBean();
                            // The listener captures this row's item (hence final), so each delete
                            // button sends only its own exercise id.
                            bean.setExercisesId(item.getExercisesId());
                            mPresenter.deleteExerciseBook(bean);
                        }
                    });
                }
            };

    @Override
    protected int getLayout() {
        return R.layout.activity_history;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        TitleBarUtils.setBackTitle(this, "错题本");
        RecyclerView rv = findViewById(R.id.rv_song_book);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        requestErrorList();
    }

    private void requestErrorList() {
        GetUserExerciseListBean bean = new GetUserExerciseListBean();
        GetUserExerciseListBean.ParamBean param = new GetUserExerciseListBean.ParamBean();
        // The value 2 on isRight is what limits the request to wrong answers.
        param.setIsRight(2);
        bean.setParam(param);
        mPresenter.getUserExerciseList(bean);
    }

    @Override
    public void httpCallback(GetUserExerciseListResponse response) {
        // setNewData replaces every row, so after a refetch a deleted exercise is no longer shown.
        mAdapter.setNewData(response.getList());
    }

    /**
     * 删除成功后重新加载错题
     */
    @Override
    public void httpDeleteCallback(BaseResponse baseResponse) {
        if (baseResponse.isSuccess()) {
            ToastUtils.shortShowStr(this, "删除成功");
            // After a successful delete the list is reloaded with the same isRight 2 filter.
            requestErrorList();
        } else {
            ToastUtils.shortShowStr(this, baseResponse.getMsg());
        }
    }

    @Override
    public void httpError(String msg) {
        ToastUtils.shortShowStr(this, msg);
    }
}
