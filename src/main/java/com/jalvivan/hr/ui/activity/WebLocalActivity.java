/*
 * Shows a web page from the "url" extra, titled by "name", with a collect star for the resource in
 * "id". initStar sets up the star click, setStar records mId and mStar and shows the star only
 * when an id exists, and httpCallback_Collect flips mStar after a successful reply. mId and mStar
 * are protected so subclasses can reuse this state, and they must call initStar before setStar.
 */
package com.jalvivan.hr.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.jalvivan.hr.R;
import com.jalvivan.hr.base.BaseMvpActivity;
import com.jalvivan.hr.base.BaseResponse;
import com.jalvivan.hr.response.ResourceResponse;
import com.jalvivan.hr.ui.activity.contract.VideoDetailsContract;
import com.jalvivan.hr.ui.activity.presenter.VideoDetailsPresenter;
import com.jalvivan.hr.utils.TitleBarUtils;
import com.jalvivan.hr.utils.ToastUtils;

/**
 * 网页：在 WebView 中打开 url，标题为 name；有资源 id 时可收藏（视频播放页沿用其收藏逻辑）
 */
public class WebLocalActivity extends BaseMvpActivity<VideoDetailsPresenter> implements VideoDetailsContract.View {

    private ImageView mIvStar;
    protected String mId;
    protected int mStar;

    @Override
    protected int getLayout() {
        return R.layout.activity_web_local;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        Intent intent = getIntent();
        TitleBarUtils.setBackTitle(this, intent.getStringExtra("name"));
        initStar();
        setStar(intent.getStringExtra("id"), intent.getIntExtra("star", 0));
        WebView webView = findViewById(R.id.web_view);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(intent.getStringExtra("url"));
    }

    protected void initStar() {
        mIvStar = findViewById(R.id.iv_star);
        mIvStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends "2" when starred (mStar 1) and "1" otherwise; a missing "star" extra gives
                // 0, which also sends "1".
                mPresenter.changeCollect(mStar == 1 ? "2" : "1", mId);
            }
        });
    }

    /**
     * 当前资源及其收藏状态
     */
    protected void setStar(String id, int star) {
        mId = id;
        mStar = star;
        // A null or empty id hides the star, so pages without a resource cannot be collected.
        mIvStar.setVisibility(TextUtils.isEmpty(id) ? View.GONE : View.VISIBLE);
        mIvStar.setSelected(star == 1);
    }

    /**
     * 收藏成功后星标翻转
     */
    @Override
    public void httpCallback_Collect(BaseResponse baseResponse) {
        if (!baseResponse.isSuccess()) {
            ToastUtils.shortShowStr(this, baseResponse.getMsg());
            return;
        }
        // For example, 1 becomes 2 (unselected, removed toast), while 0 or 2 becomes 1 (selected,
        // added toast).
        mStar = mStar == 1 ? 2 : 1;
        mIvStar.setSelected(mStar == 1);
        ToastUtils.shortShowStr(this, mStar == 1 ? "添加收藏成功" : "取消收藏成功");
    }

    /**
     * Empty: this screen has no use for these replies.
     */
    @Override
    public void httpCallback(ResourceResponse resourceResponse) {
    }

    @Override
    public void httpCallback(BaseResponse baseResponse) {
    }

    @Override
    public void httpError(String msg) {
        ToastUtils.shortShowStr(this, msg);
    }
}
