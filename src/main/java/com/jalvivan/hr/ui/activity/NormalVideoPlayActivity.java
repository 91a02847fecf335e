package com.jalvivan.hr.ui.activity;

import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvivan.hr.R;
import com.jalvivan.hr.constant.ConstIntent;
import com.jalvivan.hr.response.ResourceResponse;
import com.jalvivan.hr.utils.TitleBarUtils;
import com.jalvivan.hr.view.VideoListAdapter;

import java.util.List;

/**
 * 视频播放：播放 resContent，下方列出同一列表的视频，点击即播放该视频
 */
public class NormalVideoPlayActivity extends WebLocalActivity {

    private VideoView mVideoView;
    private TitleBarUtils mBarUtils;

    @Override
    protected int getLayout() {
        return R.layout.activity_normal_video_play;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initViewAndData() {
        mBarUtils = TitleBarUtils.setBackTitle(this, null);
        mVideoView = findViewById(R.id.video_view);
        mVideoView.setMediaController(new MediaController(this));
        initStar();

        final VideoListAdapter adapter = new VideoListAdapter();
        RecyclerView rv = findViewById(R.id.rv_video_list);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        adapter.setNewData((List<ResourceResponse.ListBean>) getIntent().getSerializableExtra(ConstIntent.res_list));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                ResourceResponse.ListBean item = adapter.getItem(position);
                play(item.getContent(), item.getId(), item.getStar(), item.getName());
            }
        });

        play(getIntent().getStringExtra(ConstIntent.resContent), getIntent().getStringExtra(ConstIntent.id),
                getIntent().getIntExtra(ConstIntent.start, 0), getIntent().getStringExtra("title"));
    }

    private void play(String url, String id, int star, String title) {
        setStar(id, star);
        mBarUtils.setMiddleTitleText(title);
        mVideoView.setVideoURI(Uri.parse(url));
        mVideoView.start();
    }
}
