/*
 * Binds resource items into a RecyclerView list with two row kinds: view type 1 inflates an ad
 * container and type 2 a video row. For a video row, convert shows the title, view count and star
 * state, picks a bundled cover image from mType, and attaches two click handlers. A star tap
 * reaches the listener given to setOnClickListener(OnClickListener) only for a logged-in user;
 * otherwise it opens the login screen. A row tap opens the video player with the item's fields and
 * the adapter's whole data list. mType is read on every bind, so setType affects only rows bound
 * after the call.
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
import com.jalvivan.hr.constant.ConstIntent;
import com.jalvivan.hr.response.ResourceResponse;
import com.jalvivan.hr.ui.activity.LoginActivity;
import com.jalvivan.hr.ui.activity.NormalVideoPlayActivity;
import com.jalvivan.hr.utils.CommUtils;

import java.io.Serializable;
import java.util.List;

// 学习视频
public class StudyVideoAdapter extends BaseMultiItemQuickAdapter<ResourceResponse.ListBean, BaseViewHolder> {

    public StudyVideoAdapter(List<ResourceResponse.ListBean> data) {
        super(data);

        // BaseMultiItemQuickAdapter chooses the layout from the type number each item reports: 1
        // gets the ad slot layout and 2 the video row layout.
        addItemType(1, R.layout.item_ttad);
        addItemType(2, R.layout.item_study_vide);
    }

    private List<TTNativeExpressAd> adsList;

    /**
     * Cover code read by convert. The default "70" gives the hr4 cover. Any value other than the
     * four codes loads nothing, so a recycled row keeps its earlier image.
     */
    private String mType = "70";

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
                TextView tv_top_num = helper.getView(R.id.tv_top_num);
                ImageView iv = helper.getView(R.id.iv);
                ImageView iv_star = helper.getView(R.id.iv_star);

                final String title = item.getName();
                int viewTimes = item.getViewTimes();// 观看次数
                int star = item.getStar();
                // Star values 0 and 2 both show the icon unselected; any other value, such as 1,
                // shows it selected.
                if (star == 0 || star == 2) {
                    iv_star.setSelected(false);
                } else {
                    iv_star.setSelected(true);
                }

                // 封面图按类型取本地图片
                switch (mType) {
                    case "64":
                        Glide.with(mContext).load(R.mipmap.hr1).into(iv);
                        break;
                    case "66":
                        Glide.with(mContext).load(R.mipmap.hr2).into(iv);
                        break;
                    case "68":
                        Glide.with(mContext).load(R.mipmap.hr3).into(iv);
                        break;
                    case "70":
                        Glide.with(mContext).load(R.mipmap.hr4).into(iv);
                        break;
                }

                // With %s the int is printed as-is, so 12 views gives "12人看过".
                tv_top_num.setText(String.format("%s人看过", viewTimes));
                tv_title.setText(title);

                // The position is read with getLayoutPosition at tap time, not captured at bind
                // time, so it is still right after rows move. When no listener is set, a tap does
                // nothing at all, not even the login redirect.
                iv_star.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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

                        Intent intent = new Intent(mContext, NormalVideoPlayActivity.class);
                        intent.putExtra(ConstIntent.resContent, item.getContent());
                        intent.putExtra(ConstIntent.id, item.getId());
                        intent.putExtra(ConstIntent.start, item.getStar());
                        // getData() is the adapter's own list. The cast throws ClassCastException
                        // at tap time if that list is not Serializable at runtime.
                        intent.putExtra(ConstIntent.res_list, (Serializable) getData());
                        intent.putExtra("title", item.getName());

                        mContext.startActivity(intent);
                    }
                });

                break;
        }
    }

    /**
     * Receives star taps from convert; it is assigned through the overload that takes this class's
     * own OnClickListener.
     */
    public OnClickListener mOnClickListener;

    /**
     * This overload takes the other adapter's listener type, and its body stores nothing, so
     * mOnClickListener keeps its current value.
     */
    public void setOnClickListener(NailAdapter.OnClickListener onClickListener) {
    }


    public void setType(String type) {
        mType = type;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    /**
     * Called with the layout position of the row whose star was tapped.
     */
    public interface OnClickListener {
        void onClick(int position);// 点收藏
    }

}
