/*
 * Hosts the form for querying a housing fund account: the user picks a city, fills in login fields
 * and may have to enter an image captcha. init reads the transId, reportId and returned extras and
 * routes clicks on the city row, captcha image, submit button and agreement row to the presenter.
 * The presenter then fills the screen back through the public setters: setCityData, setSelectCity,
 * setLoginData for the login fields and setGraphicalCode/refreshGraphicalCode for the captcha. It
 * reads the user's input back through the getters. The activity keeps the state shared between the
 * two: the request id from the captcha response, the login field list and the returned flag.
 */
package com.alvatix.yinuo.credit.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.credit.adapter.LoginTypeAdapter;
import com.alvatix.yinuo.credit.presenter.AccumulationFundQueryPresenter;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.BitmapUtil;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.view.RadioLayout;
import com.alvatix.yinuo.model.credit.AccumulationFoudCodeModel;
import com.alvatix.yinuo.model.credit.AccumulationFundCityModel;
import com.alvatix.yinuo.model.credit.AccumulationFundLoginModel;
import com.alvatix.yinuo.model.credit.AccumulationFundModel;

import java.util.ArrayList;

/**
 * 查询公积金的activity
 */

public class AccumulationFundQueryActivity extends BaseActivity<AccumulationFundQueryActivity, AccumulationFundQueryPresenter> {


    private LinearLayout mLlSelectCity;
    private TextView mSelectCity;
    private LinearLayout mGraphicalVerification;
    private ImageView mGraphicalCode;
    private EditText mEtCodel;
    private RecyclerView mLoginTypeRecyclerView;
    private LoginTypeAdapter mLoginAdapter;

    /**
     * Both ids come from the launching intent, are null if the extra is absent, and are only
     * handed out through getTransId and getReportId.
     */
    private String mTransId;
    private String mReportId;

    private ArrayList<AccumulationFundCityModel> mCityData = new ArrayList<>();
    /**
     * This list is handed to each LoginTypeAdapter, so the adapter and getmData read the same list
     * instance.
     */
    private ArrayList<AccumulationFundLoginModel.LoginCmdFieldsBean.LoginFieldsBean> mData = new ArrayList<>();

    /**
     * Starts empty and is filled only by setGraphicalCode, so getReqId returns "" until a captcha
     * has arrived.
     */
    private String mReqId = "";

    private Button mButton;

    /**
     * The initializer of 1 never survives init, which overwrites it from the intent with a default
     * of 0, so a launch without the "returned" extra yields 0.
     */
    private int returned = 1;

    private RadioLayout mCheckBox;
    private View mCheckAgreement;

    @Override
    protected AccumulationFundQueryPresenter createPresenter() {
        return new AccumulationFundQueryPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accumulation_query);
    }

    @Override
    protected void init() {
        super.init();

        mTransId = getIntent().getStringExtra("transId");

        mReportId = getIntent().getStringExtra("reportId");

        returned = getIntent().getIntExtra("returned", 0);

        mLlSelectCity = (LinearLayout) findViewById(R.id.ll_select_city);
        mLlSelectCity.setOnClickListener(mPresenter);
        mSelectCity = (TextView) findViewById(R.id.tv_select_city);

        mGraphicalVerification = (LinearLayout) findViewById(R.id.ll_graphical_verification);
        // The captcha row stays hidden until setGraphicalCode receives a response that carries a
        // captcha.
        mGraphicalVerification.setVisibility(View.GONE);

        mGraphicalCode = (ImageView) findViewById(R.id.iv_code);
        mGraphicalCode.setOnClickListener(mPresenter);

        mEtCodel = (EditText) findViewById(R.id.et_img_code);

        mLoginTypeRecyclerView = (RecyclerView) findViewById(R.id.login_type_recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mLoginTypeRecyclerView.setLayoutManager(linearLayoutManager);

        mButton = (Button) findViewById(R.id.bt_accumulation_submit);
        // Uses the same rounded shape and credit colour that setButtonClick restores when the
        // button is enabled again.
        mButton.setBackground(DrawableUtil.getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.radio_3), getResources().getColor(R.color.color_credit)));
        mButton.setOnClickListener(mPresenter);

        mCheckBox = (RadioLayout) findViewById(R.id.radio_check);
        mCheckAgreement = findViewById(R.id.ll_check_agreement);
        mCheckAgreement.setOnClickListener(mPresenter);

    }

    /**
     * 设置登录方式数据
     *
     * @param data 登录方式数据实体类
     */
    public void setLoginData(AccumulationFundLoginModel data) {
        // Clears the list before the null check, so a null response leaves the list empty rather
        // than showing the previous login fields in getmData.
        mData.clear();
        if (data != null) {
            // Takes only the first login command group; a new adapter is attached on every call
            // instead of notifying the old one.
            mData.addAll(data.getLoginCmdFields().get(0).getLoginFields());
            mLoginAdapter = new LoginTypeAdapter(this, mData);
            mLoginTypeRecyclerView.setAdapter(mLoginAdapter);
        } else {
            Toast.makeText(this, "未获取到验证方式", Toast.LENGTH_SHORT).show();
        }
    }

    public String getTransId() {
        return mTransId;
    }

    public String getReportId() {
        return mReportId;
    }

    public void setSelectCity(String province, String city) {
        // Stores province and city as one concatenated label, so getSelectCity returns the
        // combined text, not the city alone.
        mSelectCity.setText(province + city);
    }

    public String getSelectCity() {
        return StringUtils.formatString(mSelectCity.getText());
    }

    public void setCityData(ArrayList<AccumulationFundCityModel> cityData) {
        // Replaces the reference instead of copying, so later changes the caller makes to its list
        // show up in getCityData.
        this.mCityData = cityData;
    }

    public ArrayList<AccumulationFundCityModel> getCityData() {
        return mCityData;
    }

    public ArrayList<AccumulationFundLoginModel.LoginCmdFieldsBean.LoginFieldsBean> getmData() {
        return mData;
    }

    public int getReturned() {
        return returned;
    }

    public void setReturned(int returned) {
        this.returned = returned;
    }

    public String getReqId() {
        return mReqId;
    }

    public void setGraphicalCode(AccumulationFundModel data) {
        // A response without a captcha changes nothing, which leaves the row hidden and mReqId as
        // it was.
        if (data != null && data.getCaptcha() != null) {
            mGraphicalVerification.setVisibility(View.VISIBLE);
            mReqId = data.getReqId();
            String captcha = data.getCaptcha();
            int imageHeight = getResources().getDimensionPixelSize(R.dimen.register_image_height);
            int imageWidth = getResources().getDimensionPixelSize(R.dimen.register_image_min_width);
            // Converts the captcha string to a bitmap, then scales it to the register image
            // dimensions with width first and height second, matching the order resizeImage is
            // called with.
            mGraphicalCode.setImageBitmap(BitmapUtil.resizeImage(BitmapUtil.stringToBitmap(captcha), imageWidth, imageHeight));
        }
    }


    public String getGraphicalCode() {
        return StringUtils.formatString(mEtCodel.getText().toString());
    }

    /**
     * 刷新验证码
     */
    public void refreshGraphicalCode(AccumulationFoudCodeModel code) {

        // Unlike setGraphicalCode, this redraws only the image and leaves mReqId and the row's
        // visibility untouched.
        if (code != null && mGraphicalCode != null) {
            String captcha = code.getData().getCaptcha();
            int imageHeight = getResources().getDimensionPixelSize(R.dimen.register_image_height);
            int imageWidth = getResources().getDimensionPixelSize(R.dimen.register_image_min_width);
            mGraphicalCode.setImageBitmap(BitmapUtil.resizeImage(BitmapUtil.stringToBitmap(captcha), imageWidth, imageHeight));
        }
    }

    /**
     * Serves as the in-flight guard: false disables the button, shows "请求中" on a grey background,
     * and true restores "下一步" with the credit colour.
     */
    public void setButtonClick(boolean clickble) {
        mButton.setEnabled(clickble);
        if (clickble) {
            mButton.setText("下一步");
            mButton.setBackground(DrawableUtil.getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.radio_3), getResources().getColor(R.color.color_credit)));
        } else { // 请求中变灰
            mButton.setText("请求中");
            mButton.setBackground(DrawableUtil.getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.radio_3), getResources().getColor(R.color.color_999)));

        }
    }

    /**
     * Reflects whether the agreement RadioLayout is currently checked.
     */
    public boolean isAgree() {
        return mCheckBox.isChecked();
    }
}
