/*
 * Plays a video and lists other videos below it. It extends WebLocalActivity to reuse its star
 * state (mId, mStar) and collect handling, but uses its own layout and setup, so no WebView is
 * loaded. The list comes from the Intent as a serialized ResourceResponse.ListBean list. Tapping a
 * row calls play, which resets the star, title and video source. After a collect reply the new
 * star value is copied into the matching list item.
 */
package com.jalvivan.hr.ui.activity;

import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvivan.hr.R;
import com.jalvivan.hr.base.BaseResponse;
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
    private VideoListAdapter mAdapter;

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
        // Must run before play, because setStar inside play uses the star ImageView that initStar
        // looks up.
        initStar();

        mAdapter = new VideoListAdapter();
        RecyclerView rv = findViewById(R.id.rv_video_list);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        // The list is read from ConstIntent.res_list and cast without checking; the sender has to
        // put a List of ResourceResponse.ListBean there.
        mAdapter.setNewData((List<ResourceResponse.ListBean>) getIntent().getSerializableExtra(ConstIntent.res_list));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                ResourceResponse.ListBean item = mAdapter.getItem(position);
                // A tapped row takes over the star, title and video in place; no new screen is
                // opened.
                play(item.getContent(), item.getId(), item.getStar(), item.getName());
            }
        });

        // The first video comes from the extras; its star value is read from the ConstIntent.start
        // key, default 0.
        play(getIntent().getStringExtra(ConstIntent.resContent), getIntent().getStringExtra(ConstIntent.id),
                getIntent().getIntExtra(ConstIntent.start, 0), getIntent().getStringExtra("title"));
    }

    /**
     * 星标变化后，列表中该视频也取新状态，再次点击时显示当前状态
     */
    @Override
    public void httpCallback_Collect(BaseResponse baseResponse) {
        super.httpCallback_Collect(baseResponse);
        for (ResourceResponse.ListBean item : mAdapter.getData()) {
            // Items are matched by id to the one playing. Because super only changes mStar on
            // success, a failed reply writes back the unchanged value.
            if (item.getId().equals(mId)) {
                item.setStar(mStar);
            }
        }
    }

    private void play(String url, String id, int star, String title) {
        // setStar runs first, so a collect tap always applies to the video now playing.
        setStar(id, star);
        mBarUtils.setMiddleTitleText(title);
        mVideoView.setVideoURI(Uri.parse(url));
        mVideoView.start();
    }
}
