/*
 * Binds teaching-material items into a list with an ad slot for type 1 and a numbered material row
 * for type 2. A material row shows the title, a favourite count, the star state and a two-digit
 * sequence number taken from the row's adapter position. Tapping a row opens WebLocalActivity with
 * the item's star, name, content, id and content type "4", using a plain startActivity. The star
 * icon gets its own click handler.
 */
package com.jalvivan.hr.view;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvivan.hr.R;
import com.jalvivan.hr.adapter.NailAdapter;
import com.jalvivan.hr.response.ResourceResponse;
import com.jalvivan.hr.ui.activity.WebLocalActivity;

import java.util.List;

// 教材
public class TeachMaterialAdapter extends BaseMultiItemQuickAdapter<ResourceResponse.ListBean, BaseViewHolder> {

    public TeachMaterialAdapter(List<ResourceResponse.ListBean> data) {
        super(data);

        // Type 1 items get the ad slot layout and type 2 items the material row layout.
        addItemType(1, R.layout.item_ttad);
        addItemType(2, R.layout.item_teach_material);
    }

    private List<TTNativeExpressAd> adsList;

    @Override
    protected void convert(final BaseViewHolder helper, final ResourceResponse.ListBean item) {
        int itemViewType = helper.getItemViewType();

        switch (itemViewType) {
            case 1:
                FrameLayout fl_ttad = helper.getView(R.id.fl_ttad);

                break;
            case 2:
                TextView tv_title = helper.getView(R.id.tv_title);
                TextView tv_num = helper.getView(R.id.tv_num);
                TextView tv_top_num = helper.getView(R.id.tv_top_num);
                FrameLayout fl = helper.getView(R.id.fl);
                // In this layout iv is the star icon (R.id.iv_star), not a cover image.
                ImageView iv = helper.getView(R.id.iv_star);

                final String title = item.getName();
                int star_times = item.getStarTimes();
                int star = item.getStar();
                // A star value of 0 or 2 shows the icon unselected; any other value shows it
                // selected.
                if (star == 0 || star == 2) {
                    iv.setSelected(false);
                } else {
                    iv.setSelected(true);
                }

                // The favourite count is printed as-is, so 5 gives "5人收藏".
                tv_top_num.setText(String.format("%s人收藏", star_times));

                tv_title.setText(title);

                // 序号不足两位时补0
                int i = helper.getAdapterPosition() + 1;
                // Trace: position 0 gives i = 1 and "01"; position 9 gives i = 10 and "10". Ad
                // rows take positions too, so a material row after one ad shows "02". A holder
                // with no position (RecyclerView.NO_POSITION, -1) gives i = 0 and "00".
                if (i < 10) {
                    tv_num.setText("0" + i);
                } else {
                    tv_num.setText("" + i);
                }

                fl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, WebLocalActivity.class);
                        intent.putExtra("star", item.getStar());
                        intent.putExtra("name", item.getName());
                        intent.putExtra("url", item.getContent());
                        intent.putExtra("id", item.getId());

                        // The content type is passed as the string "4", so the receiver must read
                        // it as a String extra.
                        intent.putExtra("contentType", "4");
                        mContext.startActivity(intent);
                    }
                });

                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 收藏点击暂不处理
                    }
                });

                break;
        }
    }

    /**
     * Callback that takes the position of a star tap.
     */
    public interface OnClickListener {
        void onClick(int position);// 点收藏
    }

    public OnClickListener mOnClickListener;

    /**
     * Stores the callback, replacing any earlier one.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    /**
     * This overload takes the other adapter's listener type, and its body stores nothing, so
     * mOnClickListener keeps its current value.
     */
    public void setOnClickListener(NailAdapter.OnClickListener onClickListener) {
    }

}
