/*
 * Shows one detail item with its title, date, read count, author and web content, plus a collect
 * toggle. init reads the item id from the "type" extra, finds the views and sends clicks on the
 * collect and share icons to the presenter. setData fills every view from a single bean and
 * records its title and collect state. getId, isCollect and getDetailTitle expose that state.
 * setCollect flips the flag and the icon.
 */
package com.alvatix.find.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.widget.TextView;

import com.alvatix.find.R;
import com.alvatix.find.presenter.FindDetailPresenter;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.view.FontIcon;
import com.alvatix.yinuo.model.main.NewsListModel;
import com.alvatix.yinuo.utils.WebViewSettingUtil;

/**
 * @description: 发现首页详情的activity
 */
public class FindDetailActivity extends BaseActivity<FindDetailActivity, FindDetailPresenter> {
    private TextView mDetailTitleTextView;
    private TextView mTimeTextView;
    private TextView mCountTextView;
    private TextView mAuthorTextView;
    private WebView mWebView;
    private FontIcon mCollectIcon;
    private int mId;
    private String mTitle;


    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_detail);
    }

    @Override protected void init() {
        // The id is read from the "type" key and defaults to 0 when it is absent.
        mId = getIntent().getIntExtra("type", 0);
        mCollectIcon = (FontIcon) findViewById(R.id.fl_collect);
        // The collect and share views share one presenter listener, so the presenter must tell
        // them apart by the clicked view.
        mCollectIcon.setOnClickListener(mPresenter);
        findViewById(R.id.fl_share).setOnClickListener(mPresenter);
        mDetailTitleTextView = (TextView) findViewById(R.id.tv_detail_title);
        mTimeTextView = (TextView) findViewById(R.id.tv_time);
        mCountTextView = (TextView) findViewById(R.id.tv_read_count);
        mAuthorTextView = (TextView) findViewById(R.id.tv_author);
        mWebView = (WebView) findViewById(R.id.web_view);
    }

    @Override protected FindDetailPresenter createPresenter() {
        return new FindDetailPresenter();
    }


    public int getId() {
        return mId;
    }

    /**
     * Holds the collect state taken from the bean in setData and flipped by setCollect.
     */
    private boolean collect;

    public boolean isCollect() {
        return collect;
    }

    /**
     * Returns null until setData has run.
     */
    public String getDetailTitle() {
        return mTitle;
    }

    public void setData(NewsListModel.ListBean bean) {
        // The flag must be set before setCollectView, because that method picks the icon from it.
        collect = bean.getCollect();
        setCollectView();
        mDetailTitleTextView.setText(StringUtils.formatString(bean.getTitle()));
        mTimeTextView.setText(StringUtils.formatDay(bean.getTime()));
        // The read count goes through Integer.valueOf and StringUtils.formatInteger, and the text
        // gets the "阅读" suffix.
        mCountTextView.setText(StringUtils.formatInteger(Integer.valueOf(bean.getReadCount())) + "阅读");
        mAuthorTextView.setText(bean.getAuthor());
        // Loads the content into the WebView first, then applies the scale settings.
        WebViewSettingUtil.loadData(mWebView, bean.getContent());
        WebViewSettingUtil.setWebViewScale(mWebView);
        mTitle = StringUtils.formatString(bean.getTitle());
        collect = bean.getCollect();
    }

    private void setCollectView() {
        if (collect) {
            mCollectIcon.setIconResource(R.drawable.ic_font_collected);
        } else {
            mCollectIcon.setIconResource(R.drawable.ic_font_collection);
        }
    }

    /**
     * Only the local flag and the icon change here. No request is made in this code.
     */
    public void setCollect() {
        collect = !collect;
        setCollectView();
    }
}
