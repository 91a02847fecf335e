/*
 * Paper list screen for paper type "1", titled 历年真题, that sends its request through
 * TrueQuestionMockTestPresenter.
 */
package com.jalvivan.hr.ui.activity;

import com.jalvivan.hr.bean.GetExerciseTopicListBean;
import com.jalvivan.hr.ui.activity.contract.TrueQuestionMockTestContract;
import com.jalvivan.hr.ui.activity.presenter.TrueQuestionMockTestPresenter;

/**
 * 历年真题：type 1 的试卷
 */
public class TrueQuestionMockTestActivity extends ExerciseTopicActivity<TrueQuestionMockTestPresenter> implements TrueQuestionMockTestContract.View {

    public TrueQuestionMockTestActivity() {
        // Type "1" is the value ExerciseTopicActivity puts into the request.
        super("历年真题", "1");
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void getExerciseTopList(GetExerciseTopicListBean bean) {
        mPresenter.getExerciseTopList(bean);
    }
}
