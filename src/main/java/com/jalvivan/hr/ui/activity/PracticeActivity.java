/*
 * Paper list screen for paper type "2", titled 模拟考试, that sends its request through
 * PracticePresenter.
 */
package com.jalvivan.hr.ui.activity;

import com.jalvivan.hr.bean.GetExerciseTopicListBean;
import com.jalvivan.hr.ui.activity.contract.PracticeContract;
import com.jalvivan.hr.ui.activity.presenter.PracticePresenter;

/**
 * 模拟考试：type 2 的试卷
 */
public class PracticeActivity extends ExerciseTopicActivity<PracticePresenter> implements PracticeContract.View {

    public PracticeActivity() {
        // Type "2" is the value ExerciseTopicActivity puts into the request.
        super("模拟考试", "2");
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
