/*
 * Shows an address form that starts blank, or is filled from a UserAddressModel passed as the
 * "bean" intent extra for editing. init reads that extra and finds the views, and initEvents
 * relies on both when it fills the fields. Taps on the location row and the confirm button go to
 * the presenter. The public getters expose the form's current values, and setChooseCity stores a
 * picked region.
 */
package com.alvatix.find.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.TextView;

import com.alvatix.find.R;
import com.alvatix.find.presenter.UserAddressPresenter;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.view.RadioLayout;
import com.alvatix.yinuo.model.find.UserAddressModel;

/**
 * 新增/修改地址页面
 */

public class UserAddressActivity extends BaseActivity<UserAddressActivity, UserAddressPresenter> {
    private EditText mNameEditText;//收件人姓名
    private EditText mPhoneEditText;//电话
    private TextView mLocationTextView;//地区
    private EditText mDetailEditText;//地址
    private RadioLayout mCheckBox;

    private UserAddressModel mBean;
    private String mProvince;//省
    private String mCity;//市
    private String mArea;//区/县

    @Override
    protected UserAddressPresenter createPresenter() {
        return new UserAddressPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_address);
    }

    @Override
    protected void init() {
        // A missing extra leaves mBean null, which means "add" mode. Any other extra is cast to
        // UserAddressModel, and that choice also sets the title.
        mBean = getIntent().getSerializableExtra("bean") == null ? null : (UserAddressModel) getIntent().getSerializableExtra("bean");
        if (mBean != null) {
            setTitleText("修改地址");
        } else {
            setTitleText("新增地址");
        }

        mLocationTextView = (TextView) findViewById(R.id.tv_location);
        mNameEditText = (EditText) findViewById(R.id.et_name);
        mPhoneEditText = (EditText) findViewById(R.id.et_phone);
        mDetailEditText = (EditText) findViewById(R.id.et_detail);
        mCheckBox = (RadioLayout) findViewById(R.id.radio);
    }


    @Override
    protected void initEvents() {
        findViewById(R.id.ll_location).setOnClickListener(mPresenter);
        findViewById(R.id.btn_conform).setOnClickListener(mPresenter);

        // Gives the detail field a rounded transparent background with a divider-coloured stroke.
        mDetailEditText.setBackground(DrawableUtil.getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.find_goods_detail_button_round), getResources().getColor(R.color.transparent),
                getResources().getDimensionPixelSize(R.dimen.stroke_width), getResources().getColor(R.color.find_divider)));

        // In edit mode the saved values fill the form. An isDefault of 1 checks the box, and any
        // other value leaves it unchecked.
        if (mBean != null) {
            mNameEditText.setText(StringUtils.formatString(mBean.getReceiveName()));
            mPhoneEditText.setText(StringUtils.formatString(mBean.getReceiveMobile()));
            mDetailEditText.setText(StringUtils.formatString(mBean.getAddress()));
            mCheckBox.setChecked(mBean.getIsDefault() == 1);
            setChooseCity(mBean.getProvince(), mBean.getCity(), mBean.getArea());
        }
    }

    /**
     * Keeps the three parts apart for the getters and shows them joined by single spaces, e.g. "A
     * B C". A null part appears as the text "null".
     */
    public void setChooseCity(String provinceName, String cityName, String area) {
        mProvince = provinceName;
        mCity = cityName;
        mArea = area;
        mLocationTextView.setText(provinceName + " " + cityName + " " + area);
    }

    public String getName() {
        return mNameEditText.getText().toString();
    }

    public String getPhone() {
        return mPhoneEditText.getText().toString();
    }

    /**
     * Returns null in add mode, so callers can tell a new address from an edited one. Otherwise
     * the id becomes a string through concatenation.
     */
    public String getId() {
        if (mBean == null) {
            return null;
        }
        return mBean.getId() + "";
    }

    public boolean isDefault() {
        return mCheckBox.isChecked();
    }

    /**
     * The region getters return null until setChooseCity has run, either from prefill or from a
     * pick.
     */
    public String getProvince() {
        return mProvince;
    }

    public String getCity() {
        return mCity;
    }

    public String getArea() {
        return mArea;
    }

    public String getAddress() {
        return mDetailEditText.getText().toString();
    }

}
