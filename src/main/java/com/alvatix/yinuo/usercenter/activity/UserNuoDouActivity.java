/*
 * Shows the user's sign-in calendar, their point balance and a list of tasks. Every click listener
 * set here is the presenter. init binds the views and styles the sign button from the calendar's
 * today state, and initEvents builds the task list and shows the cached wallet amount. setSignData
 * and setTodaySignData re-run setClickableButton so the button keeps tracking mSignView, while
 * setSignTaskListData only refills the task list.
 */
package com.alvatix.yinuo.usercenter.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.usercenter.SignDayModel;
import com.alvatix.yinuo.model.usercenter.SignTaskListModel;
import com.alvatix.yinuo.usercenter.adapter.UserTaskAdapter;
import com.alvatix.yinuo.usercenter.presenter.UserNuoDouPresenter;
import com.alvatix.yinuo.usercenter.view.SignDayView;

import java.util.ArrayList;

public class UserNuoDouActivity extends BaseActivity<UserNuoDouActivity, UserNuoDouPresenter> {

    private SignDayView mSignView;
    private TextView mNuoDouNum;
    private TextView mSignButton;
    private View mWhatNuoDou;
    private TextView mSignDays;
    private TextView mSignStrategy;
    private RecyclerView mTaskRecyclerView;
    private UserTaskAdapter mTaskAdapter;
    /**
     * This list is shared with the adapter; setSignTaskListData refills it in place.
     */
    private ArrayList<SignTaskListModel> mSignTaskListModels = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_nuo_dou);
    }

    @Override
    protected void init() {

        mSignView = (SignDayView) findViewById(R.id.view_sign);
        mSignButton = (TextView) findViewById(R.id.btn_sign);
        mWhatNuoDou = findViewById(R.id.tv_what_is_nuo_dou);
        mNuoDouNum = (TextView) findViewById(R.id.tv_nuo_dou_num);
        mSignDays = (TextView) findViewById(R.id.tv_sign_days);
        mSignStrategy = (TextView) findViewById(R.id.tv_sign_strategy);

        mTaskRecyclerView = (RecyclerView) findViewById(R.id.recycler_nuo_dou_task);

        // Nested scrolling is disabled so the list scrolls with its parent instead of on its own.
        mTaskRecyclerView.setNestedScrollingEnabled(false);

        setClickableButton();

        mSignButton.setOnClickListener(mPresenter);
        mSignView.setOnClickListener(mPresenter);

        mWhatNuoDou.setOnClickListener(mPresenter);
        mSignStrategy.setOnClickListener(mPresenter);

        setTitleClickListener(mPresenter);//设置点击事件
    }

    /**
     * The button is enabled only when the calendar reports that today is not signed, and it stays
     * disabled if mSignView is null. When enabled it uses the theme colour and the sign-now text;
     * when disabled it uses the disabled colour and the already-signed text. Both states use the
     * same corner radius.
     */
    private void setClickableButton() {
        boolean enabled = false;
        if (mSignView != null) {
            enabled = !mSignView.isTodaySign();
        }
        mSignButton.setClickable(enabled);
        if (enabled) {
            mSignButton.setBackground(DrawableUtil.getShapeDrawable(
                    getResources().getDimensionPixelSize(R.dimen.user_center_nuo_dou_head_text_top_margin),
                    getResources().getColor(R.color.color_theme)));
            mSignButton.setText(R.string.sign_right_now);
        } else {
            mSignButton.setBackground(DrawableUtil.getShapeDrawable(
                    getResources().getDimensionPixelSize(R.dimen.user_center_nuo_dou_head_text_top_margin),
                    getResources().getColor(R.color.color_button_dis_enabled)));
            mSignButton.setText(R.string.already_sign);
        }

        // The strategy label gets a colour fill with the margin dimension in only some radius
        // slots, so only part of its corners are rounded.
        mSignStrategy.setBackground(DrawableUtil.getShapeDrawable(
                getResources().getColor(R.color.color_apply_button),
                0, 0,
                getResources().getDimensionPixelSize(R.dimen.user_center_user_strategy_item_button_margin),
                getResources().getDimensionPixelSize(R.dimen.user_center_user_strategy_item_button_margin),
                0, 0, 0, 0,
                getResources().getDimensionPixelSize(R.dimen.user_center_user_strategy_item_button_margin),
                getResources().getDimensionPixelSize(R.dimen.user_center_user_strategy_item_button_margin)
        ));
    }

    @Override
    protected void initEvents() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        mTaskRecyclerView.setLayoutManager(layoutManager);
        mTaskRecyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));

        mTaskAdapter = new UserTaskAdapter(this, mSignTaskListModels);
        mTaskAdapter.setOnRecyclerViewItemClick(mPresenter);
        mTaskRecyclerView.setAdapter(mTaskAdapter);

        // The balance is set only when user info is cached; the empty-string concatenation forces
        // a String for setText.
        if (UserManager.getInstance().getUserInfoModel() != null) {
            mNuoDouNum.setText("" + (StringUtils.formatString(UserManager.getInstance().getUserInfoModel().getWallet().getNdAmount())));
        }
    }

    @Override
    protected UserNuoDouPresenter createPresenter() {
        return new UserNuoDouPresenter();
    }

    /**
     * The model must be non-null. After the calendar and the count are updated, the button is
     * restyled so a day already signed today disables it.
     */
    public void setSignData(SignDayModel model) {
        mSignView.setData(model.getSignDays());
        mSignDays.setText(model.getSignDayCount() + "");
        setClickableButton();
    }

    public void setSignTaskListData(ArrayList<SignTaskListModel> signTaskListModels) {
        mSignTaskListModels.clear();
        mSignTaskListModels.addAll(signTaskListModels);
        mTaskAdapter.notifyDataSetChanged();
    }

    /**
     * This getter and getLastSignDay both return 0 when the calendar view is not bound.
     */
    public int getTodaySign() {
        if (mSignView != null) {
            return mSignView.getTodaySign();
        }
        return 0;
    }

    public int getLastSignDay() {
        if (mSignView != null) {
            return mSignView.getLastSignDay();
        }
        return 0;
    }

    public void setTodaySignData(boolean todaySign) {
        // Today's state goes to the calendar first so that setClickableButton reads the new value.
        mSignView.setTodaySign(todaySign);//设置显示的最后一天是否为签到
        setClickableButton();
    }

    /**
     * The displayed text comes from the cached user info's wallet amount, which must be present
     * when this is called.
     */
    public void setNuoDou(int wallet) {
        mNuoDouNum.setText(StringUtils.formatString(UserManager.getInstance().getUserInfoModel().getWallet().getNdAmount()));
    }
}
