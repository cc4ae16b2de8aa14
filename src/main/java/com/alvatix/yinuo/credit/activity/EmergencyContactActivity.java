/*
 * Lets the user set an emergency contact by picking one from the phone's contacts and choosing a
 * relation from a fixed list. EmergencyContactPresenter handles the clicks, the agreement checkbox
 * and submission. init binds the views. initEvents wires the listeners and parses the relation
 * JSON into the selector. For type 1 or -1 it also asks the presenter for saved data and shows it
 * read-only under a foreground view until the title's right text is tapped. The picked number is
 * kept unmasked in mPhone, while the screen shows it with characters four to seven replaced by
 * asterisks.
 */
package com.alvatix.yinuo.credit.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alvatix.library.RequestPermissionUtil;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.credit.presenter.EmergencyContactPresenter;
import com.alvatix.yinuo.home.view.IntelligentItemView;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.misc.view.TitleBar;
import com.alvatix.yinuo.model.loanproduct.LoanRecommendListModel;
import com.alvatix.yinuo.model.usercenter.UserVerifyModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class EmergencyContactActivity extends BaseActivity<EmergencyContactActivity, EmergencyContactPresenter> {

    private String mPhone; // 存储真实电话号
    /**
     * Four relation options as code/name pairs, parsed in initEvents into
     * LoanRecommendListModel.ListBean items for the selector.
     */
    private String mRelationStr = "[{\"code\":\"101\"," +
            "\"name\":\"配偶\"},{\"code\":\"102\",\"name\":\"父母\"},{\"code\":\"103\",\"name\":" +
            "\"子女\"},{\"code\":\"104\",\"name\":\"其他\"}]";
    private IntelligentItemView mRelationItemView;
    private List<LoanRecommendListModel.ListBean> mRelationList = new ArrayList<>();
    private CheckBox mCheckBox;
    /**
     * Mirrors the checkbox; it starts true and is changed in this class only by setIsChecked.
     */
    private boolean isChecked = true;
    private Button mSubmitButton;

    private View mClose; // 关闭
    private LinearLayout mLlClose;
    private int mType; // 1 或 -1 时先只查看
    /**
     * Holds the "status" intent extra, which is 0 when absent; it is exposed through getStatus.
     */
    private int mStatus;
    private View mBottomView; // 认证框
    private TextView mContactsName; // 联系人姓名
    private TextView mContactPhone; // 联系人手机号

    /**
     * Covers the form in view-only mode; its clicks go to the presenter.
     */
    private View mForegroundView;

    @Override
    protected EmergencyContactPresenter createPresenter() {
        return new EmergencyContactPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emergency_contact);
    }

    @Override
    protected void init() {
        super.init();

        mType = getIntent().getIntExtra("type", 0);
        mStatus = getIntent().getIntExtra("status", 0);

        mLlClose = (LinearLayout) findViewById(R.id.ll_verify_desc);
        mClose = findViewById(R.id.view_close);
        mContactsName = (TextView) findViewById(R.id.tv_contacts_name);

        mContactPhone = (TextView) findViewById(R.id.tv_emergency_contact_phone);

        mRelationItemView = (IntelligentItemView) findViewById(R.id.item_emergency_contact_spouse);
        mCheckBox = (CheckBox) findViewById(R.id.cb_agree);
        mSubmitButton = (Button) findViewById(R.id.btn_submit);
        mSubmitButton.setBackground(DrawableUtil.getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.radio_3),
                getResources().getColor(R.color.color_credit)));
        mBottomView = findViewById(R.id.ll_bottom);
        mForegroundView = findViewById(R.id.view_foreground);
    }

    @Override
    protected void initEvents() {
        super.initEvents();

        mClose.setOnClickListener(mPresenter);

        mCheckBox.setOnCheckedChangeListener(mPresenter);
        mForegroundView.setOnClickListener(mPresenter);
        findViewById(R.id.ll_contacts_name).setOnClickListener(mPresenter);
        findViewById(R.id.ll_emergency_contact_phone).setOnClickListener(mPresenter);
        findViewById(R.id.tv_authorization_agreement).setOnClickListener(mPresenter);
        mSubmitButton.setOnClickListener(mPresenter);
        Gson gson = new Gson();
        Type type = new TypeToken<List<LoanRecommendListModel.ListBean>>() {
        }.getType();

        // The parsed list replaces the empty list created when the field was initialised.
        mRelationList = gson.fromJson(mRelationStr, type);
        mRelationItemView.setArray(mRelationList);

        // Without a presenter the view-only setup is skipped; otherwise the saved data is
        // requested, the submit area is hidden and the foreground is shown.
        if ((mType == -1 || mType == 1) && mPresenter != null) {
            mPresenter.getUserInfoVerily();
            setRightText(R.string.re_verify, R.color.color_theme);
            mBottomView.setVisibility(View.GONE);
            mForegroundView.setVisibility(View.VISIBLE);

            // Tapping the right-hand title text switches to edit mode by showing the submit area
            // and removing the foreground.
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
     * 获取手机中联系人列表
     */
    public void getContactList() {
        // The picker starts only when the permission call returns true; otherwise this method does
        // nothing.
        if (RequestPermissionUtil.requestContactPermissions(EmergencyContactActivity.this)) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.PICK");
            intent.addCategory("android.intent.category.DEFAULT");
            // Opens a picker over phone-number rows, so the returned Uri refers to one phone
            // entry; 48 is the request code checked in onActivityResult.
            intent.setType("vnd.android.cursor.dir/phone_v2");
            startActivityForResult(intent, 48);
        }
    }

    public void setData(UserVerifyModel vo) {
        if (vo != null) {
            mRelationItemView.setCheckName(StringUtils.formatString(vo.getRelation()));
            mContactsName.setText(StringUtils.formatString(vo.getEmergencyContact()));

            mPhone = vo.getEmergencyContactMobile();
            // The length check keeps substring(7) in range; for example, "13812345678" is shown as
            // "138****5678". For a shorter or null number the phone text is left unchanged, but
            // mPhone still holds the raw value.
            if (mPhone != null && mPhone.length() >= 7) {
                mContactPhone.setText(mPhone.substring(0, 3) + "****" + mPhone.substring(7));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker request is handled; a null data Intent, as when the picker returns no
        // result, is ignored.
        if (requestCode == 48) {
            if (data != null) {
                Uri contactData = data.getData();
                String name = null;
                String number = null;
                ContentResolver contentResolver = getContentResolver();
                Cursor cursor = null;
                if (contactData != null) {
                    cursor = contentResolver.query(contactData, new String[]{
                            ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                            null, null, null);
                }
                if (cursor != null) {
                    // If the cursor returns several rows, the values from the last row are kept.
                    while (cursor.moveToNext()) {
                        name = cursor.getString(cursor.getColumnIndex
                                (ContactsContract.Contacts.DISPLAY_NAME));
                        number = cursor.getString(cursor.getColumnIndex(ContactsContract
                                .CommonDataKinds.Phone.NUMBER));
                    }
                    cursor.close();
                }
                if (number != null) {
                    // Dashes become spaces and then all spaces are removed; for example, "138-1234
                    // 5678" becomes "13812345678".
                    number = number.replaceAll("-", " ");
                    number = number.replaceAll(" ", "");
                }
                // When both values are null, nothing usable came back from the query, and the
                // toast shows the permission message.
                if (number == null && name == null) {
                    ToastUtil.showToast("由于您的手机权限问题，无法获取选中的联系人");
                } else {
                    mContactsName.setText(StringUtils.formatString(name));
                    mPhone = StringUtils.formatString(number);
                    // A number shorter than seven characters is still stored in mPhone and the
                    // name is already shown, but the masked phone text keeps its previous value.
                    if (mPhone.length() < 7) {
                        return;
                    }
                    mContactPhone.setText(mPhone.substring(0, 3) + "****" + mPhone.substring(7));
                }
            }
        }
    }

    /**
     * 设置检测框是否为选择
     */
    public void setIsChecked(boolean isChecked) {
        // Keeps the checkbox and the isChecked field in step.
        mCheckBox.setChecked(isChecked);
        this.isChecked = isChecked;
    }

    /**
     * 判断检测框是否被选择
     *
     * @return
     */
    public boolean isChecked() {
        return isChecked;
    }

    /**
     * 关闭描述
     */
    public void closeDesc() {
        mLlClose.setVisibility(View.GONE);
    }

    /**
     * 获取紧急联系人姓名
     *
     * @return
     */
    public String getContactName() {
        return StringUtils.formatString(mContactsName.getText());
    }

    /**
     * 获取紧急联系人电话
     *
     * @return
     */
    public String getContactPhnoe() {
        // Returns the unmasked number held in mPhone, not the masked text shown on screen.
        return StringUtils.formatString(mPhone);
    }

    /**
     * 获取联系人关系
     *
     * @return
     */
    public String getRelation() {
        // Reads the value of the relation chosen in the selector, passed through formatString.
        return StringUtils.formatString(mRelationItemView.getCheckValue());
    }

    /**
     * 获取状态
     */
    public int getStatus() {
        return mStatus;
    }
}
