/*
 * Welfare screen with three entries (red packet, DiKou, NuoDou), each with a count text and an
 * indicator. Taps on the entries go to the presenter. The NuoDou count is filled once in
 * initEvents from the cached user wallet. The red packet and DiKou counts arrive through
 * setRedData and setAllowanceData. On each resume the presenter is asked for the indicator data,
 * which comes back through setRedPoint as a map keyed "redPacket", "coupon" and "nuodou".
 */
package com.alvatix.yinuo.usercenter.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.google.gson.internal.LinkedTreeMap;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.usercenter.AllowancesModel;
import com.alvatix.yinuo.model.usercenter.RedPacketModel;
import com.alvatix.yinuo.usercenter.presenter.UserWelfarePresenter;

import java.util.ArrayList;

/**
 * @Description: 我的福利
 */

public class UserWelfareActivity extends BaseActivity<UserWelfareActivity, UserWelfarePresenter> {

    private View mRlRedPacket, mRlDiKou, mRlNuoDou;
    private TextView mTvRedPacketNum, mTvDiKouNum, mTvNuoDouNum;
    /**
     * These two indicators are TextViews that can show a count, while the NuoDou indicator below
     * is a plain View.
     */
    private TextView mPointPacket, mPointDikou;
    private View mPointNuoDou;
    private ArrayList<RedPacketModel> mData = new ArrayList<>();

    @Override
    protected UserWelfarePresenter createPresenter() {
        return new UserWelfarePresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_welfare);
    }

    @Override
    protected void init() {
        super.init();
        mRlRedPacket = findViewById(R.id.fl_red_packet);
        mRlDiKou = findViewById(R.id.fl_di_kou);
        mRlNuoDou = findViewById(R.id.fl_nuo_dou);
        mTvRedPacketNum = (TextView) findViewById(R.id.tv_red_packet);
        mTvDiKouNum = (TextView) findViewById(R.id.tv_di_kou);
        mTvNuoDouNum = (TextView) findViewById(R.id.tv_nuo_dou);

        mPointPacket = (TextView) findViewById(R.id.view_red_packet);
        mPointDikou = (TextView) findViewById(R.id.view_di_kou);
        mPointNuoDou = findViewById(R.id.view_nuo_dou);

        // Uses a corner radius of half the point_min_width dimension with an opaque red fill,
        // giving a round badge behind the count text.
        mPointPacket.setBackground(DrawableUtil.getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.point_min_width) / 2, 0xffff0000));
        mPointDikou.setBackground(DrawableUtil.getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.point_min_width) / 2, 0xffff0000));
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        mRlRedPacket.setOnClickListener(mPresenter);
        mRlDiKou.setOnClickListener(mPresenter);
        mRlNuoDou.setOnClickListener(mPresenter);

        // Without cached user info or a wallet, the count falls back to "0".
        if (UserManager.getInstance().getUserInfoModel() != null && UserManager.getInstance().getUserInfoModel().getWallet() != null) {
            // The wallet's ndAmount is converted with formatInteger first, so the count is shown
            // as a whole number.
            mTvNuoDouNum.setText(StringUtils.formatString(StringUtils.formatInteger(UserManager.getInstance().getUserInfoModel().getWallet().getNdAmount())));
        } else {
            mTvNuoDouNum.setText(0 + "");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            // Requested on every resume, so the indicators refresh each time the screen returns to
            // view.
            mPresenter.getRedPoint();
        }
    }

    public void setRedData(ArrayList<RedPacketModel> data) {
        // A null list leaves the previous count text; an empty list shows a size of 0.
        if (data != null) {
            mTvRedPacketNum.setText(StringUtils.formatString(data.size()));
        }
    }

    public void setAllowanceData(ArrayList<AllowancesModel> data) {
        // Same rule as setRedData: a null list keeps the old text, and otherwise the list size is
        // shown.
        if (data != null) {
            mTvDiKouNum.setText(StringUtils.formatString(data.size()));
        }
    }

    public void setRedPoint(LinkedTreeMap<String, Object> data) {
        if (data != null) {
            // Each value is converted with StringUtils.formatInteger, and the counts are only
            // compared with 0 and 99 below.
            int packet = StringUtils.formatInteger(data.get("redPacket"));
            int nuoDou = StringUtils.formatInteger(data.get("nuodou"));
            int dePoint = StringUtils.formatInteger(data.get("coupon"));
            if (packet > 0) {
                // Counts above 99 are capped in the text: 150 shows "99+", 42 shows "42", and 0 or
                // less hides the badge.
                if (packet > 99) {
                    mPointPacket.setText("99+");
                } else {
                    mPointPacket.setText(StringUtils.formatString(packet));
                }
                mPointPacket.setVisibility(View.VISIBLE);
            } else {
                mPointPacket.setVisibility(View.GONE);
            }
            if (dePoint > 0) {
                if (dePoint > 99) {
                    mPointDikou.setText("99+");
                } else {
                    mPointDikou.setText(StringUtils.formatString(dePoint));
                }
                mPointDikou.setVisibility(View.VISIBLE);
            } else {
                mPointDikou.setVisibility(View.GONE);
            }
            // The NuoDou indicator carries no number, so only its visibility changes.
            if (nuoDou > 0) {
                mPointNuoDou.setVisibility(View.VISIBLE);
            } else {
                mPointNuoDou.setVisibility(View.GONE);
            }
        } else {
            // A null map hides all three indicators.
            mPointPacket.setVisibility(View.GONE);
            mPointDikou.setVisibility(View.GONE);
            mPointNuoDou.setVisibility(View.GONE);
        }
    }
}
