/*
 * Hosts the product tab pages in a ViewPager driven by a radio group: LoanFragment always, and
 * CreditCardFragment only when the "isShowCredit" preference, default true, allows it. An
 * "isShowCredit" EventBus event later rebuilds the page list and shows or hides the second tab to
 * match. It also logs tab switches and screen entry, and opens EstimatedLimitActivity from a
 * button after a login check.
 */
package com.alvatix.loanproduct.fragment;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alvatix.loanproduct.R;
import com.alvatix.loanproduct.acitivity.EstimatedLimitActivity;
import com.alvatix.yinuo.adapter.FragmentAdapter;
import com.alvatix.yinuo.misc.base.BaseFragment;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.bean.MessageEvent;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.misc.utils.StatusBarUtil;
import com.alvatix.yinuo.misc.view.RadioLayoutGroup;
import com.alvatix.yinuo.utils.BuryPointType;
import com.alvatix.yinuo.utils.CountlyUtils;
import com.alvatix.yinuo.utils.IntentUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoanRecommendationFragment extends BaseFragment implements View.OnClickListener {
    private View rootView;
    private RadioLayoutGroup mRadioGroup;
    private ViewPager mViewPager;
    /**
     * Page list handed to FragmentAdapter. Both child fragments are made once in init and re-added
     * from loanFragment and creditCardFragment whenever the list is rebuilt.
     */
    private ArrayList<BaseFragment> mFragments;
    private FragmentAdapter mFragmentAdapter;
    /**
     * Read from the "type" argument set by newInstance.
     */
    private int mType;
    private LoanFragment loanFragment;
    private CreditCardFragment creditCardFragment;
    private View mRadioTextTwoView;

    public static LoanRecommendationFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        LoanRecommendationFragment fragment = new LoanRecommendationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built once and later detached from its old parent before reuse, so the child
        // fragments and pager are created only once.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_loan_recommendation, null);
            init();
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    private void init() {
        mType = getArguments().getInt("type", 0);
        View status = rootView.findViewById(R.id.view_offset_header);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) status.getLayoutParams();
        // Sizes the spacer view to the status bar height so content starts below it.
        params.height = StatusBarUtil.getStatusBarHeight(getContext());
        status.setLayoutParams(params);
        mRadioTextTwoView = rootView.findViewById(R.id.radio_two);
        mViewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
        mFragments = new ArrayList<>();
        loanFragment = LoanFragment.newInstance();
        creditCardFragment = CreditCardFragment.newInstance(0);

        // The credit card page is left out, and its tab hidden, only when the preference is
        // explicitly false.
        if (!PrefUtils.getBoolean("isShowCredit", true)) {
            mRadioTextTwoView.setVisibility(View.GONE);
            mFragments.add(loanFragment);
        }else{
            mFragments.add(loanFragment);
            mFragments.add(creditCardFragment);
        }
        mFragmentAdapter = new FragmentAdapter(getChildFragmentManager(), getActivity(), mFragments);
        mViewPager.setAdapter(mFragmentAdapter);
        // Keeps every page alive offscreen, with 1 or 2 at creation, so switching tabs does not
        // recreate the child fragments.
        mViewPager.setOffscreenPageLimit(mFragments.size());

        mRadioGroup = (RadioLayoutGroup) rootView.findViewById(R.id.radio_content);
        mRadioGroup.setCheckWithViewPager(mViewPager);
        mRadioGroup.setScrollAnimal(false);
        mRadioGroup.setOnCheckedChangeListener(new RadioLayoutGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(int viewId, int position) {
                // Logs the title of the page now selected, or "" when the selected position is
                // past the end of mFragments.
                CountlyUtils.userBehaviorStatisticsActivity(mFragments == null || mRadioGroup == null || mFragments.size() <= mRadioGroup.getCheckPositon() ? "" : mFragments.get(mRadioGroup.getCheckPositon()).getTextTitle(), "产品页切换");
            }
        });
        rootView.findViewById(R.id.ll_money_up).setOnClickListener(this);
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        if (mFragments == null) {
            mFragments = new ArrayList<>();
        }
        // Passes visibility on to each child page so their own visibility hooks run when this
        // container becomes visible.
        for (int i = 0; i < mFragments.size(); i++) {
            mFragments.get(i).setUserVisibleHint(true);
        }
        CountlyUtils.userBehaviorStatisticsActivity(mFragments == null || mRadioGroup == null || mFragments.size() <= mRadioGroup.getCheckPositon() ? "" : mFragments.get(mRadioGroup.getCheckPositon()).getTextTitle(), "产品页启动");
    }


    private StateListDrawable getSelector(float... radius) {
        // The enabled state maps to the filled theme-color shape, and all other states to a
        // transparent shape with a theme-color stroke.
        return DrawableUtil.getSelector(
                new int[]{android.R.attr.state_enabled}, getCheckDrawable(radius),
                new int[]{}, getUnCheckDrawable(radius));
    }

    //未选中样式
    private GradientDrawable getUnCheckDrawable(float... radius) {
        return DrawableUtil.getShapeDrawable(
                getResources().getColor(R.color.transparent),
                getResources().getDimensionPixelOffset(R.dimen.stroke_width),
                getResources().getColor(R.color.color_theme), radius);
    }

    //选中样式
    private GradientDrawable getCheckDrawable(float... radius) {
        return DrawableUtil.getShapeDrawable(
                getResources().getColor(R.color.color_theme),
                0, R.color.transparent, radius);
    }


    @Override
    public void onStart() {
        super.onStart();
        if (mPresenter != null) {
            mPresenter.getData();
        }
    }

    @Override
    public String getTextTitle() {
        // Returns the selected child's title, or "" when the radio position has no matching page,
        // for example position 1 while only the loan page exists.
        if (mFragments == null || mRadioGroup == null || mFragments.size() <= mRadioGroup.getCheckPositon()) {
            return "";
        } else {
            return mFragments.get(mRadioGroup.getCheckPositon()).getTextTitle();
        }
    }

    @Override
    public void check(int index) {
        if (mFragments == null) {
            return;
        }
        // Out-of-range indexes are ignored, so asking for tab 1 with credit cards hidden does
        // nothing.
        if (index >= 0 && index < mFragments.size()) {
            mRadioGroup.setCheckItem(index);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_money_up) {
            CountlyUtils.userBehaviorStatistics(BuryPointType.PRODUCT_LOAN_ESTIMATED_LIMIT_BUTTON_IN);
            // The estimate screen opens only when checkLogin reports a logged-in user.
            if (IntentUtil.checkLogin(getActivity())) {
                IntentUtil.startActivity(getActivity(), EstimatedLimitActivity.class);
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        if ("isShowCredit".equals(event.getMessage())) {

            // The event object is unboxed as a boolean. False keeps only the loan page, and true
            // restores both pages in loan-then-credit order.
            if (!(boolean) event.getObject()) {
                mRadioTextTwoView.setVisibility(View.GONE);
                mFragments.clear();
                mFragments.add(loanFragment);
                mFragmentAdapter.notifyDataSetChanged();
            } else {
                mRadioTextTwoView.setVisibility(View.VISIBLE);
                mFragments.clear();
                mFragments.add(loanFragment);
                mFragments.add(creditCardFragment);
                mFragmentAdapter.notifyDataSetChanged();
            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
