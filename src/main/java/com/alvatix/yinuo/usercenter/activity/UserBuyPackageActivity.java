/*
 * Lets the user pick one package in each of four report sections by clicking it, shows the running
 * total and discount, and exposes the picks through getAllList and getTotalMoney. RefreshData
 * fills each section's grid from a map keyed "2", "3", "4" and "7" and hides any section with no
 * packages. Item clicks and header taps update that section's selection list and then call
 * calculate. calculate sums the picks into mTotalMoney and mDiscountMoney and rebuilds mAllList.
 * The presenter receives the submit and title bar clicks.
 */
package com.alvatix.yinuo.usercenter.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.internal.LinkedTreeMap;
import com.alvatix.library.recycler.OnRecyclerViewItemClickListener;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.view.RadioLayout;
import com.alvatix.yinuo.model.credit.PackModel;
import com.alvatix.yinuo.usercenter.adapter.UserBuyPackageAdapter;
import com.alvatix.yinuo.usercenter.presenter.UserBuyPackagePresenter;
import com.alvatix.yinuo.utils.KxjsUtil;

import java.util.ArrayList;

public class UserBuyPackageActivity extends BaseActivity<UserBuyPackageActivity, UserBuyPackagePresenter> {

    private RadioLayout mDqLl;
    private RadioLayout mXyLl;
    private RadioLayout mThLl;
    private RadioLayout mDtLl;

    private RecyclerView mDqRecyclerView;
    private RecyclerView mXyRecyclerView;
    private RecyclerView mThRecyclerView;
    private RecyclerView mDtRecyclerView;

    private UserBuyPackageAdapter mDqAdapter;
    private UserBuyPackageAdapter mXyAdapter;
    private UserBuyPackageAdapter mThAdapter;
    private UserBuyPackageAdapter mDtAdapter;

    private TextView mDqjcTitleTextView;
    private TextView mXypgTitleTextView;
    private TextView mThfxTitleTextView;
    private TextView mDtjdTitleTextView;

    private TextView mTotalMoneyTv;
    private TextView mDiscountMoneyTv;
    private Button mSubmitOrdersBtn;

    /**
     * Selection list of the dq section. It is also the list the adapter is constructed with. An
     * item click replaces its contents with the one clicked package, unchecking the header empties
     * it, and calculate reads only its first element. The xy, th and dt lists below follow the
     * same rules.
     */
    private ArrayList<PackModel> mDqList = new ArrayList<>();
    private ArrayList<PackModel> mXyList = new ArrayList<>();
    private ArrayList<PackModel> mThList = new ArrayList<>();
    private ArrayList<PackModel> mDtList = new ArrayList<>();

    /**
     * Concatenation of the four selection lists in dq, xy, th, dt order. It is rebuilt by every
     * calculate call and stays empty until the first one.
     */
    private ArrayList<PackModel> mAllList = new ArrayList<>();
    /**
     * Held as a string because amounts are combined with KxjsUtil string arithmetic. It stays "0"
     * until calculate first runs.
     */
    private String mTotalMoney = "0";//总价
    private String mDiscountMoney = "0";//优惠价

    @Override
    protected UserBuyPackagePresenter createPresenter() {
        return new UserBuyPackagePresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_buy_package);
    }

    @Override
    protected void init() {

        mDqLl = (RadioLayout) findViewById(R.id.ll_dq);
        mXyLl = (RadioLayout) findViewById(R.id.ll_xy);
        mThLl = (RadioLayout) findViewById(R.id.ll_th);
        mDtLl = (RadioLayout) findViewById(R.id.ll_dt);

        mDqRecyclerView = (RecyclerView) findViewById(R.id.recycler_view_dq);
        mXyRecyclerView = (RecyclerView) findViewById(R.id.recycler_view_xy);
        mThRecyclerView = (RecyclerView) findViewById(R.id.recycler_view_th);
        mDtRecyclerView = (RecyclerView) findViewById(R.id.recycler_view_dt);

        mTotalMoneyTv = (TextView) findViewById(R.id.tv_total_money);
        mDiscountMoneyTv = (TextView) findViewById(R.id.tv_discount_money);
        mSubmitOrdersBtn = (Button) findViewById(R.id.btn_submit_orders);

        // Each section uses a three-column vertical grid. Nested scrolling is turned off on the
        // RecyclerView so it takes no part in nested scrolls. The same setup is repeated for the
        // xy, th and dt sections.
        GridLayoutManager dqManager = new GridLayoutManager(this, 3);
        dqManager.setOrientation(LinearLayoutManager.VERTICAL);
        dqManager.setSmoothScrollbarEnabled(true);
        mDqAdapter = new UserBuyPackageAdapter(this, mDqList);
        mDqRecyclerView.setNestedScrollingEnabled(false);
        mDqRecyclerView.setLayoutManager(dqManager);
        mDqRecyclerView.setAdapter(mDqAdapter);

        GridLayoutManager xyManager = new GridLayoutManager(this, 3);
        xyManager.setOrientation(LinearLayoutManager.VERTICAL);
        xyManager.setSmoothScrollbarEnabled(true);
        mXyAdapter = new UserBuyPackageAdapter(this, mXyList);
        mXyRecyclerView.setNestedScrollingEnabled(false);
        mXyRecyclerView.setLayoutManager(xyManager);
        mXyRecyclerView.setAdapter(mXyAdapter);

        GridLayoutManager thManager = new GridLayoutManager(this, 3);
        thManager.setOrientation(LinearLayoutManager.VERTICAL);
        thManager.setSmoothScrollbarEnabled(true);
        mThAdapter = new UserBuyPackageAdapter(this, mThList);
        mThRecyclerView.setNestedScrollingEnabled(false);
        mThRecyclerView.setLayoutManager(thManager);
        mThRecyclerView.setAdapter(mThAdapter);

        GridLayoutManager dtManager = new GridLayoutManager(this, 3);
        dtManager.setOrientation(LinearLayoutManager.VERTICAL);
        dtManager.setSmoothScrollbarEnabled(true);
        mDtAdapter = new UserBuyPackageAdapter(this, mDtList);
        mDtRecyclerView.setNestedScrollingEnabled(false);
        mDtRecyclerView.setLayoutManager(dtManager);
        mDtRecyclerView.setAdapter(mDtAdapter);

        // RefreshData writes into these titles the report type text of each section's first
        // package.
        mDqjcTitleTextView = (TextView) findViewById(R.id.tv_dqjc_title);
        mXypgTitleTextView = (TextView) findViewById(R.id.tv_xypg_title);
        mThfxTitleTextView = (TextView) findViewById(R.id.tv_thfx_title);
        mDtjdTitleTextView = (TextView) findViewById(R.id.tv_dtjd_title);
    }

    @Override
    protected void initEvents() {
        // The presenter is the listener for both the title bar and the submit button.
        setTitleClickListener(mPresenter);

        mSubmitOrdersBtn.setOnClickListener(mPresenter);
        // All four headers share one listener, which switches on the id of the tapped view.
        mDqLl.setOnTouchCheckListener(mCheckedChangeListener);
        mXyLl.setOnTouchCheckListener(mCheckedChangeListener);
        mThLl.setOnTouchCheckListener(mCheckedChangeListener);
        mDtLl.setOnTouchCheckListener(mCheckedChangeListener);

        mDqAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(Object model, int position) {
                // Picking an item first marks the section header checked and passes the clicked
                // position to resetOtherCheck. It then makes the clicked package the section's
                // only selection and recomputes the totals. The xy, th and dt handlers below do
                // the same for their own sections.
                mDqLl.setChecked(true);
                mDqAdapter.resetOtherCheck(position);
                mDqList.clear();
                mDqList.add((PackModel) model);
                calculate();
            }
        });

        mXyAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(Object model, int position) {
                mXyLl.setChecked(true);
                mXyAdapter.resetOtherCheck(position);
                mXyList.clear();
                mXyList.add((PackModel) model);
                calculate();
            }
        });

        mThAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(Object model, int position) {
                mThLl.setChecked(true);
                mThAdapter.resetOtherCheck(position);
                mThList.clear();
                mThList.add((PackModel) model);
                calculate();
            }
        });

        mDtAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(Object model, int position) {
                mDtLl.setChecked(true);
                mDtAdapter.resetOtherCheck(position);
                mDtList.clear();
                mDtList.add((PackModel) model);
                calculate();
            }
        });

    }

    /**
     * Each tap flips the tapped header. If the flip leaves the header unchecked, the adapter gets
     * resetOtherCheck(-1) and the section's selection is emptied, so its price drops out of the
     * totals. Checking a header without picking an item leaves the list empty, so that section
     * adds "0". calculate runs after every tap, including taps with an id that matches no case.
     */
    RadioLayout.OnTouchCheckListener mCheckedChangeListener = new RadioLayout.OnTouchCheckListener() {
        @Override
        public void onTouchChecked(int checkedview) {
            switch (checkedview) {
                case R.id.ll_dq:
                    mDqLl.setChecked(!mDqLl.isChecked());
                    if (!mDqLl.isChecked()) {
                        mDqAdapter.resetOtherCheck(-1);
                        mDqList.clear();
                    }
                    break;
                case R.id.ll_xy:
                    mXyLl.setChecked(!mXyLl.isChecked());
                    if (!mXyLl.isChecked()) {
                        mXyAdapter.resetOtherCheck(-1);
                        mXyList.clear();
                    }
                    break;
                case R.id.ll_th:
                    mThLl.setChecked(!mThLl.isChecked());
                    if (!mThLl.isChecked()) {
                        mThAdapter.resetOtherCheck(-1);
                        mThList.clear();
                    }
                    break;
                case R.id.ll_dt:
                    mDtLl.setChecked(!mDtLl.isChecked());
                    if (!mDtLl.isChecked()) {
                        mDtAdapter.resetOtherCheck(-1);
                        mDtList.clear();
                    }
                    break;
                default:
                    break;
            }
            calculate();
        }
    };

    /**
     * Packages are grouped by key: "2" fills dq, "3" fills xy, "4" fills th and "7" fills dt; any
     * other key is ignored. A key that is missing or maps to an empty list hides its section.
     * Hiding a section does not touch its selection list or the totals, because calculate is not
     * called here.
     */
    public void RefreshData(LinkedTreeMap<String, ArrayList<PackModel>> map) {

        if (map.get("2") != null && map.get("2").size() > 0) {
            mDqjcTitleTextView.setText(StringUtils.formatString(map.get("2").get(0).getReportTypeStr()));
            mDqAdapter.setData(map.get("2"));
            mDqLl.setVisibility(View.VISIBLE);
        } else {
            mDqLl.setVisibility(View.GONE);
        }
        if (map.get("3") != null && map.get("3").size() > 0) {
            mXypgTitleTextView.setText(StringUtils.formatString(map.get("3").get(0).getReportTypeStr()));
            mXyAdapter.setData(map.get("3"));
            mXyLl.setVisibility(View.VISIBLE);
        } else {
            mXyLl.setVisibility(View.GONE);
        }
        if (map.get("4") != null && map.get("4").size() > 0) {
            mThfxTitleTextView.setText(StringUtils.formatString(map.get("4").get(0).getReportTypeStr()));
            mThAdapter.setData(map.get("4"));
            mThLl.setVisibility(View.VISIBLE);
        } else {
            mThLl.setVisibility(View.GONE);
        }
        if (map.get("7") != null && map.get("7").size() > 0) {
            mDtjdTitleTextView.setText(StringUtils.formatString(map.get("7").get(0).getReportTypeStr()));
            mDtAdapter.setData(map.get("7"));
            mDtLl.setVisibility(View.VISIBLE);
        } else {
            mDtLl.setVisibility(View.GONE);
        }

    }

    /**
     * Recomputes both amounts from the current selections. A section with an empty list
     * contributes "0" to both sums. An exception while reading the amount sets that section's
     * total to "0". An exception in the subtraction sets only that section's discount to "0".
     */
    private void calculate() {

        String dqTotal = "0";
        String xyTotal = "0";
        String thTotal = "0";
        String dtTotal = "0";

        String dqDiscount = "0";
        String xyDiscount = "0";
        String thDiscount = "0";
        String dtDiscount = "0";

        // the discount is only computed when the amount could be read
        if (mDqList.size() > 0) {
            // Only the first element is read, which matches the single package the click handlers
            // store.
            PackModel model = mDqList.get(0);
            try {
                dqTotal = model.getPackAmount();
                try {
                    // The section's discount is the KxjsUtil.sub result of the report pack price
                    // and the pack amount. The same nested pattern repeats for xy, th and dt.
                    dqDiscount = KxjsUtil.sub(model.getReportPackPrice(), model.getPackAmount());
                } catch (Exception e) {
                    dqDiscount = "0";
                }
            } catch (Exception e) {
                dqTotal = "0";
            }
        }
        if (mXyList.size() > 0) {
            PackModel model = mXyList.get(0);
            try {
                xyTotal = model.getPackAmount();
                try {
                    xyDiscount = KxjsUtil.sub(model.getReportPackPrice(), model.getPackAmount());
                } catch (Exception e) {
                    xyDiscount = "0";
                }
            } catch (Exception e) {
                xyTotal = "0";
            }
        }
        if (mThList.size() > 0) {
            PackModel model = mThList.get(0);
            try {
                thTotal = model.getPackAmount();
                try {
                    thDiscount = KxjsUtil.sub(model.getReportPackPrice(), model.getPackAmount());
                } catch (Exception e) {
                    thDiscount = "0";
                }
            } catch (Exception e) {
                thTotal = "0";
            }
        }
        if (mDtList.size() > 0) {
            PackModel model = mDtList.get(0);
            try {
                dtTotal = model.getPackAmount();
                try {
                    dtDiscount = KxjsUtil.sub(model.getReportPackPrice(), model.getPackAmount());
                } catch (Exception e) {
                    dtDiscount = "0";
                }
            } catch (Exception e) {
                dtTotal = "0";
            }
        }

        // The four values are combined pairwise as (dq + xy) + (th + dt) through KxjsUtil.add. The
        // results are stored in the fields before they are shown with a ￥ prefix.
        mTotalMoney = KxjsUtil.add(KxjsUtil.add(dqTotal, xyTotal), KxjsUtil.add(thTotal, dtTotal));
        mDiscountMoney = KxjsUtil.add(KxjsUtil.add(dqDiscount, xyDiscount), KxjsUtil.add(thDiscount, dtDiscount));

        mTotalMoneyTv.setText("￥" + mTotalMoney);
        mDiscountMoneyTv.setText("￥" + mDiscountMoney);

        //所有列表
        mAllList.clear();
        // Appended in fixed dq, xy, th, dt order, so the list's order does not depend on the order
        // the picks were made in.
        mAllList.addAll(mDqList);
        mAllList.addAll(mXyList);
        mAllList.addAll(mThList);
        mAllList.addAll(mDtList);

    }

    /**
     * Returns the field itself rather than a copy, so a caller holding it sees the contents change
     * on the next calculate call.
     */
    public ArrayList<PackModel> getAllList() {
        return mAllList;
    }

    /**
     * Returns the total as last computed by calculate, or "0" before any selection has changed.
     */
    public String getTotalMoney() {
        return mTotalMoney;
    }
}
