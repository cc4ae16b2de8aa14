/*
 * Order screen for exchanging one goods item: it shows the item passed in the intent, lets the
 * user set a quantity and shows the chosen delivery address. The minus and plus buttons, the
 * address row and the confirm button all use GoodsPayPresenter as their click listener. The public
 * methods give that presenter the quantity, address id, goods id, unit amount and type, and let it
 * step the quantity and set the address. A TextWatcher on the quantity field keeps the shown total
 * in step with the count. onActivityResult either takes an address back or asks the presenter to
 * reload.
 */
package com.alvatix.find.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alvatix.find.R;
import com.alvatix.find.presenter.GoodsPayPresenter;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.model.find.MallGoodsDetailModel;
import com.alvatix.yinuo.model.find.UserAddressModel;

public class GoodsPayActivity extends BaseActivity<GoodsPayActivity, GoodsPayPresenter> {


    private View mHaveLocationView;

    private TextView mDefaultLocationTextView;
    private TextView mNeedNuoDouCountView;
    private EditText mCountEditTextView;
    private TextView mLessCountTextView;

    private View mImageFrameLayout;
    private ImageView mGoodsImageView;
    private TextView mGoodsTitleTextView;

    private Button mSubButton;
    private Button mAddButton;

    private View mNoLocationView;

    private MallGoodsDetailModel mDataBean;

    private UserAddressModel mUserAddressModel;

    private TextView mNameTextView;
    private TextView mPhoneTextView;

    // 1、2 时数量不可修改
    private int type;
    /**
     * Starts as the per-unit amount; after that only setmAmount changes it, and the quantity
     * watcher does not.
     */
    private int mAmount;

    @Override
    protected GoodsPayPresenter createPresenter() {
        return new GoodsPayPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_pay);
    }

    @Override
    protected void init() {
        // type defaults to 0, which leaves the quantity editable.
        type = getIntent().getIntExtra("type",0);
        mDataBean = (MallGoodsDetailModel) getIntent().getSerializableExtra("bean");
        mGoodsImageView = (ImageView) findViewById(R.id.iv_img);
        mGoodsTitleTextView = (TextView) findViewById(R.id.tv_goods_title);
        mDefaultLocationTextView = (TextView) findViewById(R.id.tv_default_location);
        mHaveLocationView = findViewById(R.id.ll_have_location);
        mNoLocationView = findViewById(R.id.ll_no_location);
        mNeedNuoDouCountView = (TextView) findViewById(R.id.tv_nuo_dou_count);
        mLessCountTextView = (TextView) findViewById(R.id.tv_less_count);
        mCountEditTextView = (EditText) findViewById(R.id.et_count);
        mNameTextView = (TextView) findViewById(R.id.tv_name);
        mPhoneTextView = (TextView) findViewById(R.id.tv_phone);
        mSubButton = (Button) findViewById(R.id.btn_sub);
        mAddButton = (Button) findViewById(R.id.btn_add);
        mImageFrameLayout = findViewById(R.id.fl_image);
    }

    @Override
    protected void initEvents() {
        mSubButton.setOnClickListener(mPresenter);
        mAddButton.setOnClickListener(mPresenter);
        findViewById(R.id.ll_location).setOnClickListener(mPresenter);
        findViewById(R.id.btn_conform).setOnClickListener(mPresenter);
        // Turning off clicks on both buttons and editing of the field keeps the quantity fixed for
        // these types.
        if(type == 1 || type ==2){
            mSubButton.setClickable(false);
            mAddButton.setClickable(false);
            mCountEditTextView.setEnabled(false);
        }
        mSubButton.setBackground(getDrawable());
        mAddButton.setBackground(getDrawable());
        mCountEditTextView.setBackground(getDrawable());

        mImageFrameLayout.setBackground(
                DrawableUtil.getShapeDrawable(
                        getResources().getDimensionPixelSize(R.dimen.find_goods_detail_button_round),
                        getResources().getColor(R.color.transparent),
                        getResources().getDimensionPixelSize(R.dimen.stroke_width),
                        getResources().getColor(R.color.find_rect_divider)));

        // With no item in the intent, the image, title, total and stock stay empty and mAmount
        // stays 0.
        if(mDataBean != null) {
            Glide.with(this).setDefaultRequestOptions(DrawableUtil.getOptions(R.color.transparent)).load(mDataBean.getFirstPicUrl()).into(mGoodsImageView);
            mGoodsTitleTextView.setText(StringUtils.formatString(mDataBean.getGoodsName()));
            mNeedNuoDouCountView.setText(StringUtils.formatString(Integer.valueOf(mDataBean.getNdAmount())));
            //初次加载时为商品价格
            mAmount = StringUtils.formatInteger(mDataBean.getNdAmount());
            mLessCountTextView.setText(getResources().getString(R.string.goods_less,StringUtils.formatString(Integer.valueOf(mDataBean.getStockAmount()))));
        }

        mCountEditTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is parsed with formatInteger, and a count of zero or less is replaced
                // by one.
                int count = StringUtils.formatInteger(s.toString());
                if (count <= 0){
                    // 重新设置文本会再次回调并更新所需诺豆
                    mCountEditTextView.setText("1");
                    return;
                }
                // The total is the unit amount times the count: at 50 per unit, a count of 3 shows
                // 150.
                mNeedNuoDouCountView.setText(mDataBean.getNdAmount() * count + "");
            }
        });

    }

    /**
     * Rounded outline used for the minus and plus buttons and the count field.
     */
    private Drawable getDrawable(){
        return DrawableUtil.getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.goods_bg_rounds_width),
                getResources().getColor(R.color.find_rect_divider));
    }

    /**
     * Stops at the stock amount: with stock 5, a count of 4 becomes 5 and a count of 5 is refused
     * with a toast. setText fires the watcher, which updates the total.
     */
    public void add(){
        int count = StringUtils.formatInteger(mCountEditTextView.getText().toString());
        if(count >= mDataBean.getStockAmount()){
            ToastUtil.showToast("不能再多了");
            return;
        }
        mCountEditTextView.setText(StringUtils.formatString(Integer.valueOf(count + 1)));
    }

    /**
     * Only exactly 1 is refused here; a count of zero or less is already reset to 1 by the text
     * watcher.
     */
    public void sub(){
        int count = StringUtils.formatInteger(mCountEditTextView.getText().toString());
        if(count == 1){
            ToastUtil.showToast("不能再少了");
            return;
        }
        mCountEditTextView.setText(StringUtils.formatString(Integer.valueOf(count - 1)));
    }

    /**
     * True until setLocation receives a non-null address.
     */
    public boolean isNewLocation(){
        return mUserAddressModel == null;
    }

    /**
     * A null address shows the empty-address view and hides the name, phone and address views. A
     * non-null one does the reverse and shows the detailed address after a label.
     */
    public void setLocation(UserAddressModel model){
        mUserAddressModel = model;
        if(model == null){
            mNoLocationView.setVisibility(View.VISIBLE);
            mHaveLocationView.setVisibility(View.GONE);
            mDefaultLocationTextView.setVisibility(View.GONE);
        }else{
            mNoLocationView.setVisibility(View.GONE);
            mHaveLocationView.setVisibility(View.VISIBLE);
            mDefaultLocationTextView.setVisibility(View.VISIBLE);
            mDefaultLocationTextView.setText("地址："+StringUtils.formatString(mUserAddressModel.getDetailedAddress()));
            mNameTextView.setText(StringUtils.formatString(mUserAddressModel.getReceiveName()));
            mPhoneTextView.setText(StringUtils.formatString(mUserAddressModel.getReceiveMobile()));
        }
    }

    /**
     * The address id as a string, or null when no address is set.
     */
    public String getAddressId(){
        return mUserAddressModel == null ? null : mUserAddressModel.getId() + "";
    }

    /**
     * The raw text of the count field; it is not parsed or checked here.
     */
    public String getCount(){
        return mCountEditTextView.getText().toString();
    }

    public String getGoodsId(){
        return mDataBean != null ? mDataBean.getId() + "" : null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 returning OK with data sets the returned address. Every other result,
        // including a cancelled request 1, asks the presenter to reload its data.
        if(data != null && requestCode == 1 && resultCode == RESULT_OK){
            //修改地址
            setLocation((UserAddressModel) data.getSerializableExtra("bean"));
        }else if(mPresenter != null){
            //添加地址
            mPresenter.getData();
        }
    }

    public int getmAmount() {
        return mAmount;
    }

    public void setmAmount(int mAmount) {
        this.mAmount = mAmount;
    }

    public int getType() {
        return type;
    }
}
