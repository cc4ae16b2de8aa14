/*
 * Shows one of four sections of a loan information form, picked by the "type" extra, and fills it
 * in from an InformationModel passed as "bean". init reads the extras and shows the matching
 * section. It then binds the views and copies the saved values into them. initEvents sends every
 * tappable row, the confirm button, the close icon and the agreement text to the presenter. The
 * presenter reads the user's choices back through the getters and getModel, and pushes picked
 * dates and cities in through setYearMonthDate and setCityData.
 */
package com.alvatix.loanproduct.acitivity;

import android.app.Dialog;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvatix.library.dialog.DialogUtils;
import com.alvatix.loanproduct.R;
import com.alvatix.loanproduct.presenter.InputInformationPresenter;
import com.alvatix.loanproduct.view.InformationTextView;
import com.alvatix.yinuo.MixManager;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.view.RadioLayoutGroup;
import com.alvatix.yinuo.model.loanproduct.InformationModel;
import com.alvatix.yinuo.model.main.UserInfoModel;

public class InputInformationActivity extends BaseActivity<InputInformationActivity, InputInformationPresenter> {
	/**
	 * Kept in the order base, work, other, other-car, so each index matches the mType value that
	 * checkLayout compares against.
	 */
	private View[] mInformationView = new View[4];
	private String[] mTitleArray; //标题
	private EditText mInfoMoneyEditText;  //输入的金额
	private InformationTextView mGetMoneyTextView;  //月入账
	private InformationTextView mWorkTypeTextView;  //工作形式
	private InformationTextView mWorkYearTextView;  //工作年限
	private InformationTextView mMoneyTypeTextView; //发放形式
	private InformationTextView mHouseTypeTextView; //房贷形式
	private InformationTextView mCarTypeTextView;   //车贷形式
	private InformationTextView mAgeTypeTextView;   //保单形式
	private InformationTextView mLiveTypeTextView;  //居住形式
	/**
	 * Section index from the "type" extra, default 0; it also indexes mTitleArray, so it must be
	 * within that array's range.
	 */
	private int mType;
	private View mBaseHintView;
	private String mProductId;
	private InformationModel mInformationModel; //保存信息的实体类
	private TextView mNameEditText;
	private TextView mCardEditText;
	private EditText mMoneyEditText;
	private RadioLayoutGroup mShebaoRadioGroup; //社保
	private RadioLayoutGroup mCreditCardRadioGroup; //信用卡
	private RadioLayoutGroup mWeilidaiRadioGroup; //微粒贷
	private TextView mXieYiTextView; //协议
	private EditText mCarMoneyEditText; //车的金额
	private TextView mCarNumberTimeTextView; //车牌号时间
	private CheckBox mCheckBox; //协议勾选
	private TextView mCityTextView; //城市
	private ImageView mCloseImageView;


	/**
	 * From the "isCar" extra, default false; here it is only exposed through isCar().
	 */
	private boolean isCar;

	@Override protected InputInformationPresenter createPresenter() {
		return new InputInformationPresenter();
	}

	@Override protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_input_information);
	}

	@Override protected void init() {
		mTitleArray = getResources().getStringArray(R.array.input_information);
		isCar = getIntent().getBooleanExtra("isCar", false);
		mInformationModel = (InformationModel) getIntent().getSerializableExtra("bean");
		// mType is read before setTitleText and checkLayout, since both depend on it.
		mType = getIntent().getIntExtra("type", 0);
		mProductId = getIntent().getStringExtra("productId");
		// A type outside the bounds of the title string array throws
		// ArrayIndexOutOfBoundsException here.
		setTitleText(mTitleArray[mType]);
		mCloseImageView = (ImageView) findViewById(R.id.iv_close);
		mBaseHintView = findViewById(R.id.fl_base_hint);
		mInformationView[0] = findViewById(R.id.ll_base);
		mInformationView[1] = findViewById(R.id.ll_work);
		mInformationView[2] = findViewById(R.id.ll_other);
		mInformationView[3] = findViewById(R.id.ll_other_car);

		// This view and mMoneyEditText below both bind R.id.et_money, so they refer to the same
		// view.
		mInfoMoneyEditText = (EditText) findViewById(R.id.et_money);
		// Must run after all four entries of mInformationView are set, because it calls
		// setVisibility on each one.
		checkLayout();
		mGetMoneyTextView = (InformationTextView) findViewById(R.id.tv_get_money);
		mWorkTypeTextView = (InformationTextView) findViewById(R.id.tv_work_type);
		mWorkYearTextView = (InformationTextView) findViewById(R.id.tv_work_year);
		mMoneyTypeTextView = (InformationTextView) findViewById(R.id.tv_money_type);
		mHouseTypeTextView = (InformationTextView) findViewById(R.id.tv_house_type);
		mCarTypeTextView = (InformationTextView) findViewById(R.id.tv_car_type);
		mAgeTypeTextView = (InformationTextView) findViewById(R.id.tv_age_type);
		mLiveTypeTextView = (InformationTextView) findViewById(R.id.tv_live_type);
		mNameEditText = (TextView) findViewById(R.id.et_name);
		mCardEditText = (TextView) findViewById(R.id.et_id_card);
		mMoneyEditText = (EditText) findViewById(R.id.et_money);
		mXieYiTextView = (TextView) findViewById(R.id.tv_xieyi);
		mCarMoneyEditText = (EditText) findViewById(R.id.et_car_money);
		mCarNumberTimeTextView = (TextView) findViewById(R.id.tv_car_number_time);
		mCityTextView = (TextView) findViewById(R.id.tv_city);
		mCheckBox = (CheckBox) findViewById(R.id.checkbox);
		// The agreement box starts ticked on every launch.
		mCheckBox.setChecked(true);

		UserInfoModel userInfoModel;
		//基本信息页，显示实名信息（身份证号中间打码）
		if (getType() == 0) {
			userInfoModel = MixManager.getInstance().getUserInfoModel();
			mNameEditText.setText(userInfoModel.getVerify().getName());
			// Keeps the first 6 characters and everything from index 14 on, with 8 asterisks in
			// between, so an 18-character number stays 18 long (6 + 8 + 4). The number needs at
			// least 14 characters, or substring throws.
			mCardEditText.setText(userInfoModel.getVerify().getCertNo().substring(0, 6) + "********" + userInfoModel.getVerify().getCertNo().substring(14));
		}

		mShebaoRadioGroup = (RadioLayoutGroup) findViewById(R.id.radio_shebao);
		mCreditCardRadioGroup = (RadioLayoutGroup) findViewById(R.id.radio_credit_card);
		mWeilidaiRadioGroup = (RadioLayoutGroup) findViewById(R.id.radio_weilidai);
		//如果有存在的实体类，进行相关结果的处理
		if (mInformationModel != null) {

			mMoneyEditText.setText(StringUtils.formatString(mInformationModel.getLoanAmount()));
			// The notice dialog appears only on the base section, and only when the saved model
			// already has a loan amount; tapping its iv_img cancels it.
			if (!StringUtils.isEmpty(mInformationModel.getLoanAmount()) && getType() == 0) {
				View noticeView = LayoutInflater.from(this).inflate(R.layout.dialog_information_base_notice, null);
				Dialog dialog =
					DialogUtils.showDialog(this, noticeView, Gravity.CENTER, true, getResources().getDimensionPixelSize(R.dimen.dialog_product_detail_success_width));

				noticeView.findViewById(R.id.iv_img).setOnClickListener(new View.OnClickListener() {
					@Override public void onClick(View v) {
						if (dialog != null && dialog.isShowing()) {
							dialog.cancel();
						}
					}
				});
			}
			mGetMoneyTextView.setCheckId(mInformationModel.getIncomeRange());
			mWorkTypeTextView.setCheckId(mInformationModel.getOccupationType());
			mWorkYearTextView.setCheckId(mInformationModel.getWorkTime());
			mMoneyTypeTextView.setCheckId(mInformationModel.getSalaryPayment());
			String siFlag = mInformationModel.getSiFlag();
			if (!StringUtils.isEmpty(siFlag)) {
				// A saved flag of "0" selects item 1 and any other non-empty value selects item 0;
				// an empty flag leaves the group at its layout default. The two groups below use
				// the same mapping.
				mShebaoRadioGroup.setCheckItem("0".equals(siFlag) ? 1 : 0);
			}
			String creditCard = mInformationModel.getCreditCard();
			if (!StringUtils.isEmpty(creditCard)) {
				mCreditCardRadioGroup.setCheckItem("0".equals(creditCard) ? 1 : 0);
			}
			String wldFlag = mInformationModel.getWldFlag();
			if (!StringUtils.isEmpty(wldFlag)) {
				mWeilidaiRadioGroup.setCheckItem("0".equals(wldFlag) ? 1 : 0);
			}

			mHouseTypeTextView.setCheckId(mInformationModel.getHouseLoan()); //房贷形式
			mCarTypeTextView.setCheckId(mInformationModel.getCarLoan()); //车贷形式
			mAgeTypeTextView.setCheckId(mInformationModel.getLifePolicy()); //保单形式
			mLiveTypeTextView.setCheckId(mInformationModel.getLiveTime());
			mCarMoneyEditText.setText(mInformationModel.getPrice());
			// The licence time is stored as a numeric string; it is parsed to a long and shown as
			// a day string.
			if (!StringUtils.isEmpty(mInformationModel.getLicensTime())) {
				mCarNumberTimeTextView.setText(StringUtils.formatDay(StringUtils.formatLong(mInformationModel.getLicensTime())));
			}
			if (!StringUtils.isEmpty(mInformationModel.getCity())) {
				mCityTextView.setText(StringUtils.formatString(mInformationModel.getCity()));
			}
		}
	}

	private void checkLayout() {
		// Shows only the section whose index equals the type and hides the rest; a type outside 0
		// to 3 leaves all four hidden.
		for (int i = 0; i < mInformationView.length; i++) {
			if (getType() == i) {
				mInformationView[i].setVisibility(View.VISIBLE);
			} else {
				mInformationView[i].setVisibility(View.GONE);
			}
		}
	}

	@Override protected void initEvents() {
		// SRC_IN keeps the icon's shape and replaces its colour with white.
		mCloseImageView.getDrawable().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
		// The presenter is the one click listener for every row below, the confirm button, the
		// close icon and the agreement text.
		findViewById(R.id.fl_get_money).setOnClickListener(mPresenter);
		findViewById(R.id.fl_work_type).setOnClickListener(mPresenter);
		findViewById(R.id.fl_work_year).setOnClickListener(mPresenter);
		findViewById(R.id.fl_money_type).setOnClickListener(mPresenter);
		findViewById(R.id.fl_house_type).setOnClickListener(mPresenter);
		findViewById(R.id.fl_car_type).setOnClickListener(mPresenter);
		findViewById(R.id.fl_age_type).setOnClickListener(mPresenter);
		findViewById(R.id.fl_live_type).setOnClickListener(mPresenter);
		findViewById(R.id.fl_car_number_time).setOnClickListener(mPresenter);
		findViewById(R.id.fl_city).setOnClickListener(mPresenter);
		findViewById(R.id.btn_conform).setOnClickListener(mPresenter);
		mCloseImageView.setOnClickListener(mPresenter);
		mXieYiTextView.setOnClickListener(mPresenter);
	}

	public void closeBaseHint() {
		mBaseHintView.setVisibility(View.GONE);
	}

	//拿到输入的金额
	public String getInfoMoney() {
		return mInfoMoneyEditText.getText().toString();
	}

	public int getType() {
		return mType;
	}

	public String getProductId(){
		return mProductId;
	}

	public InformationTextView getGetMoneyText() {
		return mGetMoneyTextView;
	}

	public InformationTextView getWorkTypeText() {
		return mWorkTypeTextView;
	}

	public InformationTextView getWorkYearText() {
		return mWorkYearTextView;
	}

	public InformationTextView getMoneyTypeText() {
		return mMoneyTypeTextView;
	}

	public InformationTextView getHouseTypeText() {
		return mHouseTypeTextView;
	}

	public InformationTextView getCarTypeText() {
		return mCarTypeTextView;
	}

	public InformationTextView getAgeTypeText() {
		return mAgeTypeTextView;
	}

	public InformationTextView getLiveTypeText() {
		return mLiveTypeTextView;
	}

	/**
	 * Creates an empty model on the first call when no "bean" extra was passed, so callers never
	 * get null and every later call returns that same instance.
	 */
	public InformationModel getModel() {
		if (mInformationModel == null) {
			mInformationModel = new InformationModel();
		}
		return mInformationModel;
	}

	//拿到社保的按钮
	public int getShebaoCheck() {
		// Returns 1 only when the "have" option is the checked view; any other id gives 0. The
		// credit card and weilidai getters below follow the same rule.
		if (mShebaoRadioGroup.getCheckViewId() == R.id.radio_shebao_have) {
			return 1;
		} else {
			return 0;
		}
	}

	//拿到信用卡的按钮
	public int getCreditCardCheck() {
		if (mCreditCardRadioGroup.getCheckViewId() == R.id.radio_credit_card_have) {
			return 1;
		} else {
			return 0;
		}
	}

	//拿到微粒贷的按钮
	public int getWeilidaiCheck() {
		if (mWeilidaiRadioGroup.getCheckViewId() == R.id.radio_weilidai_have) {
			return 1;
		} else {
			return 0;
		}
	}

	//拿到车的金额
	public String getCarMoney() {
		return mCarMoneyEditText.getText().toString();
	}

	/**
	 * Each part is turned into an integer before formatting, so the shown date is built from the
	 * picker values and not from the raw strings.
	 */
	public void setYearMonthDate(String year, String month, String day) {
		mCarNumberTimeTextView.setText(StringUtils.formatDay(StringUtils.formatInteger(year), StringUtils.formatInteger(month), StringUtils.formatInteger(day)));
	}

	public void setCityData(String data) {
		mCityTextView.setText(data);
	}

	public boolean isCar() {
		return isCar;
	}

	/**
	 * Returns the displayed date text, not the stored licence timestamp.
	 */
	public String getCarNumberTime(){
		return mCarNumberTimeTextView.getText().toString();
	}

	public String getCity(){
		return mCityTextView.getText().toString();
	}
}
