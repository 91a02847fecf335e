/*
 * Binds resource items to two row layouts keyed by item type and fills only type 2, the handout
 * card, with title, star count, a fixed image and the star state; tapping the card opens
 * WebLocalActivity with the item's fields.
 */
package com.jalvivan.hr.view;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvivan.hr.R;
import com.jalvivan.hr.response.ResourceResponse;
import com.jalvivan.hr.ui.activity.WebLocalActivity;

import java.util.List;

// 资源列表（两列网格）
public class NormalAdapter extends BaseMultiItemQuickAdapter<ResourceResponse.ListBean, BaseViewHolder> {

    public NormalAdapter(List<ResourceResponse.ListBean> data) {
        super(data);

        // Type 1 rows use item_ttad and are left unbound by convert.
        addItemType(1, R.layout.item_ttad);
        addItemType(2, R.layout.item_top_quality_book);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ResourceResponse.ListBean item) {
        if (helper.getItemViewType() != 2) {
            return;
        }
        ImageView iv = helper.getView(R.id.iv);
        ImageView iv_star = helper.getView(R.id.iv_star);
        TextView tv_top_num = helper.getView(R.id.tv_top_num);
        helper.setText(R.id.tv_title, item.getName());
        // The star count is shown as given, for example 12 becomes 12人收藏.
        tv_top_num.setText(String.format("%s人收藏", item.getStarTimes()));
        iv.setImageResource(R.mipmap.hr4);
        // The star icon shows as selected only when star is exactly 1.
        iv_star.setSelected(item.getStar() == 1);

        // Only the fl frame opens the page; the star icon gets no listener here.
        helper.getView(R.id.fl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, WebLocalActivity.class);
                intent.putExtra("star", item.getStar());
                intent.putExtra("name", item.getName());
                intent.putExtra("url", item.getContent());
                intent.putExtra("id", item.getId());
                // contentType is always the string "4" from this adapter.
                intent.putExtra("contentType", "4");
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * 收藏点击回调（NailAdapter.OnClickListener 即此接口）
     */
    public interface OnClickListener {
        void onClick(int position);// 点收藏
    }
}
