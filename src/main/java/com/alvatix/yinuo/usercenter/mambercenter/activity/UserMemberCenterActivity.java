/*
 * Member center screen: shows the logged-in user's level, growth progress, masked name, avatar and
 * wallet amount, plus a list of tasks. init finds the views and loads the per-level colors and
 * logos from resources. initEvents sends clicks on the four items, the amount row and the title to
 * the presenter. Each onResume asks the presenter for task status and then refreshes the header
 * from the user info cached in UserManager. setTaskData turns the string flags of a task map into
 * adapter state. The logo TypedArray stays open for the activity's lifetime and is recycled in
 * onDestroy.
 */
package com.alvatix.yinuo.usercenter.mambercenter.activity;

import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.internal.LinkedTreeMap;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.main.UserInfoModel;
import com.alvatix.yinuo.usercenter.mambercenter.adapter.UserMemberCenterTaskAdapter;
import com.alvatix.yinuo.usercenter.mambercenter.presenter.UserMemberCenterPresenter;

public class UserMemberCenterActivity extends BaseActivity<UserMemberCenterActivity, UserMemberCenterPresenter> {

    private RecyclerView mTaskRecyclerView;
    private UserMemberCenterTaskAdapter mTaskAdapter;
    private ImageView mImageBackground;
    private ImageView mImageLight;
    private ImageView mImageLogo;
    private ImageView mHeadView;
    private TextView mNameView;
    private TextView mLevelView;
    private TextView mNuoDouCountView;
    private TextView mProgressTextView;
    private ProgressBar mProgressBar;
    /**
     * One color per member level, indexed by mLevel. Its length sets the highest level that is
     * shown as read.
     */
    private int[] color;
    /**
     * Logo resources per level, indexed the same way as color. It stays open until onDestroy
     * recycles it.
     */
    private TypedArray pic;
    /**
     * The level last read by initData, after clamping. It is 0 before initData first runs, and
     * getLevel returns it.
     */
    private int mLevel;

    @Override
    protected UserMemberCenterPresenter createPresenter() {
        return new UserMemberCenterPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_member_center);
    }

    @Override
    protected void init() {
        mTaskRecyclerView = findViewById(R.id.recycler_view);
        mTaskRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mTaskAdapter = new UserMemberCenterTaskAdapter(this);
        // The presenter also handles taps on task items.
        mTaskAdapter.setOnRecyclerViewItemClick(mPresenter);
        mTaskRecyclerView.setAdapter(mTaskAdapter);
        mImageBackground = findViewById(R.id.iv_level_bg);
        mImageLight = findViewById(R.id.iv_level_light);
        mImageLogo = findViewById(R.id.iv_logo);
        mHeadView = findViewById(R.id.iv_head);
        mNameView = findViewById(R.id.tv_name);
        mLevelView = findViewById(R.id.tv_level);
        mNuoDouCountView = findViewById(R.id.tv_nuo_dou_count);
        mProgressTextView = findViewById(R.id.tv_progress);
        mProgressBar = findViewById(R.id.pb_detail_progress);

        color = getResources().getIntArray(R.array.user_center_member_level_color);
        pic = getResources().obtainTypedArray(R.array.user_center_member_level_logo);
    }

    @Override
    protected void initEvents() {
        findViewById(R.id.ll_item_1).setOnClickListener(mPresenter);
        findViewById(R.id.ll_item_2).setOnClickListener(mPresenter);
        findViewById(R.id.ll_item_3).setOnClickListener(mPresenter);
        findViewById(R.id.ll_item_4).setOnClickListener(mPresenter);
        findViewById(R.id.ll_nuo_dou).setOnClickListener(mPresenter);
        setTitleClickListener(mPresenter);
        // The first shape argument is half of the dimension, e.g. a 24 px dimension gives 12.
        mLevelView.setBackground(DrawableUtil.getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.business_inquiriy_icon_margin_top)/2, getResources().getColor(R.color.user_member_gray)));
    }

    private void initData(){
        UserInfoModel userInfoModel = UserManager.getInstance().getUserInfoModel();
        if(userInfoModel != null){
            if(userInfoModel.getUserPlatfrom() != null){
                UserInfoModel.UserPlatfromBean userPlatfromBean = userInfoModel.getUserPlatfrom();
                mLevelView.setText(userPlatfromBean.getLevelName() + "会员");
                mLevel = StringUtils.formatInteger(userPlatfromBean.getVipLevel());
                // A level at or past the end of the color array falls back to 0. For example, with
                // 5 colors a VIP level of 7 shows the level-0 color and logo.
                if (mLevel >= color.length) {
                    mLevel = 0;
                }
                mImageBackground.setColorFilter(color[mLevel], PorterDuff.Mode.SRC_IN);
                mImageLight.setColorFilter(color[mLevel], PorterDuff.Mode.SRC_IN);
                // A missing logo entry yields resource id 0.
                mImageLogo.setImageResource(pic.getResourceId(mLevel, 0));

                mProgressTextView.setText(userPlatfromBean.getGrowupValue() + "/" + userPlatfromBean.getMaxGrowthValue() + "升级");
                // Multiplying before dividing keeps integer precision. Growth 45 of a maximum of
                // 200 gives 4500 / 200 = 22, while 45 / 200 * 100 would give 0.
                mProgressBar.setProgress(100 * userPlatfromBean.getGrowupValue() / userPlatfromBean.getMaxGrowthValue());
            }
            if(userInfoModel.getUser() != null){
                // Glide loads the avatar with the request options DrawableUtil builds around the
                // default member drawable.
                Glide.with(this).setDefaultRequestOptions(DrawableUtil.getOptions(R.drawable.ic_member_default)).load(userInfoModel.getUser().getIcon()).into(mHeadView);
                String name = userInfoModel.getUser().getName();
                // Keeps the first 3 characters and everything from index 7 on, masking 4
                // characters. For example "abcdefghijk" becomes "abc****hijk". The name needs at
                // least 7 characters; shorter or missing names are not shown.
                if (name != null && name.length() >= 7) {
                    mNameView.setText(name.substring(0, 3) + "****" + name.substring(7, name.length()));
                }
            }

            if(userInfoModel.getWallet() != null){
                // The amount is converted to an integer by formatInteger and then to text by
                // formatString.
                mNuoDouCountView.setText(StringUtils.formatString(StringUtils.formatInteger(userInfoModel.getWallet().getNdAmount())));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.getUserTask();
        }
        // Runs on every resume, so the header picks up any change to UserManager's user info made
        // while another screen was open.
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (pic != null) {
            pic.recycle();
        }
    }

    /**
     * Each flag is true only when the map value, after formatString, equals "1". A missing key or
     * any other value gives false. The flags are passed in the order sign, realName, download.
     */
    public void setTaskData(LinkedTreeMap<String,String> data){
        mTaskAdapter.notifyData("1".equals(StringUtils.formatString(data.get("sign"))),
                "1".equals(StringUtils.formatString(data.get("realName"))),
                "1".equals(StringUtils.formatString(data.get("download"))));
    }

    public int getLevel(){
        return mLevel;
    }
}
