/*
 * Binds resource items into one fixed row layout, showing each item's name and its 1-based adapter
 * position. It also keeps a public choose-mode flag and a choose listener, both set through
 * setters. A private helper builds a WebLocalActivity intent from a favourites-list bean, marking
 * it as a collected item.
 */
package com.jalvivan.hr.view;

import android.content.Intent;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvivan.hr.R;
import com.jalvivan.hr.response.ResourceResponse;
import com.jalvivan.hr.response.StarListResponse;
import com.jalvivan.hr.ui.activity.WebLocalActivity;

// 视频列表
public class VideoListAdapter extends BaseQuickAdapter<ResourceResponse.ListBean, BaseViewHolder> {

    public boolean mOpenChoose;// 打开选择

    public VideoListAdapter() {
        super(R.layout.item_video_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResourceResponse.ListBean item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_num = helper.getView(R.id.tv_num);

        tv_title.setText(item.getName());
        // The number has no zero padding: position 0 shows "1" and position 11 shows "12".
        tv_num.setText((helper.getAdapterPosition() + 1) + "");
    }

    /**
     * Takes a StarListResponse bean, not the ResourceResponse bean this adapter binds. It passes
     * content type "4" and isCollect set to true alongside the item's fields.
     */
    private void goToWebActivity(StarListResponse.ListBean item) {
        Intent intent = new Intent(mContext, WebLocalActivity.class);
        intent.putExtra("star", item.getStar());
        intent.putExtra("name", item.getName());
        intent.putExtra("url", item.getContent());
        intent.putExtra("id", item.getId());

        intent.putExtra("contentType", "4");
        intent.putExtra("isCollect", true);

        mContext.startActivity(intent);
    }

    public OnChooseListener mOnChooseListener;

    /**
     * Replaces any earlier choose listener.
     */
    public void setOnChooseListener(OnChooseListener onChooseListener) {
        mOnChooseListener = onChooseListener;
    }

    public void setOpenChoose(boolean openChoose) {
        mOpenChoose = openChoose;
    }

    /**
     * Callback that takes the position of a chosen item.
     */
    public interface OnChooseListener {
        void onChooseItem(int position);
    }
}
