/*
 * Binds resource items into a list with an ad slot layout for type 1 and a topic row for type 2. A
 * topic row loads the item's remote cover URL with Glide and shows its name. Tapping a topic row
 * opens WebLocalActivity with the item's star, name, content as "url", id, and ConstType.web_url
 * as content type. The activity is started for a result through the hosting MainActivity, so this
 * adapter must be built with a MainActivity context.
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
import com.jalvivan.hr.constant.ConstType;
import com.jalvivan.hr.response.ResourceResponse;
import com.jalvivan.hr.ui.MainActivity;
import com.jalvivan.hr.ui.activity.WebLocalActivity;

import java.util.List;

// 谈话主题
public class SubjectOfATalk extends BaseMultiItemQuickAdapter<ResourceResponse.ListBean, BaseViewHolder> {

    public SubjectOfATalk(List<ResourceResponse.ListBean> data) {
        super(data);

        // The item's reported type picks the layout: 1 is the ad slot and 2 is the topic row.
        addItemType(1, R.layout.item_ttad);
        addItemType(2, R.layout.item_little_people);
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
                FrameLayout fl = helper.getView(R.id.fl);
                ImageView iv = helper.getView(R.id.iv);

                String cover = item.getCoverImgUrl();
                final String title = item.getName();
                // Glide loads the cover on each bind, so a recycled ImageView is given the new URL
                // rather than keeping the old picture.
                Glide.with(mContext).load(cover).into(iv);
                tv_title.setText(title);

                fl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, WebLocalActivity.class);
                        // These extras use plain string keys, so the receiving activity must read
                        // the same literal keys.
                        intent.putExtra("star", item.getStar());
                        intent.putExtra("name", item.getName());
                        intent.putExtra("url", item.getContent());
                        intent.putExtra("id", item.getId());

                        // The result returns to MainActivity.onActivityResult with request code 1.
                        // The cast below throws ClassCastException on tap if mContext is any other
                        // Context.
                        intent.putExtra("contentType", ConstType.web_url);
                        ((MainActivity) mContext).startActivityForResult(intent, 1);
                    }
                });

                break;
        }
    }

    /**
     * Callback type that takes a row position.
     */
    public interface OnClickListener {
        void onClick(int position);
    }

    public OnClickListener mOnClickListener;

    /**
     * Stores the callback in mOnClickListener, replacing any earlier one.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

}
