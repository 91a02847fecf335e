/*
 * Binds book items into a list with an ad slot for type 1 and a book row for type 2. A book row
 * loads the remote cover with Glide and shows the title, favourite count and star state. A star
 * tap goes to the registered listener with the row's layout position for a logged-in user, and
 * otherwise opens the login screen. A row tap opens WebLocalActivity with content type "4",
 * started for a result through the hosting MainActivity. The context must therefore be a
 * MainActivity.
 */
package com.jalvivan.hr.view;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvivan.hr.R;
import com.jalvivan.hr.adapter.NailAdapter;
import com.jalvivan.hr.response.ResourceResponse;
import com.jalvivan.hr.ui.MainActivity;
import com.jalvivan.hr.ui.activity.LoginActivity;
import com.jalvivan.hr.ui.activity.WebLocalActivity;
import com.jalvivan.hr.utils.CommUtils;

import java.util.List;

// 全部书籍
public class TopQualityBookAdapter extends BaseMultiItemQuickAdapter<ResourceResponse.ListBean, BaseViewHolder> {

    public TopQualityBookAdapter(List<ResourceResponse.ListBean> data) {
        super(data);

        // The item's reported type picks the layout: 1 is the ad slot and 2 is the book row.
        addItemType(1, R.layout.item_ttad);
        addItemType(2, R.layout.item_top_quality_book);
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
                TextView tv_top_num = helper.getView(R.id.tv_top_num);
                ImageView iv = helper.getView(R.id.iv);
                ImageView iv_star = helper.getView(R.id.iv_star);
                FrameLayout fl = helper.getView(R.id.fl);

                String cover = item.getCoverImgUrl();
                final String title = item.getName();
                int star_times = item.getStarTimes();
                int star = item.getStar();
                // Star values 0 and 2 show the icon unselected; any other value, such as 1, shows
                // it selected.
                if (star == 0 || star == 2) {
                    iv_star.setSelected(false);
                } else {
                    iv_star.setSelected(true);
                }

                Glide.with(mContext).load(cover).into(iv);
                // The favourite count is printed as-is, so 30 gives "30人收藏".
                tv_top_num.setText(String.format("%s人收藏", star_times));
                tv_title.setText(title);

                iv_star.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no listener registered, a star tap does nothing, including the
                        // login redirect. The position is read at tap time, so it matches the
                        // row's current place.
                        if (mOnClickListener != null) {
                            if (CommUtils.isLogin(mContext)) {
                                mOnClickListener.onClick(helper.getLayoutPosition());
                            } else {
                                Intent intent = new Intent(mContext, LoginActivity.class);
                                mContext.startActivity(intent);
                            }
                        }
                    }
                });

                fl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, WebLocalActivity.class);
                        intent.putExtra("star", item.getStar());
                        intent.putExtra("name", item.getName());
                        intent.putExtra("url", item.getContent());
                        intent.putExtra("id", item.getId());

                        // The result comes back to MainActivity.onActivityResult with request code
                        // 1. The cast below throws ClassCastException on tap if mContext is not a
                        // MainActivity.
                        intent.putExtra("contentType", "4");
                        ((MainActivity) mContext).startActivityForResult(intent, 1);
                    }
                });

                break;
        }
    }

    /**
     * Assigned only through setOnClickListener(OnClickListener); the star handler in convert reads
     * it.
     */
    public OnClickListener mOnClickListener;

    /**
     * This overload takes the other adapter's listener type, and its body stores nothing.
     */
    public void setOnClickListener(NailAdapter.OnClickListener onClickListener) {
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    /**
     * Called with the layout position of the tapped star.
     */
    public interface OnClickListener {
        void onClick(int position);// 点收藏
    }

}
