/*
 * Credit score screen. It reads the cached user's credit score and credit limit from UserManager
 * and shows them as text. The score also moves a marker along a circular arc and sets a letter
 * grade. Ten verification items appear in a 4-column grid with a finished count, and a loan
 * product list is shown below. Button clicks, grid item clicks and title clicks go to the
 * presenter. onResume, a returned requestCode 1 and an "approve" event all ask the presenter for
 * fresh data. It calls back setListData, setRecommendData and setNoData. Animation state
 * (currentArc, endArc, mRadius, mAllRadiosWidth, mImageWidth) is written by setScoreProgress and
 * read by mRunnable on the main-thread Handler.
 */
package com.alvatix.yinuo.usercenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alvatix.loanproduct.adapter.LoanBrowseAdapter;
import com.alvatix.loanproduct.utils.EsData;
import com.alvatix.loanproduct.view.EstimatedLimitItemView;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.bean.MessageEvent;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.loanproduct.EstimatedLimitModel;
import com.alvatix.yinuo.model.loanproduct.EstimatedLimitNewModel;
import com.alvatix.yinuo.model.loanproduct.LoanProductModel;
import com.alvatix.yinuo.model.main.UserInfoModel;
import com.alvatix.yinuo.usercenter.adapter.UserCreditListAdapter;
import com.alvatix.yinuo.usercenter.presenter.UserCreditScorePresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserCreditScoreActivity extends BaseActivity<UserCreditScoreActivity, UserCreditScorePresenter> {
    /**
     * Arc values are in degrees. The marker starts at 60 and can go up to maxArc = 300, and max =
     * 270 maps scores onto the arc.
     */
    private int startArc = 60;
    private int maxArc = 360 - startArc;
    private int max = 270;
    private int currentArc;
    private double endArc;
    private Handler mHandler = new Handler();
    private TextView mMoneyView;
    private TextView mFinishTimesView;
    private View mFirstDetailNoScoreView;
    private View mFirstDetailHaveScoreView;
    private TextView mScoreDetailTextView;
    private TextView mScoreDetailOneTextView;
    private TextView mScoreDetailTwoTextView;
    private View mNoScoreView;
    private View mShowScoreView;
    private View mProgressImageView;
    private double mImageWidth;
    private double mAllRadiosWidth;
    private double mRadius;
    private RecyclerView mVerifyRecyclerView;
    private UserCreditListAdapter mVerifyAdapter;

    /**
     * Each run places the marker at angle θ = max − currentArc, moves 2 degrees, and posts itself
     * again after 20 ms while currentArc ≤ endArc. With R = mRadius, the margins come to x = R(1 +
     * cos θ) and y = R(1 − sin θ), a circle of radius R centred at (R, R).
     */
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // Example: at currentArc 60, θ = 210°, so y = 1.5R and x ≈ 0.13R (lower left). At 180,
            // θ = 90°, so x = R and y = 0 (top centre). At 300, θ = −30°, so x ≈ 1.87R and y =
            // 1.5R (lower right).
            double y = mRadius - (mRadius * Math.sin(Math.toRadians(max - currentArc)));
            double x = mAllRadiosWidth - mImageWidth / 2 + ((mAllRadiosWidth - mImageWidth / 2) * Math.cos(Math.toRadians(max - currentArc)));

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mProgressImageView.getLayoutParams();

            params.leftMargin = (int) x;
            params.topMargin = (int) y;

            mProgressImageView.setLayoutParams(params);
            if (mProgressImageView.getVisibility() == View.GONE) {
                mProgressImageView.setVisibility(View.VISIBLE);
            }

            // The step is taken after drawing, so the last drawn position is the largest
            // currentArc not above endArc. With endArc 60, only the start position is drawn.
            currentArc += 2;
            if (currentArc <= endArc) {
                mHandler.postDelayed(mRunnable, 20);
            }
        }
    };
    private UserInfoModel mUserInfoModel;
    private TextView mScoreTextView;
    private View mBottomView;
    private String mScore;
    private TextView mDetailTitle;
    private RecyclerView mLoanRecyclerView;
    private LoanBrowseAdapter mBottomAapter;
    private String mMoney;
    private NestedScrollView mScrollView;
    private int mType;
    private boolean haveCreditData;
    /**
     * The order of this array decides the grid order and the denominator of the finished count
     * shown as "count/10".
     */
    private EstimatedLimitItemView.Type[] mAllTypes = new EstimatedLimitItemView.Type[]{
            EstimatedLimitItemView.Type.NAME_VERIFY,
            EstimatedLimitItemView.Type.MMO_VERIFY,
            EstimatedLimitItemView.Type.CHSI_VERIFY,
            EstimatedLimitItemView.Type.TB_VERIFY,
            EstimatedLimitItemView.Type.BANK_CARD_VERIFY,
            EstimatedLimitItemView.Type.FUND_VERIFY,
            EstimatedLimitItemView.Type.SHE_BAO_VERIFY,
            EstimatedLimitItemView.Type.PERSION_INFO_VERIFY,
            EstimatedLimitItemView.Type.WORK_VERIFY,
            EstimatedLimitItemView.Type.EMERGENCY_CONTACT_VERIFY
    };
    private ArrayList<EsData> mDatas = new ArrayList<>();
    private ArrayList<LoanProductModel.ListBean> mLoanDatas = new ArrayList<>();
    private boolean nameVerify;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_score);
    }

    @Override
    protected UserCreditScorePresenter createPresenter() {
        return new UserCreditScorePresenter();
    }

    @Override
    protected void init() {
        mMoneyView = (TextView) findViewById(R.id.tv_money);
        mFinishTimesView = (TextView) findViewById(R.id.tv_finish_times);
        mFirstDetailNoScoreView = findViewById(R.id.tv_no_score_first_detail);
        mFirstDetailHaveScoreView = findViewById(R.id.ll_have_score);
        mScoreDetailTextView = (TextView) findViewById(R.id.tv_score_detail);
        mScoreDetailOneTextView = (TextView) findViewById(R.id.tv_score_detail_1);
        mScoreDetailTwoTextView = (TextView) findViewById(R.id.tv_score_detail_2);
        mNoScoreView = findViewById(R.id.tv_no_score);
        mShowScoreView = findViewById(R.id.ll_show_score);
        mProgressImageView = findViewById(R.id.iv_progress);
        mScoreTextView = (TextView) findViewById(R.id.tv_score);
        mBottomView = findViewById(R.id.tv_bottom);
        mDetailTitle = (TextView) findViewById(R.id.tv_text_title);
        mVerifyRecyclerView = (RecyclerView) findViewById(R.id.recycler_view_verify);
        mVerifyRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mVerifyAdapter = new UserCreditListAdapter(this, mDatas);
        mVerifyRecyclerView.setAdapter(mVerifyAdapter);
        mVerifyRecyclerView.setFocusable(false);

        // Placeholder entries, all with status 2, so the grid has ten cells before setListData
        // arrives.
        for (int i = 0; i < mAllTypes.length; i++) {
            mDatas.add(new EsData(mAllTypes[i], mAllTypes[i].getMoney(), 2));
        }
        mVerifyAdapter.notifyDataSetChanged();
        mVerifyAdapter.setOnRecyclerViewItemClick(mPresenter);

        mLoanRecyclerView = (RecyclerView) findViewById(R.id.recycler_view_loan);
        mLoanRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBottomAapter = new LoanBrowseAdapter(this, mLoanDatas, 3);
        mLoanRecyclerView.setAdapter(mBottomAapter);
        mScrollView = (NestedScrollView) findViewById(R.id.scrollView);
        setTitleScrollChanges(mScrollView);
    }

    @Override
    protected void initEvents() {
        setTitleClickListener(mPresenter);
        initData();
        findViewById(R.id.ll_credit).setOnClickListener(mPresenter);
        findViewById(R.id.ll_money).setOnClickListener(mPresenter);
        findViewById(R.id.ll_tasks).setOnClickListener(mPresenter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.getUserDetail();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops pending animation frames so they don't move views after the activity is destroyed.
        mHandler.removeCallbacks(mRunnable);
        super.onDestroy();
    }

    /**
     * Uses the user model already cached in UserManager, not a network call, so it can show a
     * score at once.
     */
    public void initData() {
        String score = null;
        mMoney = null;
        mUserInfoModel = UserManager.getInstance().getUserInfoModel();
        if (mUserInfoModel != null) {
            UserInfoModel.CreditBean creditBean = mUserInfoModel.getCredit();
            if (creditBean != null) {
                // Scores below 300 are treated as no score.
                score = creditBean.getCreditScore() < 300 ? null :
                        StringUtils.formatString(creditBean.getCreditScore());
                // A limit that is empty or parses to 0 shows as no limit.
                if (StringUtils.isEmpty(creditBean.getCreditLimit()) || StringUtils.formatInteger
                        (creditBean
                                .getCreditLimit()) == 0) {
                    mMoney = null;
                } else {
                    mMoney = StringUtils.formatString(StringUtils.formatInteger
                            (creditBean
                                    .getCreditLimit()));
                }
            }
        }
        setScore(score);
        setMoney();
    }

    /**
     * 首次给默认值
     *
     * @param score
     */
    private void setScore(String score) {
        // The update runs when the new score differs from the stored one, or when both are empty.
        // Setting the same non-empty score again does not restart the animation.
        if (!StringUtils.formatString(mScore).equals(StringUtils.formatString(score)) ||
                (StringUtils.isEmpty(score) && StringUtils.isEmpty(mScore))) {
            mScore = score;
            if (StringUtils.isEmpty(mScore)) {
                mFirstDetailNoScoreView.setVisibility(View.VISIBLE);
                mFirstDetailHaveScoreView.setVisibility(View.GONE);
                mScoreDetailTextView.setText("让信用创造价值");
            } else {
                mFirstDetailNoScoreView.setVisibility(View.GONE);
                mFirstDetailHaveScoreView.setVisibility(View.VISIBLE);
                mScoreDetailTextView.setText("建议您继续守护信用健康，让信用创造价值");
                setScoreDetail();
            }
            setScoreProgress();
        }
    }

    private void setScoreProgress() {
        // The half-width is taken from an integer pixel size with integer division. The marker's
        // half-width is then subtracted, so the marker's centre stays on the background ring.
        mAllRadiosWidth = getResources().getDimensionPixelSize(R.dimen.user_credit_score_detail_bg_image_width) / 2;
        mRadius = mAllRadiosWidth;
        mImageWidth = getResources().getDimensionPixelSize(R.dimen.user_credit_score_progress_height);
        mRadius -= mImageWidth / 2;

        int number = StringUtils.formatInteger(mScore);
        currentArc = startArc;
        // A score of 300 or below leaves the marker at the start, and 900 or above puts it at the
        // end. Between those, endArc = score/900 × 270; for example, 600 gives 180, which is the
        // top of the arc.
        if (number <= 300) {
            endArc = startArc;
        } else if (number >= 900) {
            endArc = maxArc;
        } else {
            double credit = number;
            endArc = credit / 900 * max;
        }
        // Removing earlier callbacks first stops two animations from running together when the
        // score changes quickly.
        mHandler.removeCallbacks(mRunnable);
        mHandler.postDelayed(mRunnable, 200);
        if (StringUtils.isEmpty(mScore)) {
            mNoScoreView.setVisibility(View.VISIBLE);
            mShowScoreView.setVisibility(View.GONE);
        } else {
            mShowScoreView.setVisibility(View.VISIBLE);
            mScoreTextView.setText(StringUtils.formatString(number));
            mNoScoreView.setVisibility(View.GONE);
        }
    }

    private void setMoney() {
        if (StringUtils.isEmpty(mMoney)) {
            mMoneyView.setText("暂无额度");
            mMoneyView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimensionPixelSize(R.dimen.text_size_title));
        } else {
            mMoneyView.setText(StringUtils.formatString(mMoney));
            mMoneyView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimensionPixelSize(R.dimen.text_size_24));
        }
    }

    private void setScoreDetail() {
        String one, two;
        // Grade bands, with each upper bound included: ≤340 E, ≤400 D, ≤470 C, ≤630 B, ≤730 A,
        // above that AA. For example, 650 falls in A.
        if (StringUtils.formatInteger(mScore) <= 340) {
            one = "E";
            two = "有待提升";
        } else if (StringUtils.formatInteger(mScore) <= 400) {
            one = "D";
            two = "有待提升";
        } else if (StringUtils.formatInteger(mScore) <= 470) {
            one = "C";
            two = "良好";
        } else if (StringUtils.formatInteger(mScore) <= 630) {
            one = "B";
            two = "良好";

        } else if (StringUtils.formatInteger(mScore) <= 730) {
            one = "A";
            two = "优秀";
        } else {
            one = "AA";
            two = "极好";
        }
        mScoreDetailOneTextView.setText(one);
        mScoreDetailTwoTextView.setText(two);
    }

    public String getScore() {
        return mScore;
    }

    public String getName() {
        if (mUserInfoModel != null && mUserInfoModel.getVerify() != null) {
            return StringUtils.formatString(mUserInfoModel.getVerify().getName());
        }
        return "";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (mPresenter != null) {
                mPresenter.getData();
            }
        }
    }

    public void setData(EstimatedLimitModel model) {

    }

    public void setListData(ArrayList<EstimatedLimitNewModel> list) {
        // Set even when list is null, which marks that a response arrived.
        haveCreditData = true;
        if (list != null) {
            if (mDatas != null) {
                mDatas.clear();
            } else {
                mDatas = new ArrayList<>();
            }
            int count = 0;
            // Each type takes the first list entry whose score type matches. A type with no match
            // keeps status 2 and a null reportId.
            for (int i = 0; i < mAllTypes.length; i++) {
                int status = 2;
                String reportId = null;
                for (int j = 0; j < list.size(); j++) {
                    EstimatedLimitNewModel model = list.get(j);
                    if (mAllTypes[i].getNewEsType() == model.getScoreType()) {
                        status = StringUtils.formatInteger(model.getStatus());
                        if (model.getReportId() != null) {
                            reportId = model.getReportId();
                        }
                        // Only status 1 counts toward the finished number.
                        if (status == 1) {
                            count++;
                        }
                        // Set as soon as any entry for name verification exists, whatever its
                        // status; this class sets it only to true.
                        if (mAllTypes[i] == EstimatedLimitItemView.Type.NAME_VERIFY) {
                            nameVerify = true;
                        }
                        break;
                    }
                }
                mDatas.add(new EsData(mAllTypes[i], mAllTypes[i].getMoney(), status, reportId));
            }
            mVerifyAdapter.notifyDataSetChanged();
            mFinishTimesView.setText(count + "/" + mAllTypes.length);
        }
    }

    public boolean isHaveCreditData() {
        return haveCreditData;
    }

    public boolean isNameVerify() {
        return nameVerify;
    }

    /**
     * Recommended products use adapter type 3 and mType 1, and the bottom view is shown.
     */
    public void setRecommendData(List<LoanProductModel.ListBean> list) {
        mBottomAapter.setType(3);
        mLoanDatas.clear();
        mLoanDatas.addAll(list);
        mBottomAapter.notifyDataSetChanged();
        mType = 1;
        mBottomView.setVisibility(View.VISIBLE);
        mDetailTitle.setText("信用贷款特权");
    }

    /**
     * Fallback products use adapter type 5 and mType 2, and the bottom view is hidden.
     */
    public void setNoData(List<LoanProductModel.ListBean> list) {
        mBottomAapter.setType(5);
        mLoanDatas.clear();
        mLoanDatas.addAll(list);
        mBottomAapter.notifyDataSetChanged();
        mType = 2;
        mBottomView.setVisibility(View.GONE);
        mDetailTitle.setText("贷款推荐");
    }

    public int getType() {
        return mType;
    }

    /**
     * Delivered on the main thread, so the presenter call can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        if (event.getMessage().equals("approve")) {
            mPresenter.getUserDetail();
        }
    }
}
