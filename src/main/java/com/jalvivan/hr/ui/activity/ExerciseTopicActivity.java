/*
 * Base class for the exam-paper list screens. A subclass passes a title and a paper type string to
 * the constructor and implements getExerciseTopList to send the request through its own presenter.
 * initViewAndData builds the request from mType, shows papers as numbered rows, and opens
 * DailyPracticeActivity with the tapped paper's id.
 */
package com.jalvivan.hr.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvivan.hr.R;
import com.jalvivan.hr.base.BaseMvpActivity;
import com.jalvivan.hr.base.BasePresenter;
import com.jalvivan.hr.bean.GetExerciseTopicListBean;
import com.jalvivan.hr.response.GetExerciseTopListResponse;
import com.jalvivan.hr.utils.TitleBarUtils;
import com.jalvivan.hr.utils.ToastUtils;

/**
 * 试卷列表（历年真题、模拟考试共用）：点击试卷做该试卷的题
 */
public abstract class ExerciseTopicActivity<T extends BasePresenter> extends BaseMvpActivity<T> {

    private final String mTitle;
    private final String mType;// 试卷类型 1 真题 2 模拟题
    /**
     * Created at construction time, ahead of initViewAndData, so the click listener and the
     * response callback always see the same adapter.
     */
    private BaseQuickAdapter<GetExerciseTopListResponse.ListBean, BaseViewHolder> mAdapter =
            new BaseQuickAdapter<GetExerciseTopListResponse.ListBean, BaseViewHolder>(R.layout.item_video_list) {
                @Override
                protected void convert(BaseViewHolder helper, GetExerciseTopListResponse.ListBean item) {
                    // Numbering starts at 1 from the adapter position, so position 0 shows "1".
                    helper.setText(R.id.tv_num, (helper.getAdapterPosition() + 1) + "");
                    // For example, a paper with name N and total 20 shows as "N（20题）".
                    helper.setText(R.id.tv_title, item.getName() + "（" + item.getTotal() + "题）");
                }
            };

    protected ExerciseTopicActivity(String title, String type) {
        mTitle = title;
        mType = type;
    }

    /**
     * Hook that lets the shared screen send its request through each subclass's own presenter.
     */
    protected abstract void getExerciseTopList(GetExerciseTopicListBean bean);

    @Override
    protected int getLayout() {
        return R.layout.activity_history;
    }

    @Override
    protected void initViewAndData() {
        TitleBarUtils.setBackTitle(this, mTitle);
        RecyclerView rv = findViewById(R.id.rv_song_book);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ExerciseTopicActivity.this, DailyPracticeActivity.class);
                // DailyPracticeActivity gets the paper id under the key "topicId".
                intent.putExtra("topicId", mAdapter.getItem(position).getId());
                startActivity(intent);
            }
        });
        GetExerciseTopicListBean bean = new GetExerciseTopicListBean();
        GetExerciseTopicListBean.ParamBean param = new GetExerciseTopicListBean.ParamBean();
        // mType comes from the subclass constructor: "1" or "2" per the field's note.
        param.setType(mType);
        bean.setParam(param);
        getExerciseTopList(bean);
    }

    public void httpGetExerciseTopListCallback(GetExerciseTopListResponse response) {
        mAdapter.setNewData(response.getList());
    }

    public void httpError(String msg) {
        ToastUtils.shortShowStr(this, msg);
    }
}
