/*
 * Binds browse-history items to numbered rows that show only the item name.
 */
package com.jalvivan.hr.view;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvivan.hr.R;
import com.jalvivan.hr.response.HistoryListResponse;

// 浏览记录
public class HistoryAdapter extends BaseQuickAdapter<HistoryListResponse.ListBean, BaseViewHolder> {

    public HistoryAdapter() {
        super(R.layout.item_video_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryListResponse.ListBean item) {
        // Numbers rows from 1 using the adapter position, so the first row shows 1.
        helper.setText(R.id.tv_num, (helper.getAdapterPosition() + 1) + "");
        helper.setText(R.id.tv_title, item.getName());
    }
}
