/*
 * Renders one row of an estimated-limit list: a verification or information item whose look comes
 * from a Type constant and whose button state comes from an integer verify status. It then routes
 * taps to the right next step for that item. setData must call setType before setVerify, because
 * setVerify reads mType to pick its title text. Taps go through startIntent, which logs an
 * analytics event and may first offer a retry dialog for a failed item. It then opens an activity,
 * creates a report, shows a toast or opens a name dialog, depending on Type and status. The name
 * dialog calls MixManager.verify with this view as callback, and onCallBack closes that dialog and
 * asks the owning activity to reload.
 */
package com.alvatix.loanproduct.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvatix.library.dialog.DialogUtils;
import com.alvatix.loanproduct.R;
import com.alvatix.loanproduct.acitivity.EstimatedLimitActivity;
import com.alvatix.yinuo.MixManager;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.misc.view.FontIcon;
import com.alvatix.yinuo.utils.BuryPointType;
import com.alvatix.yinuo.utils.CountlyUtils;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.alvatix.yinuo.utils.IntentUtil;

/**
 * Implements OnClickListener for its own row and button taps, and CreditCallBack so the
 * name-verification request started from showNameDialog can report back to this view.
 */
public class EstimatedLimitItemView extends FrameLayout implements View.OnClickListener, CreditCallBack {
    private TextView mTitleTextView;
    private TextView mTitleDetailTextView;
    private TextView mEstimatedTextView;
    private Button mConformButtonView;
    private TextView mFinishTextView;
    private View mParentView;
    private ImageView mNewImageView;
    private ImageView mNormalImageView;
    /**
     * Set only by setType and null before that; setVerify and startIntent dereference it without a
     * null check.
     */
    private Type mType;
    private ImageView mRightImageView;
    private TextView mEstimatedTitleTextView;
    private View mFontLayout;
    private View mNormalLayout;
    private FontIcon mFontIcon;
    /**
     * Looked up with the same id as mFontIcon, so both fields point at one icon view.
     */
    private FontIcon mLeftFontIcon;
    private View mShowLayoutView;
    private Context mContext;
    /**
     * Holds whatever setOnClickListener last received. init registers this view itself, so until a
     * caller installs its own listener this field points back at this view.
     */
    private View.OnClickListener mOnclickListener;
    /**
     * Set only by setData; it owns the retry dialog and is told to reload in onCallBack.
     */
    private EstimatedLimitActivity mActivity;
    /**
     * When false, the default branch of startIntent asks for name verification before opening the
     * credit flow.
     */
    private boolean nameVerify;
    /**
     * The name dialog currently shown, if any; onCallBack uses its showing state to decide whether
     * to refresh.
     */
    private Dialog mDialog;
    /**
     * Parsed with Integer.parseInt for fund and social-security items in status 1, so it must be a
     * decimal integer string there; null skips that navigation.
     */
    private String mReportId;
    /**
     * Last value passed to setVerify; startIntent branches on it.
     */
    private int verifyStatus;

    public EstimatedLimitItemView(Context context) {
        this(context, null);
    }

    public EstimatedLimitItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All three constructors end here, so the layout is inflated and wired before any setter can
     * run.
     */
    public EstimatedLimitItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    private void init() {
        // Attaching to this makes the layout's views children of this FrameLayout, which lets the
        // findViewById calls below find them.
        LayoutInflater.from(mContext).inflate(R.layout.item_estimated_limit, this);
        mParentView = findViewById(R.id.fl_parent);
        mTitleTextView = (TextView) findViewById(R.id.tv_title);
        mTitleDetailTextView = (TextView) findViewById(R.id.tv_detail_title);
        mEstimatedTextView = (TextView) findViewById(R.id.tv_estimated);
        mConformButtonView = (Button) findViewById(R.id.btn_item_conform);
        mShowLayoutView = findViewById(R.id.ll_show);
        mFinishTextView = (TextView) findViewById(R.id.tv_finish);
        mRightImageView = (ImageView) findViewById(R.id.iv_img_right);
        mLeftFontIcon = (FontIcon) findViewById(R.id.iv_img);
        mNewImageView = (ImageView) findViewById(R.id.iv_new);
        mEstimatedTitleTextView = (TextView) findViewById(R.id.tv_estimated_title);
        // Default rounded theme-colored button; setVerify replaces this for status 0 and -1 and
        // reapplies it for the other non-1 values.
        int radius = getResources().getDimensionPixelSize(R.dimen.browse_record_button_circular);
        mConformButtonView.setBackground(DrawableUtil
                .getShapeDrawable(radius, getResources().getColor(R.color.color_theme)));
        mConformButtonView.setOnClickListener(this);
        // Goes through the overridden setOnClickListener below, so this also seeds
        // mOnclickListener with this view.
        setOnClickListener(this);
        mFontIcon = (FontIcon) findViewById(R.id.iv_img);
        mFontLayout = findViewById(R.id.ll_detail_item);
        mNormalLayout = findViewById(R.id.ll_normal);
        mNormalImageView = (ImageView) findViewById(R.id.iv_item_logo);
    }


    // 1 显示额度，0 显示"认证中..."，-1 显示"认证失败"，其余显示按钮文字
    public void setVerify(int verifyStatus) {
        // Every branch reads mType, so calling this before setType throws a NullPointerException.
        this.verifyStatus = verifyStatus;
        if (verifyStatus == 1) {
                mConformButtonView.setVisibility(GONE);
                mShowLayoutView.setVisibility(VISIBLE);
            if (!mType.isTypeIsResId()) {
                mEstimatedTitleTextView.setText("提升额度: ");
            }
        } else {
                mConformButtonView.setVisibility(VISIBLE);
                mShowLayoutView.setVisibility(GONE);
            // Any status other than 1, 0 and -1 (for example 2) lands here and restores the theme
            // background, because an earlier 0 or -1 call may have left it yellow or grey.
            if (verifyStatus != 0 && verifyStatus != -1) {
                int radius = getResources().getDimensionPixelSize(R.dimen.browse_record_button_circular);
                mConformButtonView.setBackground(DrawableUtil
                        .getShapeDrawable(radius, getResources().getColor(R.color.color_theme)));
                if (!mType.isTypeIsResId()) {
                    mEstimatedTitleTextView.setText("最高额度: ");
                }
                mConformButtonView.setText(mType.getButtonText());
            } else {
                // Fixed information items keep whatever estimated title their layout already
                // shows.
                if (!mType.isTypeIsResId()) {
                    mEstimatedTitleTextView.setText("最高额度: ");
                }
                if (verifyStatus == 0) {
                    mConformButtonView.setText("认证中...");
                    mConformButtonView.setBackground(DrawableUtil
                            .getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.browse_record_button_circular),
                                    getResources().getColor(R.color.color_yellow)));
                } else {

                    mConformButtonView.setText("认证失败");
                    mConformButtonView.setBackground(DrawableUtil
                            .getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.browse_record_button_circular),
                                    getResources().getColor(R.color.color_ccc)));
                }

            }
        }
    }

    private void setAmount(String amount) {
        mEstimatedTextView.setText(amount);
    }

    /**
     * Type is applied first because setVerify depends on it. nameVerify and reportId are stored
     * after setVerify, which reads neither.
     */
    public void setData(Type type, String money, String reportId, int verifyStatus, EstimatedLimitActivity activity,boolean nameVerify) {
        setType(type);
        mActivity = activity;
        setAmount(money);
        setVerify(verifyStatus);
        this.nameVerify = nameVerify;
        mReportId = reportId;
    }

    /**
     * Sets both button texts from the type, then shows exactly one of the two layouts and sizes
     * the row to match.
     */
    public void setType(Type type) {
        mType = type;
        mConformButtonView.setText(type.getButtonText());
        mFinishTextView.setText(type.getFinishButtonText());
        // For fixed items, getType holds a drawable id that the FontIcon draws, and the row uses
        // the product item height.
        if (type.isTypeIsResId()) {
            mFontLayout.setVisibility(VISIBLE);
            mNormalLayout.setVisibility(GONE);
            mFontIcon.setIconResource(type.getType());
            mTitleDetailTextView.setText(type.getName());
            mNewImageView.setVisibility(GONE);
            // The cast assumes the parent of fl_parent is a FrameLayout.
            FrameLayout.LayoutParams layoutParams = (LayoutParams) mParentView.getLayoutParams();
            layoutParams.height = getResources().getDimensionPixelSize(R.dimen.estimated_limit_product_item_height);
            mParentView.setLayoutParams(layoutParams);
        } else {
            mFontLayout.setVisibility(GONE);
            mNormalLayout.setVisibility(VISIBLE);
            mTitleTextView.setText(type.getName());
            // For example, FUND_VERIFY carries ic_tag_new, so the badge shows, while MMO_VERIFY
            // carries 0, so it stays hidden.
            if (type.getNewTagResId() == 0) {
                mNewImageView.setVisibility(GONE);
            } else {
                mNewImageView.setVisibility(VISIBLE);
                mNewImageView.setImageResource(type.getNewTagResId());
            }
            FrameLayout.LayoutParams layoutParams = (LayoutParams) mParentView.getLayoutParams();
            layoutParams.height = getResources().getDimensionPixelSize(R.dimen.estimated_limit_item_height);
            mParentView.setLayoutParams(layoutParams);

            if (type.getNormalLogoResId() == 0) {
                // INVISIBLE rather than GONE keeps the logo's space in the layout when a type has
                // no logo.
                mNormalImageView.setVisibility(INVISIBLE);
            } else {
                mNormalImageView.setVisibility(VISIBLE);
                mNormalImageView.setImageResource(type.getNormalLogoResId());
            }
        }
        // These tints run for both branches, so every row gets the same arrow, title, finish-text
        // and icon colors.
        mRightImageView.setColorFilter(mContext.getResources().getColor(R.color.color_yellow), PorterDuff.Mode.SRC_IN);
        mTitleDetailTextView.setTextColor(mContext.getResources().getColor(R.color.color_title));
        mFinishTextView.setTextColor(mContext.getResources().getColor(R.color.color_yellow));
        mLeftFontIcon.setIconColor(mContext.getResources().getColor(R.color.light_gray));
    }

    @Override
    public void onClick(View v) {
        // Button taps always arrive here. Whole-row taps arrive here only while this view is still
        // the registered row listener.
        startIntent(true);
    }

    /**
     * fromTap is true for a direct tap and false when the failure dialog is confirmed, so a failed
     * item (-1) goes to its normal flow the second time. The analytics event runs on every call,
     * so confirming from the dialog records it again.
     */
    private void startIntent(boolean fromTap) {
        // Fixed items were built with the short constructor, so they pass a null bury type here.
        // The event is logged before any status check, so toasts and dialogs still count.
        CountlyUtils.userBehaviorStatistics(mType.getEsLimitBury());
        if (fromTap && verifyStatus == -1) {
            showToVerifyDialog();
            return;
        }
        switch (mType) {
            case NAME_VERIFY:
                if(verifyStatus == 1){
                    ToastUtil.showToast("已认证项不支持修改");
                }else {
                    showNameDialog();
                }
                break;
            case BASE_INFORMATION0:
            case WORK_INFORMATION0:
            case OTHER_INFORMATION0:
            case OTHER_INFORMATION0_CAR:
                // Fixed information items hand the tap to mOnclickListener, which is the caller's
                // listener once one has been set through setOnClickListener.
                if (mOnclickListener != null) {
                    mOnclickListener.onClick(this);
                }
                break;
            case PERSION_INFO_VERIFY://个人信息认证
                // The class comes from MixManager and the current status is passed along; the same
                // pattern is used for work and emergency-contact items.
                IntentUtil.startActivity(mContext, MixManager.getInstance().getPersonInfoVerifyClass(), verifyStatus);
                break;
            case WORK_VERIFY://工作信息认证
                IntentUtil.startActivity(mContext, MixManager.getInstance().getWorkInfoVerifyClass(), verifyStatus);
                break;
            case EMERGENCY_CONTACT_VERIFY://紧急联系人认证
                IntentUtil.startActivity(mContext, MixManager.getInstance().getEmergencyContactClass(), verifyStatus);
                break;
            case BANK_CARD_VERIFY://银行卡认证
                // Status 0 only toasts. Otherwise, status 1 adds tag 1 and status 2 adds tag 2,
                // while -1 (reached after the retry dialog) adds no tag; type 2 is always set.
                if (verifyStatus == 0) {
                    ToastUtil.showToast("认证中，需要几分钟时间获取您的额度信息，请稍后");
                } else {
                    Bundle bundle2 = new Bundle();
                    if (verifyStatus == 1) {
                        bundle2.putInt("tag", 1);
                    } else if (verifyStatus == 2) {
                        bundle2.putInt("tag", 2);
                    }
                    bundle2.putInt("type", 2);
                    IntentUtil.startActivity(mContext, MixManager.getInstance().getOtherQueryClass(), bundle2);
                }
                break;
            case FUND_VERIFY://公积金认证
                if (verifyStatus == 0) {
                    ToastUtil.showToast("认证中，需要几分钟时间获取您的额度信息，请稍后");
                } else if (verifyStatus == 2) {
                    createReport(5);
                } else if (verifyStatus == 1) {
                    if (mReportId != null) {
                        Bundle bundle = new Bundle();
                        // Integer.parseInt throws NumberFormatException if mReportId is not a
                        // plain integer string.
                        bundle.putInt("id", Integer.parseInt(mReportId));
                        bundle.putInt("tag", 1);
                        IntentUtil.startActivity(mContext, MixManager.getInstance().getApproveClass(), bundle);
                    }
                }
                break;
            // Same flow as the fund item, but it uses report kind 6 and approval tag 2.
            case SHE_BAO_VERIFY://社保认证
                if (verifyStatus == 0) {
                    ToastUtil.showToast("认证中，需要几分钟时间获取您的额度信息，请稍后");
                } else if (verifyStatus == 2) {
                    createReport(6);
                } else if (verifyStatus == 1) {
                    if (mReportId != null) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", Integer.parseInt(mReportId));
                        bundle.putInt("tag", 2);
                        IntentUtil.startActivity(mContext, MixManager.getInstance().getApproveClass(), bundle);
                    }
                }
                break;
            // Covers MMO_VERIFY, TB_VERIFY and CHSI_VERIFY. For example, MMO_VERIFY in status 2
            // with nameVerify true calls startCredActivity(context, 11, 1); without name
            // verification the name dialog opens instead.
            default:
                if (verifyStatus == 0) {
                    ToastUtil.showToast("认证中，需要几分钟时间获取您的额度信息，请稍后");
                    return;
                }
                if (nameVerify) {
                    MixManager.getInstance().startCredActivity(mContext, mType.getType(), 1);
                } else {
                    showNameDialog();
                }
                break;
        }

    }


    /**
     * Casts mContext to Activity, so the view must be created with an Activity context. The
     * preference "sourceType" is set to 3 just before the report request, and only when isVerify
     * passes.
     */
    private void createReport(int type) {
        if (MixManager.getInstance().isVerify((Activity) mContext)) {
            PrefUtils.putInt("sourceType", 3);
            MixManager.getInstance().createReport(type, 2, (Activity) mContext);
        }
    }

    /**
     * The dialog is owned by mActivity, so setData must have run first. The radius is half the
     * button height, which gives fully rounded ends.
     */
    private void showToVerifyDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_no_verify, null);
        final Dialog dialog = DialogUtils.showDialog(mActivity, view, Gravity.CENTER, true,
                mContext.getResources().getDimensionPixelSize(R.dimen.dialog_name_verify_width));
        View cancel = view.findViewById(R.id.btn_cancel);
        int radius = mContext.getResources().getDimensionPixelSize(R.dimen.dialog_button_height) / 2;
        cancel.setBackground(DrawableUtil.getShapeDrawable(radius, mContext.getResources().getColor(R.color.color_ccc)));
        View conform = view.findViewById(R.id.btn_conform);
        conform.setBackground(DrawableUtil.getShapeDrawable(radius, mContext.getResources().getColor(R.color.color_theme)));
        conform.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog first, then reruns the flow with fromTap false, which skips
                // the -1 check and goes straight to the item's normal branch.
                if (dialog != null && dialog.isShowing()) {
                    dialog.cancel();
                }
                startIntent(false);
            }
        });

        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel and the close icon only dismiss; neither logs nor navigates.
                if (dialog != null && dialog.isShowing()) {
                    dialog.cancel();
                }
            }
        });
        View tvCancel = view.findViewById(R.id.fl_close);
        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.cancel();
                }
            }
        });
    }

    /**
     * Builds the name dialog, validates its three inputs on confirm, and stores the dialog in
     * mDialog so onCallBack can close it.
     */
    private void showNameDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_name_verify, null);
        final EditText mNameEditText = (EditText) view.findViewById(R.id.et_name);
        final EditText mCardEditText = (EditText) view.findViewById(R.id.et_id_card);
        final TextView mPhoneEditText = (TextView) view.findViewById(R.id.et_phone);
        // This local shadows the field of the same name and refers to the dialog's confirm button,
        // not the row's button.
        Button mConformButtonView = (Button) view.findViewById(R.id.btn_conform);
        View mCancelView = view.findViewById(R.id.btn_cancel);
        // Prefilled with the formatted user name from the user model, and only when both the model
        // and its user are non-null.
        if (MixManager.getInstance().getUserInfoModel()!=null && MixManager.getInstance().getUserInfoModel().getUser()!=null){
            mPhoneEditText.setText(StringUtils.formatString(MixManager.getInstance().getUserInfoModel().getUser().getName()));
        }
        mNameEditText.setBackground(DrawableUtil.getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.loan_check_round_width),
                getResources().getColor(R.color.color_normal_bg)));
        mCardEditText.setBackground(DrawableUtil.getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.loan_check_round_width),
                getResources().getColor(R.color.color_normal_bg)));
        mPhoneEditText.setBackground(DrawableUtil.getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.loan_check_round_width),
                getResources().getColor(R.color.color_normal_bg)));
        mConformButtonView.setBackground(DrawableUtil.getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.dialog_button_height) / 2,
                getResources().getColor(R.color.color_theme)));
        mConformButtonView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: empty name, then empty id card, then phone format. The
                // first failure toasts and leaves the dialog open.
                if (StringUtils.isEmpty(mNameEditText.getText().toString())) {
                    ToastUtil.showToast("请输入姓名");
                } else if (StringUtils.isEmpty(mCardEditText.getText().toString())) {
                    ToastUtil.showToast("请输入身份证号");
                } else if (!StringUtils.isPhoneNum(mPhoneEditText.getText().toString())) {
                    ToastUtil.showToast("请输入正确的手机号");
                } else {
                    // The dialog stays open here; onCallBack closes it. For any type other than
                    // NAME_VERIFY, the credit activity starts right away without waiting for the
                    // verify result.
                    MixManager.getInstance().verify(mNameEditText.getText().toString(), mCardEditText.getText().toString(), mPhoneEditText.getText().toString(), EstimatedLimitItemView.this);
                    if (mType != Type.NAME_VERIFY) {
                        MixManager.getInstance().startCredActivity(mContext, mType.getType(), 1);
                    }
                }
            }
        });
        mCancelView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads mDialog when clicked, by which point the assignment below has run.
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.cancel();
                }
            }
        });
        // Also casts mContext to Activity, unlike the retry dialog, which uses mActivity.
        mDialog = DialogUtils.showDialog((Activity) mContext, view, Gravity.CENTER, true,
                getResources().getDimensionPixelSize(R.dimen.dialog_name_verify_width));
    }

    @Override
    public void onCallBack(Object data) {
        // The data argument is ignored. The reload happens only if the dialog is still showing, so
        // a callback that arrives after the user cancelled causes no refresh.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.cancel();
            mActivity.getData();
        }
    }

    /**
     * The first ten constants are verification items built with the full constructor. The last
     * four are fixed information rows whose type is a drawable id and whose extra fields are left
     * empty.
     */
    public enum Type {
        NAME_VERIFY("实名认证", 99, "去认证", "已认证",false,"2000",2,R.drawable.ic_xinyong_icon_1,0,R.drawable.ic_es_limit_name,BuryPointType.ESTIMATED_LIMIT_NAME_VERIFY_IN,BuryPointType.USER_CREDIT_SCORE_NAME_VERIFY_IN),
        MMO_VERIFY("运营商认证", 11, "去认证", "已认证",false,"1000",3,R.drawable.ic_xinyong_icon_2,0,R.drawable.ic_es_limit_yys,BuryPointType.ESTIMATED_LIMIT_MMO_VERIFY_IN,BuryPointType.USER_CREDIT_SCORE_MMO_IN),
        TB_VERIFY("淘宝认证", 9, "去认证", "已认证",false,"500",8,R.drawable.ic_xinyong_icon_4,0,R.drawable.ic_es_limit_tb,BuryPointType.ESTIMATED_LIMIT_TB_VERIFY_IN,BuryPointType.USER_CREDIT_SCORE_TB_IN),
        FUND_VERIFY("公积金认证", 4, "去认证", "已认证",false,"10000",9,R.drawable.ic_xinyong_icon_12,R.drawable.ic_tag_new,R.drawable.ic_es_limit_gjj,BuryPointType.ESTIMATED_LIMIT_FUND_IN,BuryPointType.USER_CREDIT_SCORE_FUND_IN),
        CHSI_VERIFY("学历认证", 4, "去认证", "已认证",false,"3000",7,R.drawable.ic_xinyong_icon_3,0,R.drawable.ic_es_limit_xl,BuryPointType.ESTIMATED_LIMIT_XL_VERIFY_IN,BuryPointType.USER_CREDIT_SCORE_XL_IN),
        PERSION_INFO_VERIFY("个人信息认证", 99, "去认证", "已认证",false,"1000",4,R.drawable.ic_xinyong_icon_6,0,R.drawable.ic_es_limit_persion,BuryPointType.ESTIMATED_LIMIT_PERSION_VERIFY_IN,BuryPointType.USER_CREDIT_SCORE_PERSION_IN),
        WORK_VERIFY("工作信息认证", 4, "去认证", "已认证",false,"3000",5,R.drawable.ic_xinyong_icon_7,0,R.drawable.ic_es_limit_work,BuryPointType.ESTIMATED_LIMIT_WORK_VERIFY_IN,BuryPointType.USER_CREDIT_SCORE_WORK_IN),
        EMERGENCY_CONTACT_VERIFY("紧急联系人", 4, "去认证", "已认证",false,"500",6,R.drawable.ic_xinyong_icon_8,0,R.drawable.ic_es_limit_ec,BuryPointType.ESTIMATED_LIMIT_EMERGENCY_CONTACT_VERIFY_IN,BuryPointType.USER_CREDIT_SCORE_EMERGENCY_CONTACT_IN),
        SHE_BAO_VERIFY("社保认证", 4, "去认证", "已认证",false,"5000",10,R.drawable.ic_xinyong_icon_11,R.drawable.ic_tag_new,R.drawable.ic_es_limit_sb,BuryPointType.ESTIMATED_LIMIT_SHE_BAO_IN,BuryPointType.USER_CREDIT_SCORE_SHE_BAO_IN),
        BANK_CARD_VERIFY("银行卡认证", 4, "去认证", "已认证",false,"500",12,R.drawable.ic_xinyong_icon_9,R.drawable.ic_tag_new,R.drawable.ic_es_limit_yhk,BuryPointType.ESTIMATED_LIMIT_BANK_CARD_IN,BuryPointType.USER_CREDIT_SCORE_BANK_CARD_IN),
        /**
         * 以下为固定显示项， 所以 type为资源 id
         */
        BASE_INFORMATION0("基本信息", R.drawable.ic_font_base_information, "去完善", "已完成", true),
        WORK_INFORMATION0("工作信息", R.drawable.ic_font_work_information, "去完善", "已完成", true),
        OTHER_INFORMATION0("补充信息", R.drawable.ic_font_other_information, "去完善", "已完成", true),
        OTHER_INFORMATION0_CAR("补充信息", R.drawable.ic_font_other_information, "去完善", "已完成", true);

        // 认证名字
        private String mName;
        /**
         * For verification items this is a numeric code passed to startCredActivity, and it is not
         * unique: 4 appears in six constants and 99 in two. For fixed items it is a drawable id.
         */
        private int mType;
        private String mButtonText;
        private String mFinishButtonText;
        /**
         * True only for the four fixed rows; it selects the font-icon layout in setType and keeps
         * setVerify from touching the estimated title.
         */
        private boolean mTypeIsResId;
        private String mMoney;
        private int mNewEsType;
        private int mResId;
        /**
         * Non-zero only for FUND_VERIFY, SHE_BAO_VERIFY and BANK_CARD_VERIFY, which makes setType
         * show the badge.
         */
        private int mNewTagResId;
        private int mNormalLogoResId;
        /**
         * Event logged by startIntent on each tap; null for the fixed rows.
         */
        private BuryPointType mEsLimitBury;
        private BuryPointType mUserScoreBury;

        /**
         * Used by the fixed rows: money and both bury types become null, and every resource and
         * numeric extra becomes 0.
         */
        Type(String name, int type, String buttonText, String finishButtonText, boolean typeIsResId) {
            this(name, type, buttonText, finishButtonText, typeIsResId, null, 0, 0, 0, 0,null,null);
        }

        Type(String name, int type, String buttonText, String finishButtonText, boolean typeIsResId, String money, int newEsType, int resId, int newTagResId,int normalLogoResId,BuryPointType buryPointType,BuryPointType userScoreBury) {
            mName = name;
            mType = type;
            mButtonText = buttonText;
            mFinishButtonText = finishButtonText;
            mTypeIsResId = typeIsResId;
            mMoney = money;
            mNewEsType = newEsType;
            mResId = resId;
            mNewTagResId = newTagResId;
            mNormalLogoResId = normalLogoResId;
            mEsLimitBury = buryPointType;
            mUserScoreBury = userScoreBury;
        }

        public String getName() {
            return mName;
        }

        public int getType() {
            return mType;
        }

        public String getButtonText() {
            return mButtonText;
        }

        public boolean isTypeIsResId() {
            return mTypeIsResId;
        }

        public String getFinishButtonText() {
            return mFinishButtonText;
        }

        public String getMoney() {
            return mMoney;
        }

        public int getNewEsType() {
            return mNewEsType;
        }

        public int getResId() {
            return mResId;
        }

        public int getNewTagResId() {
            return mNewTagResId;
        }

        public int getNormalLogoResId() {
            return mNormalLogoResId;
        }

        public BuryPointType getEsLimitBury() {
            return mEsLimitBury;
        }

        public BuryPointType getUserScoreBury() {
            return mUserScoreBury;
        }
    }

    public interface OnButtonClickListener {
        void onClickType(Type type);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Records the listener as well as registering it. Once a caller sets one, whole-row taps
        // go to the caller instead of startIntent, and fixed information items forward their
        // button taps to it.
        mOnclickListener = l;
       super.setOnClickListener(l);
    }
}
