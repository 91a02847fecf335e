/*
 * Binds starred items to item_collect rows and switches between a manage mode, where taps toggle
 * each item's choose flag, and a normal mode, where taps open the item in WebLocalActivity.
 */
package com.jalvivan.hr.view;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvivan.hr.R;
import com.jalvivan.hr.response.StarListResponse;
import com.jalvivan.hr.ui.activity.WebLocalActivity;

// 收藏列表
public class CollectionAdapter extends BaseQuickAdapter<StarListResponse.ListBean, BaseViewHolder> {

    private boolean mOpenChoose;// 管理模式

    public CollectionAdapter() {
        super(R.layout.item_collect);
    }

    /**
     * 管理模式下显示选择框，点条目切换选中；否则点条目打开内容
     */
    @Override
    protected void convert(BaseViewHolder helper, final StarListResponse.ListBean item) {
        View iv_choose = helper.getView(R.id.iv_choose);
        iv_choose.setVisibility(mOpenChoose ? View.VISIBLE : View.GONE);
        // The selected state mirrors item.isChoose, so rebinding after a toggle redraws the check
        // mark.
        iv_choose.setSelected(item.isChoose());
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_top_num, String.format("%s人收藏", item.getStarTimes()));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOpenChoose) {
                    item.setChoose(!item.isChoose());
                    // Redraws all rows; a notify is needed because only the item's flag changed.
                    notifyDataSetChanged();
                    return;
                }
                // Same extras as NormalAdapter's handout click, plus isCollect set to true.
                Intent intent = new Intent(mContext, WebLocalActivity.class);
                intent.putExtra("star", item.getStar());
                intent.putExtra("name", item.getName());
                intent.putExtra("url", item.getContent());
                intent.putExtra("id", item.getId());
                intent.putExtra("contentType", "4");
                intent.putExtra("isCollect", true);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Does not refresh the list itself; the caller must notify the adapter before the boxes show
     * or hide.
     */
    public void setOpenChoose(boolean openChoose) {
        mOpenChoose = openChoose;
    }
}
