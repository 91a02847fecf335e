/*
 * Practice screen that loads a batch of exercises and shows them one at a time. Loading picks one
 * of two presenter requests depending on whether a topicId extra was given, and both results end
 * in httpGetExerciseListCallback. Tapping an option records its letter and id and saves it.
 * showAnswer runs once the save returns, revealing the verdict and a next button. After the last
 * question the screen opens the result page with the answered ids and finishes.
 */
package com.jalvivan.hr.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvivan.hr.R;
import com.jalvivan.hr.base.BaseMvpActivity;
import com.jalvivan.hr.base.BaseResponse;
import com.jalvivan.hr.bean.ExerciseListBean;
import com.jalvivan.hr.bean.ExerciseSaveBean;
import com.jalvivan.hr.bean.GetExerciseListBean;
import com.jalvivan.hr.response.GetExerciseResponse;
import com.jalvivan.hr.ui.activity.contract.DailyPracticeContract;
import com.jalvivan.hr.ui.activity.presenter.DailyPracticePresenter;
import com.jalvivan.hr.utils.TitleBarUtils;
import com.jalvivan.hr.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 每日一练：无 topicId 时做未做过的题，有 topicId 时做该试卷的题；一次一题，做完进入结果页
 */
public class DailyPracticeActivity extends BaseMvpActivity<DailyPracticePresenter> implements DailyPracticeContract.View {

    private TextView tv_title;
    private LinearLayout ll_options;
    private TextView tv_result;
    private TextView tv_next;
    /**
     * Set by the list callback; null until the first response arrives.
     */
    private List<GetExerciseResponse.ListBean> mList;
    /**
     * Zero-based position of the question on screen.
     */
    private int mIndex;
    private String mAnswer;// 本题选的答案
    private ArrayList<String> mIds = new ArrayList<>();// 本次做过的题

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
        TitleBarUtils.setBackTitle(this, "每日一练");
        tv_title = findViewById(R.id.tv_title);
        ll_options = findViewById(R.id.ll_options);
        tv_result = findViewById(R.id.tv_result);
        tv_next = findViewById(R.id.tv_next);
        // The button stays hidden until the current question is answered, so this click always
        // follows an answer.
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with 5 questions, indices 0 to 3 move forward, and at index 4 the else
                // branch opens the results.
                if (mIndex < mList.size() - 1) {
                    showExercise(mIndex + 1);
                } else {
                    Intent intent = new Intent(DailyPracticeActivity.this, DailyPracticeResultActivity.class);
                    // Only answered ids are sent, and the result screen has to read the same key.
                    intent.putStringArrayListExtra("exercisesIds", mIds);
                    startActivity(intent);
                    // Finishing removes this screen, so pressing back on the results does not
                    // return to a finished session.
                    finish();
                }
            }
        });

        String topicId = getIntent().getStringExtra("topicId");
        // Only a missing extra selects the unpractised list; an empty string still goes to the
        // topic query.
        if (topicId == null) {
            ExerciseListBean bean = new ExerciseListBean();
            // Only the page size is set and param stays null, so no topic is sent and at most 5
            // items come back.
            bean.setPageSize(5);
            mPresenter.getNoPracticeExerciseList(bean);
        } else {
            GetExerciseListBean bean = new GetExerciseListBean();
            GetExerciseListBean.ParamBean param = new GetExerciseListBean.ParamBean();
            param.setTopicId(topicId);
            bean.setParam(param);
            // Uses the default first page of 10 items for the given paper.
            mPresenter.getExerciseList(bean);
        }
    }

    /**
     * Resets the per-question state and rebuilds the option views; index must be a valid position
     * in mList.
     */
    private void showExercise(int index) {
        mIndex = index;
        // Clearing the answer lets the new question take exactly one tap.
        mAnswer = null;
        GetExerciseResponse.ListBean item = mList.get(index);
        // Shows progress before the title; for example index 2 of 5 gives 3/5.
        tv_title.setText((index + 1) + "/" + mList.size() + "  " + item.getTitle());
        tv_result.setText("");
        // Stays hidden until showAnswer, so the user cannot move on without answering.
        tv_next.setVisibility(View.GONE);
        // Removes the previous question's option views before the new ones are added.
        ll_options.removeAllViews();
        for (int i = 0; i < item.getOptions().size(); i++) {
            final String letter = String.valueOf((char) ('A' + i));
            TextView tv = new TextView(this);
            // setPadding takes raw pixels, not dp.
            tv.setPadding(48, 24, 48, 24);
            tv.setText(letter + ". " + item.getOptions().get(i));
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 每题只答一次，保存后由服务器判题记录
                    if (mAnswer == null) {
                        // Set before the request returns, so more taps during or after saving are
                        // ignored.
                        mAnswer = letter;
                        // The id is recorded before the save result arrives, so it counts even if
                        // the save later fails.
                        mIds.add(mList.get(mIndex).getId());
                        ExerciseSaveBean bean = new ExerciseSaveBean();
                        bean.setExercisesId(mList.get(mIndex).getId());
                        bean.setAnswer(letter);
                        mPresenter.exerciseSave(bean, true);
                    }
                }
            });
            ll_options.addView(tv);
        }
    }

    /**
     * 显示对错和解析，可进入下一题
     */
    private void showAnswer() {
        GetExerciseResponse.ListBean item = mList.get(mIndex);
        // The answer is judged on the device by exact string match. For example, a choice of B
        // against answer B shows correct, while B against C shows the correct letter. getAnswer
        // must not return null here.
        tv_result.setText((item.getAnswer().equals(mAnswer) ? "回答正确" : "回答错误，正确答案：" + item.getAnswer())
                + "\n解析：" + item.getAnalysis());
        // The next button appears only after the verdict is shown.
        tv_next.setVisibility(View.VISIBLE);
    }

    @Override
    public void httpGetExerciseListCallback(GetExerciseResponse getExerciseResponse) {
        // A null or empty list puts a message in the title instead of a question: the server
        // message on failure, otherwise a no-questions text.
        mList = getExerciseResponse.getList();
        if (mList == null || mList.isEmpty()) {
            tv_title.setText(getExerciseResponse.isSuccess() ? "暂无题目" : getExerciseResponse.getMsg());
        } else {
            showExercise(0);
        }
    }

    @Override
    public void httpGetNoPracticeExerciseListCallback(GetExerciseResponse getExerciseResponse) {
        // Both list requests render the same way, so the unpractised result reuses the same
        // handler.
        httpGetExerciseListCallback(getExerciseResponse);
    }

    @Override
    public void httpExerciseSaveCallback(BaseResponse baseResponse) {
        // A failed save shows a toast and still reveals the answer, so the session can continue.
        if (!baseResponse.isSuccess()) {
            ToastUtils.shortShowStr(this, baseResponse.getMsg());
        }
        showAnswer();
    }

    /**
     * Empty because this screen does not request the wrong-exercise list.
     */
    @Override
    public void httpErrorExerciseListCallback(GetExerciseResponse getExerciseResponse) {
    }

    @Override
    public void httpError(String msg) {
        // Shows a toast only and leaves the screen state as it is.
        ToastUtils.shortShowStr(this, msg);
    }

    @Override
    public void httpError(String msg, boolean isError) {
        httpError(msg);
        // Only when the flag is set does the error also reveal the answer and the next button;
        // otherwise the screen stays as it is.
        if (isError) {
            showAnswer();
        }
    }
}
