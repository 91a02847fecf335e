/*
 * Shows the result of a practice round. It reads the "exercisesIds" string list from the launching
 * Intent and wraps it in a GetExerciseInfoBean for the presenter. The presenter's reply comes back
 * in httpCallback_getDailyPracticeResult, which writes the total, right and wrong counts into a
 * single TextView.
 */
package com.jalvivan.hr.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.jalvivan.hr.R;
import com.jalvivan.hr.base.BaseMvpActivity;
import com.jalvivan.hr.bean.GetExerciseInfoBean;
import com.jalvivan.hr.response.GetExerciseInfoResponse;
import com.jalvivan.hr.ui.activity.contract.DailyPracticeResultContract;
import com.jalvivan.hr.ui.activity.presenter.DailyPracticeResultPresenter;
import com.jalvivan.hr.utils.TitleBarUtils;
import com.jalvivan.hr.utils.ToastUtils;

/**
 * 练习结果：本次共做、答对、答错的题数
 */
public class DailyPracticeResultActivity extends BaseMvpActivity<DailyPracticeResultPresenter> implements DailyPracticeResultContract.View {

    @Override
    protected int getLayout() {
        return R.layout.activity_daily_practice;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        TitleBarUtils.setBackTitle(this, "练习结果");
        GetExerciseInfoBean bean = new GetExerciseInfoBean();
        // The IDs come only from the Intent, so whichever screen starts this one has to put the
        // list under the key "exercisesIds".
        bean.setExercisesIds(getIntent().getStringArrayListExtra("exercisesIds"));
        mPresenter.getExercisesInfo(bean);
    }

    @Override
    public void httpCallback_getDailyPracticeResult(GetExerciseInfoResponse response) {
        // A failed response shows the server message and leaves the title text untouched.
        if (!response.isSuccess()) {
            ToastUtils.shortShowStr(this, response.getMsg());
            return;
        }
        GetExerciseInfoResponse.ResultBean result = response.getResult();
        TextView tv_title = findViewById(R.id.tv_title);
        // Three lines in one TextView; for example, total 10, right 7 and wrong 3 gives "共做 10 题",
        // "答对 7 题" and "答错 3 题" on separate lines.
        tv_title.setText("共做 " + result.getTotal() + " 题\n答对 " + result.getRight() + " 题\n答错 " + result.getWrong() + " 题");
    }

    @Override
    public void httpError(String msg) {
        ToastUtils.shortShowStr(this, msg);
    }
}
