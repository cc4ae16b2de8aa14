/*
 * Shows the user center screen. On each onCreateView it reuses one inflated layout, looks up the
 * rows, gives several of them rounded backgrounds, sends every click and pull-to-refresh to the
 * presenter, and sizes two spacer views from the status bar height. Each onResume asks the
 * presenter for data, and the presenter reports back through setUserInfoData,
 * setUserMessageCountData, setRedPoint and setRefreshComplete. The fragment registers with
 * EventBus in onCreate and unregisters in onDestroy. It hides the card-record row when an
 * "isShowCredit" event carries false, and it posts the summed red-point count as a
 * "userCenterPoint" event.
 */
package com.alvatix.yinuo.main.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.main.presenter.UserCenterPresenter;
import com.alvatix.yinuo.misc.base.BaseFragment;
import com.alvatix.yinuo.misc.bean.MessageEvent;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.misc.utils.StatusBarUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.view.PullRefreshLayout;
import com.alvatix.yinuo.model.main.UserInfoModel;
import com.alvatix.yinuo.usercenter.UserCenterItemView;
import com.alvatix.yinuo.utils.BuryPointType;
import com.alvatix.yinuo.utils.CountlyUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人中心  页面
 */

public class UserCenterFragment extends BaseFragment<UserCenterFragment, UserCenterPresenter> {

    /**
     * Inflated once and reused on later onCreateView calls, so view state such as a hidden row
     * carries over.
     */
    private View rootView;
    private View mHeaderView;
    private View mNoLoginView;
    private PullRefreshLayout mRefreshLayout;
    private RoundedImageView mHeadView;
    /**
     * Found by the same id as mCardRecordItem, so both fields point to one view. This field is the
     * one that the credit flag and the event hide.
     */
    private View mCardDetailView;
    private TextView mPhoneNumber;
    private View mVipView;
    private TextView mVipTextView;
    private View mCreditRecordItem;
    private LinearLayout mCardRecordItem;
    private LinearLayout mLoanSupermarketItem;
    private View mAccountingManagementItem;
    private View mLoanCalculatorItem;
    private TextView mLoginButton;
    private View mMyMessageItem;
    private UserCenterItemView mCollectionItem;
    private UserCenterItemView mMyPackage;
    private UserCenterItemView mGoodsOorder;
    private UserCenterItemView mWelfare;
    private View mFeedBackItem;
    private View mSettingItem;
    private UserCenterItemView mAboutItem;
    private View mWalletItem;
    private View mVipCenterItem;
    private View mMessageRedPointView;
    private TextView mScoreTextView;
    private TextView mScoreStatusTextView;
    private View mScoreView;
    private LinearLayout mMemberSystem;
    private RequestOptions mRequestOptions;
    private View mRecordRedView;
    /**
     * Written only by setRedPoint and read back through getMallOrder.
     */
    private int mMallOrder;//商城订单数

    public static UserCenterFragment newInstance() {
        UserCenterFragment fragment = new UserCenterFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册订阅者
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_user_center, null);
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }

        }
        // Runs for a reused rootView too, so listeners and backgrounds are set again each time.
        initView();
        return rootView;
    }

    private void initView() {
        mHeaderView = rootView.findViewById(R.id.layout_header);
        mNoLoginView = rootView.findViewById(R.id.ll_no_login);
        mRefreshLayout = rootView.findViewById(R.id.layout_refresh);
        // The presenter gets pull-to-refresh callbacks and later ends the spinner through
        // setRefreshComplete.
        mRefreshLayout.setOnRefreshListener(mPresenter);
        mHeadView = rootView.findViewById(R.id.iv_head);
        mCardDetailView = rootView.findViewById(R.id.item_card_record);
        mPhoneNumber = rootView.findViewById(R.id.tv_phone_number);
        mVipView = rootView.findViewById(R.id.ll_vip);
        mVipTextView = rootView.findViewById(R.id.tv_vip);
        mCreditRecordItem = rootView.findViewById(R.id.item_credit_record);
        mCardRecordItem = rootView.findViewById(R.id.item_card_record);
        mLoanSupermarketItem = rootView.findViewById(R.id.item_loan_supermarket);
        mAccountingManagementItem = rootView.findViewById(R.id.item_accounting_management);
        mLoanCalculatorItem = rootView.findViewById(R.id.item_loan_calculator);
        mLoginButton = rootView.findViewById(R.id.tv_login_button);
        mMyMessageItem = rootView.findViewById(R.id.item_my_message);
        mCollectionItem = rootView.findViewById(R.id.item_collection);
        mMyPackage = rootView.findViewById(R.id.item_my_package);
        mGoodsOorder = rootView.findViewById(R.id.item_goods_order);
        mWelfare = rootView.findViewById(R.id.item_welfare);
        mFeedBackItem = rootView.findViewById(R.id.item_feed_back);
        mSettingItem = rootView.findViewById(R.id.item_setting);
        mAboutItem = rootView.findViewById(R.id.item_about);
        mWalletItem = rootView.findViewById(R.id.item_wallet);
        mVipCenterItem = rootView.findViewById(R.id.item_vip_center);
        mMessageRedPointView = rootView.findViewById(R.id.view_message_red_point);
        mScoreView = rootView.findViewById(R.id.ll_score);
        mRecordRedView = rootView.findViewById(R.id.view_point_record);
        // Integer division happens before the float conversion, so a height of 45 px gives a
        // radius of 22.0, not 22.5.
        int itemHeight = getResources().getDimensionPixelSize(R.dimen.user_center_about_item_height);
        float radius = itemHeight / 2;
        // 左侧两个角为圆角
        mScoreView.setBackground(DrawableUtil.
                getShapeDrawable(Color.parseColor("#076efa"), 0, R.color.transparent,
                        new float[]{radius, radius, 0, 0, 0, 0, radius, radius}));
        mScoreTextView = rootView.findViewById(R.id.tv_score);
        mScoreStatusTextView = rootView.findViewById(R.id.tv_score_status);
        int pointWidth = getResources().getDimensionPixelSize(R.dimen.find_red_point_width);
        mMessageRedPointView.setBackground(DrawableUtil.getShapeDrawable(pointWidth / 2,
                getResources().getColor(R.color.color_red_point)));
        mMemberSystem = rootView.findViewById(R.id.ll_member_system);
        // Applied as Glide's default options in setUserInfoData, so the avatar is center-cropped
        // and shows the default head until the image loads.
        mRequestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_head_default);

        int headVipHeight = getResources()
                .getDimensionPixelSize(R.dimen.user_center_head_vip_new_height);
        mVipView.setBackground(DrawableUtil.getShapeDrawable(headVipHeight / 2,
                getResources().getColor(R.color.white)));

        int headLoginHeight = getResources()
                .getDimensionPixelSize(R.dimen.user_center_head_login_height);
        mLoginButton.setBackground(DrawableUtil.getShapeDrawable(headLoginHeight / 2,
                getResources().getColor(R.color.white)));

        initEvent();
        initHeader();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fetch runs on every resume, so returning to this screen always reloads the user
        // info, counts and red points.
        if (null != mPresenter) {
            mPresenter.getData();
        }
    }

    private void initEvent() {
        // The preference defaults to true, so the row stays visible unless false was stored.
        // Nothing here sets the row back to visible.
        boolean isShowCredit = PrefUtils.getBoolean("isShowCredit", true);
        if (!isShowCredit) {
            mCardDetailView.setVisibility(View.GONE);
        }
        mHeaderView.setOnClickListener(mPresenter);
        mNoLoginView.setOnClickListener(mPresenter);
        mCreditRecordItem.setOnClickListener(mPresenter);
        mMyMessageItem.setOnClickListener(mPresenter);
        mCollectionItem.setOnClickListener(mPresenter);
        mMyPackage.setOnClickListener(mPresenter);
        mGoodsOorder.setOnClickListener(mPresenter);
        mWelfare.setOnClickListener(mPresenter);
        mFeedBackItem.setOnClickListener(mPresenter);
        mSettingItem.setOnClickListener(mPresenter);
        mAboutItem.setOnClickListener(mPresenter);
        mCardDetailView.setOnClickListener(mPresenter);
        mLoanSupermarketItem.setOnClickListener(mPresenter);
        mWalletItem.setOnClickListener(mPresenter);
        mLoanCalculatorItem.setOnClickListener(mPresenter);
        mAccountingManagementItem.setOnClickListener(mPresenter);
        mVipCenterItem.setOnClickListener(mPresenter);
        mScoreView.setOnClickListener(mPresenter);
        mMemberSystem.setOnClickListener(mPresenter);
    }

    /**
     * 沉浸式状态栏是否开启，开启状态下，修改布局高度
     */
    private void initHeader() {
        // The header spacer is exactly as tall as the status bar. A height of 0 also decides the
        // spacing of the setting row below.
        int height = StatusBarUtil.getStatusBarHeight(getActivity());
        View offsetHeaderView = rootView.findViewById(R.id.view_offset_header);
        ViewGroup.LayoutParams params = offsetHeaderView.getLayoutParams();
        params.height = height;
        offsetHeaderView.setLayoutParams(params);

        //状态栏高度为0时为设置项留出间距，否则没有间距
        int settingHeight = (height == 0) ? getResources()
                .getDimensionPixelSize(R.dimen.user_center_item_icon_width) : 0;
        View offsetSettingView = rootView.findViewById(R.id.view_offset_setting);
        ViewGroup.LayoutParams params1 = offsetSettingView.getLayoutParams();
        params1.height = settingHeight;
        offsetSettingView.setLayoutParams(params1);
    }




    @Override
    protected UserCenterPresenter createPresenter() {
        return new UserCenterPresenter();
    }

    public void setUserInfoData(UserInfoModel modelMessage) {
        // A null model or a null user falls through to the logged-out branch.
        if (null != modelMessage && null != modelMessage.getUser()) {
            Glide.with(getActivity())
                    .setDefaultRequestOptions(mRequestOptions)
                    .load(modelMessage.getUser().getIcon())
                    .into(mHeadView);
            if (!StringUtils.isEmpty(modelMessage.getUser().getName())) {
                // Keeps the first three characters and everything from index 8 on, so
                // "13812345678" becomes "138*****678". Names shorter than 8 characters make
                // substring throw StringIndexOutOfBoundsException.
                mPhoneNumber.setText(modelMessage.getUser().getName().substring(0, 3) + "*****" +
                        modelMessage.getUser().getName().substring(8));
            }
            // When platform data is missing, the vip label keeps whatever text it had before.
            if (null != modelMessage.getUserPlatfrom()) {
                mVipTextView.setText(modelMessage.getUserPlatfrom().getLevelName() + "会员");
            }
            if (modelMessage.getCredit() != null) {
                // Below 300 counts as not yet assessed. Otherwise the score is shown with one of
                // three labels: 300 to 499, 500 to 699, or 700 and up. For example, 650 shows
                // "650分" with the second label.
                int creditScore = modelMessage.getCredit().getCreditScore();
                if (creditScore < 300) {
                    mScoreTextView.setText("待评估");
                    mScoreStatusTextView.setText("信用\n分值");
                } else {
                    mScoreTextView.setText(modelMessage.getCredit().getCreditScore() + "分");
                    if (creditScore < 500) {
                        mScoreStatusTextView.setText("有待\n提升");
                    } else if (creditScore < 700) {
                        mScoreStatusTextView.setText("信用\n良好");
                    } else {
                        mScoreStatusTextView.setText("信用\n优秀");
                    }
                }
            } else {
                mScoreTextView.setText("待评估");
                mScoreStatusTextView.setText("信用\n分值");
            }
            mHeaderView.setVisibility(View.VISIBLE);
            mNoLoginView.setVisibility(View.GONE);
        } else {
            // A missing user is treated as logged out: the stored token is cleared, the login
            // prompt replaces the header, and the avatar, name and score go back to their
            // defaults.
            PrefUtils.putString("token", null);
            mHeaderView.setVisibility(View.GONE);
            mNoLoginView.setVisibility(View.VISIBLE);
            mHeadView.setImageResource(R.drawable.ic_head_default);
            mPhoneNumber.setText("");
            mScoreTextView.setText("待评估");
            mScoreStatusTextView.setText("信用\n分值");
        }
    }

    //消息提醒
    public void setUserMessageCountData(Integer integer) {
        // Null, zero or a negative count all hide the message dot.
        if (integer != null && integer > 0) {
            mMessageRedPointView.setVisibility(View.VISIBLE);
        } else {
            mMessageRedPointView.setVisibility(View.GONE);
        }
    }

    //消息红点提醒
    public void setRedPoint(int recordCount, int mallOrder, int welfareCount) {
        this.mMallOrder = mallOrder;
        // The posted total covers all three counts. For example, 2 records, 1 order and 0 welfare
        // give 3, while the record dot here reflects only recordCount.
        int pointCount = recordCount + mallOrder + welfareCount;
        if (null != mRecordRedView) {
            if (recordCount > 0) {
                mRecordRedView.setVisibility(View.VISIBLE);
            } else {
                mRecordRedView.setVisibility(View.GONE);
            }
        }
        if (null != mWelfare) {
            mWelfare.setRedPointNumber(welfareCount);
        }

        if (null != mGoodsOorder) {
            mGoodsOorder.setRedPointNumber(mallOrder);
        }

        // This fragment's own subscriber also receives this event on the main thread but ignores
        // it, because it reacts only to "isShowCredit".
        MessageEvent messageEvent = new MessageEvent("userCenterPoint", pointCount);
        EventBus.getDefault().post(messageEvent);
    }

    public int getMallOrder() {
        return mMallOrder;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // getObject is cast to Boolean and unboxed, so for this message a null payload throws
        // NullPointerException and any other type throws ClassCastException. A true value changes
        // nothing.
        if ("isShowCredit".equals(event.getMessage()) && !(Boolean) event.getObject()) {
            mCardDetailView.setVisibility(View.GONE);
        }
    }

    public void setRefreshComplete(boolean refresh) {
        if (null != mRefreshLayout) {
            // The flag is inverted: true stops the refresh spinner and false shows it.
            mRefreshLayout.setRefreshing(!refresh);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解绑订阅者
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        // Records a USER_IN behavior statistic each time the base class reports that the page
        // became visible to the user.
        CountlyUtils.userBehaviorStatistics(BuryPointType.USER_IN);
    }

    @Override
    public String getTextTitle() {
        return "我的";
    }
}
