/*
 * Screen for personal information verification where the user picks education, marital status and
 * residence, agrees to terms and submits. Options for the two pickers come from JSON strings
 * parsed with Gson in initEvents. Clicks and the checkbox change go to PersonInfoVerifyPresenter,
 * and public getters expose the chosen values and the status extra. When the "type" extra is 1 or
 * -1, the screen opens in view mode with saved data and a title-bar action to edit again.
 */
package com.alvatix.yinuo.credit.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.credit.presenter.PersonInfoVerifyPresenter;
import com.alvatix.yinuo.home.view.IntelligentItemView;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.view.TitleBar;
import com.alvatix.yinuo.model.loanproduct.LoanRecommendListModel;
import com.alvatix.yinuo.model.usercenter.UserVerifyModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PersonInfoVerifyActivity extends BaseActivity<PersonInfoVerifyActivity, PersonInfoVerifyPresenter> {

    private View mClose;

    private IntelligentItemView mEducationItemView;
    private TextView mLocationTextView;
    private IntelligentItemView mMarriageItemView;
    private CheckBox mCheckBox;
    private TextView mAuthorizationTextView;
    private Button mSubmitButton;
    private View mBottomView;
    private View mForegroundView;

    private String mProvince;
    private String mCity;
    private int mType;

    private String mResidence;
    /**
     * Agreement state starts as true. Only setIsChecked updates it, and isChecked() returns this
     * field rather than reading the CheckBox.
     */
    private boolean isChecked = true;
    private  LinearLayout mLlClose;
    /**
     * Each option string is a JSON array of code/name pairs, holding five education levels and
     * four marital states with codes counting up from 101.
     */
    private String mEducationStr = "[{\"code\":\"101\",\"name\":\"高中以下\"},{\"code\":\"102\",\"name\":\"高中\"},{\"code\":\"103\",\"name\":\"大专\"},{\"code\":\"104\",\"name\":\"本科\"},{\"code\":\"105\",\"name\":\"硕士及以上\"}]";
    private String mMarriageStr = "[{\"code\":\"101\",\"name\":\"已婚有子女\"},{\"code\":\"102\",\"name\":\"已婚无子女\"},{\"code\":\"103\",\"name\":\"未婚\"},{\"code\":\"104\",\"name\":\"其他（包括离异、丧偶等）\"}]";
    private List<LoanRecommendListModel.ListBean> mEducationList = new ArrayList<>();
    private List<LoanRecommendListModel.ListBean> mmMarriageList = new ArrayList<>();
    private int mStatus;

    @Override
    protected PersonInfoVerifyPresenter createPresenter() {
        return new PersonInfoVerifyPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_info_verify);
    }

    @Override
    protected void init() {
        super.init();

        // Both extras default to 0. Type 1 or -1 selects view mode in initEvents, and status is
        // only stored for getStatus.
        mType = getIntent().getIntExtra("type", 0);
        mStatus = getIntent().getIntExtra("status", 0);

        mLlClose = (LinearLayout) findViewById(R.id.ll_verify_desc);
        mClose = findViewById(R.id.view_close);
        mEducationItemView = (IntelligentItemView) findViewById(R.id.item_person_info_education);
        mLocationTextView = (TextView) findViewById(R.id.tv_location);
        mMarriageItemView = (IntelligentItemView) findViewById(R.id.item_person_info_marriage);
        mCheckBox = (CheckBox) findViewById(R.id.cb_agree);
        mAuthorizationTextView = (TextView) findViewById(R.id.tv_authorization_agreement);
        mSubmitButton = (Button) findViewById(R.id.btn_submit);
        mSubmitButton.setBackground(DrawableUtil.getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.radio_3), getResources().getColor(R.color.color_credit)));
        mBottomView = findViewById(R.id.ll_bottom);
        mForegroundView = findViewById(R.id.view_foreground);
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        mClose.setOnClickListener(mPresenter);
        mForegroundView.setOnClickListener(mPresenter);
        findViewById(R.id.ll_location).setOnClickListener(mPresenter);
        // The presenter serves as both the click listener and the checked-change listener, so it
        // implements View.OnClickListener and CompoundButton.OnCheckedChangeListener.
        mCheckBox.setOnCheckedChangeListener(mPresenter);
        mAuthorizationTextView.setOnClickListener(mPresenter);
        mSubmitButton.setOnClickListener(mPresenter);

        Gson mGson = new Gson();
        // The anonymous TypeToken subclass keeps the generic type, so Gson builds each element as
        // a ListBean rather than a generic map.
        Type listType = new TypeToken<List<LoanRecommendListModel.ListBean>>(){}.getType();
        mEducationList = mGson.fromJson(mEducationStr, listType);
        mEducationItemView.setArray(mEducationList);
        mmMarriageList = mGson.fromJson(mMarriageStr, listType);
        mMarriageItemView.setArray(mmMarriageList);

        // View mode requests the saved verification info, shows re-verify on the title bar, hides
        // the bottom bar and shows the foreground view. The null check skips all of this when
        // there is no presenter.
        if ((mType == 1 || mType == -1) && mPresenter != null) {
            mPresenter.getUserInfoVerily();
            setRightText(R.string.re_verify, R.color.color_theme);
            mBottomView.setVisibility(View.GONE);
            mForegroundView.setVisibility(View.VISIBLE);
            // Tapping re-verify undoes that: the bottom bar comes back and the foreground view is
            // removed.
            setTitleClickListener(new TitleBar.OnTitleClickListener() {
                @Override
                public void onRightTextClicked(View view) {
                    mBottomView.setVisibility(View.VISIBLE);
                    mForegroundView.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Both pickers are selected by name and the location is filled from the model, each value
     * passed through formatString first. A null model changes nothing.
     */
    public void setData(UserVerifyModel model) {
        if (model != null) {
            mEducationItemView.setCheckName(StringUtils.formatString(model.getEducation()));
            mMarriageItemView.setCheckName(StringUtils.formatString(model.getMarital()));
            setChooseCity(StringUtils.formatString(model.getProvince()), StringUtils.formatString(model.getCity()));
        }
    }

    public void setIsChecked(boolean isChecked) {
        mCheckBox.setChecked(isChecked);
        this.isChecked = isChecked;
    }

    /**
     * Residence joins province and city with no separator, so "A" and "B" give "AB", and the same
     * text is shown in the location view.
     */
    public void setChooseCity(String province, String city) {
        this.mProvince = province;
        this.mCity = city;
        this.mResidence = province + city;
        mLocationTextView.setText(province + city);
    }

    public void closeDesc() {
        mLlClose.setVisibility(View.GONE);
    }

    public boolean isChecked() {
        return isChecked;
    }

    public String getmProvince() {
        return mProvince;
    }

    public String getmCity() {
        return mCity;
    }

    public String getmResidence() {
        return mResidence;
    }

    /**
     * Returns the picker's check value, while setData selects entries by name.
     */
    public String getmEducation() {
        return mEducationItemView.getCheckValue();
    }

    public String getmMarriage() {
        return mMarriageItemView.getCheckValue();
    }

    public int getStatus() {
        return mStatus;
    }
}
