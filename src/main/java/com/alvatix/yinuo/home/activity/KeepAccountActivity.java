/*
 * Shows a form for recording a loan entry, or for editing one when the launching intent carries a
 * serialized "bean". init binds the views and routes clicks on the confirm button, the repayment
 * row and the lending-time row to the presenter. When editing, init also prefills every field and
 * keeps the record id. The presenter's callbacks setCheckRepayment and setCheckYearMonth store the
 * repayment type and lending date that checkInput later reads. checkInput validates the required
 * fields in a fixed order and returns either false or a map of string values ready to submit.
 */
package com.alvatix.yinuo.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.TextView;

import com.alvatix.library.image.RecyclerImageView;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.home.presenter.KeepAccountPresenter;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.BitmapUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.model.home.AccountingManagementModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

/**
 * Description:记账编辑页或者修改页
 */

public class KeepAccountActivity extends BaseActivity<KeepAccountActivity, KeepAccountPresenter> {
    /**
     * 账单名称
     */
    private EditText mBillNameEditText;
    /**
     * 真实姓名编辑
     */
    private EditText mRealNameEditText;
    /**
     * 手机号
     */
    private EditText mPhoneEditText;
    /**
     * 借款金额
     */
    private EditText mLoanAmountEditText;
    /**
     * 借款利率
     */
    private EditText mBorrowRatesEditText;
    /**
     * 还款方式
     */
    private TextView mRepayMentTextView;
    /**
     * 借款期限
     */
    private EditText mLoanPeriodTextView;
    /**
     * 放款时间
     */
    private TextView mLendingTimeTextView;
    /**
     * 借款备注
     */
    private TextView mRemarkTextView;
    /**
     * 图片设置
     */
    private RecyclerImageView mImageRecyclerView;
    /**
     * 还款提醒，提前天数
     */
    private EditText mRemindDayEditText;
    /**
     *  备注编辑
     */
    private EditText mRemarkEditText;

    // 收集数据
    private int repaymentTypeId;
    private int period;
    /**
     * Selected lending date, with month counted from 1. A zero in any of the three means no date
     * has been chosen, and checkInput rejects that.
     */
    private int year,month,day;

    //更新Id
    private int updateId;

    //修改的传过来的数据
   private AccountingManagementModel.ListBean mData;
    @Override
    protected KeepAccountPresenter createPresenter() {
        return new KeepAccountPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keep_account);
    }

    @Override
    protected void init() {

        mBillNameEditText=( EditText )findViewById( R.id.et_bill_name );
        mRealNameEditText=( EditText )findViewById( R.id.et_real_name );
        mPhoneEditText=( EditText )findViewById( R.id.et_phone_num );
        mLoanAmountEditText=( EditText )findViewById( R.id.et_loan_amount );
        mBorrowRatesEditText=( EditText )findViewById( R.id.et_borrowing_rates );
        mRemindDayEditText=( EditText )findViewById( R.id.et_remind_day );
        mRemarkEditText=( EditText )findViewById( R.id.et_remark );

        mRepayMentTextView=( TextView )findViewById( R.id.tv_repayment );
        mLoanPeriodTextView=( EditText )findViewById( R.id.tv_loan_period );
        mLendingTimeTextView=( TextView )findViewById( R.id.tv_lending_time );
        mRemarkTextView=( TextView )findViewById( R.id.tv_remark );

        mImageRecyclerView=( RecyclerImageView )findViewById( R.id.recycler_image_view );
        mImageRecyclerView.attachActivity( this );
        mImageRecyclerView.setMax( 1 );
        // One listener serves all three clickable views, so the presenter receives each of these
        // clicks.
        findViewById( R.id.btn_conform ).setOnClickListener( mPresenter );
        findViewById( R.id.ll_repayment ).setOnClickListener( mPresenter );
        findViewById( R.id.ll_lending_time ).setOnClickListener( mPresenter );
        // A null extra means a new entry: updateId then stays 0 and checkInput sends no "id". A
        // non-null bean switches the form to edit mode.
        mData=( AccountingManagementModel.ListBean )getIntent().getSerializableExtra( "bean" );
        if(mData!=null){
            //设置修改id
            updateId= mData.getId();
            mBillNameEditText.setText( StringUtils.formatString( mData.getLender() ) );
            mRealNameEditText.setText( StringUtils.formatString( mData.getDebtor() ) );
            mPhoneEditText.setText( StringUtils.formatString( mData.getDebtorMobile() ) );
            mLoanAmountEditText.setText( StringUtils.formatString( mData.getLoanAmount() ) );
            repaymentTypeId= StringUtils.formatInteger( mData.getRepaymentTypeId() );
            //还款方式
            if (repaymentTypeId!=0 && repaymentTypeId<=3){
                String[] typeNames=getResources().getStringArray( R.array.repayment_type );
                mRepayMentTextView.setText( typeNames[repaymentTypeId-1] );
            }
            mLoanPeriodTextView.setText( StringUtils.formatString( mData.getPeriod() ) );
            mBorrowRatesEditText.setText( StringUtils.formatString( mData.getApr() ) );
            CharSequence dayData=   StringUtils.formatDay(mData.getStartTime()) ;
            String   day=dayData.toString();
            mLendingTimeTextView.setText(day);
            // The formatted start time is expected in year-month-day form. Only a split into
            // exactly three parts fills the date fields. Otherwise they stay 0 and checkInput asks
            // the user to pick a date.
            String[] times=day.split( "-" );
            if (times.length==3){
                year=StringUtils.formatInteger( times[0] );
                month=StringUtils.formatInteger( times[1] );
                // The qualifier is needed because the local String day shadows the int field.
                this.day=StringUtils.formatInteger( times[2] );
            }
            mRemindDayEditText.setText( StringUtils.formatString( mData.getRemindDay() ) );
            mRemarkEditText.setText( StringUtils.formatString( mData.getRemark() ) );
            // An existing credential image is placed as the single list entry. Because it starts
            // with "http", checkInput does not turn it into picBase64 again.
            if(!StringUtils.isEmpty( mData.getCredentialImage() )){
                ArrayList<String> strings=new ArrayList<>(  );
                strings.add( StringUtils.formatString( mData.getCredentialImage() ) );
                mImageRecyclerView.setStrings( strings );
            }


        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult( requestCode, resultCode, data );
        // Every activity result is forwarded to the image view so that it can handle the image
        // picks it started.
        mImageRecyclerView.onActivityResult( requestCode, resultCode, data );
    }

    /**
     * 开始验证输入
     **/
    public Object checkInput() {
        /**
         * lender
         * debtor
         * debtorMobile
         * loanAmount	--必填
         * repaymentTypeId	--必填
         * period	--必填
         * periodUnit	--必填
         * apr	--必填
         * startTime	时间毫秒值
         * remindDay	提醒天数
         * remark	备注
         * userId	--必填
         * picBase64	图片
         * loanType	--必填
         */
        HashMap<String,Object> map=new HashMap<>(  );
        // Lender, debtor and mobile are optional and are only put into the map when non-empty.
        if(!StringUtils.isEmpty( mBillNameEditText.getText().toString() )){
            map.put( "lender",mBillNameEditText.getText().toString() );
        }
        if(!StringUtils.isEmpty( mRealNameEditText.getText().toString() )){
            map.put( "debtor",mRealNameEditText.getText().toString() );
        }
        if(!StringUtils.isEmpty( mPhoneEditText.getText().toString() )){
            map.put( "debtorMobile",mPhoneEditText.getText().toString() );
        }
        // Required fields are checked in a fixed order, and only the first missing one is toasted.
        // The method then returns Boolean false instead of a map, so a caller must check the
        // returned type before treating it as a HashMap.
        if(StringUtils.isEmpty( mLoanAmountEditText.getText().toString() )){
            ToastUtil.showToast( "请输入借款金额" );
            return false;
        }else {
            map.put( "loanAmount",mLoanAmountEditText.getText().toString() );
        }

        if(repaymentTypeId==0){
            ToastUtil.showToast( "请选择还款方式" );
            return false;
        }else {
            // All values go in as strings. For example, type id 2 becomes "2".
            map.put( "repaymentTypeId",repaymentTypeId+"" );
        }

        if(StringUtils.isEmpty( mLoanPeriodTextView.getText().toString() )){
            ToastUtil.showToast( "请输入贷款期限" );
            return false;
        }else {
            map.put( "period",mLoanPeriodTextView.getText().toString()+"" );
        }

        // periodUnit is the same fixed value for every entry, whatever the user typed.
        map.put( "periodUnit","2" );

        if(StringUtils.isEmpty( mBorrowRatesEditText.getText().toString() )){
            ToastUtil.showToast( "请输入借款利率" );
            return false;
        }else {
            map.put( "apr",mBorrowRatesEditText.getText().toString() );
        }
        if(year==0||month==0||day==0){
            ToastUtil.showToast( "请选择放款时间" );
            return false;
        }else {
            // Calendar.getInstance starts from the current moment, and only year, month and day
            // are overwritten. The time of day in startTime therefore comes from the clock.
            // Calendar months count from 0, so a stored month of 5 is set as 4.
            Calendar calendar=Calendar.getInstance();
            calendar.set( Calendar.YEAR,year );
            calendar.set(  Calendar.MONTH,month-1 );
            calendar.set( Calendar.DAY_OF_MONTH,day);
            map.put( "startTime",calendar.getTimeInMillis()+"" );
        }
        // The remind-day field is required here even though the field list above marks it without
        // "必填".
        if(StringUtils.isEmpty(mRemindDayEditText.getText().toString())){
            ToastUtil.showToast( "请输入提醒天数" );
            return false;
        }else{
            map.put( "remindDay",mRemindDayEditText.getText().toString()+"" );
        }
        if(!StringUtils.isEmpty( mRemarkEditText.getText().toString() )){
            map.put( "remark",mRemarkEditText.getText().toString()  );
        }
        // userId and loanType are added to every submission regardless of the form contents.
        map.put( "userId",UserManager.getInstance().getUserId()+"" );
        map.put( "loanType","贷" );


        // "id" is present only in edit mode. Its absence is what separates a new entry from an
        // update.
        if(updateId!=0){
            map.put( "id",updateId+"" );
        }

        //图片设置

        if (mImageRecyclerView.getStrings()!=null&&mImageRecyclerView.getStrings().size()>0){
            // Only the first image entry is read. A local path is converted through BitmapUtil
            // into picBase64. A path starting with "http" adds no image field, which leaves the
            // already stored image as sent.
            String picPath=mImageRecyclerView.getStrings().get( 0 );
            if(picPath!=null&&!picPath.startsWith( "http" )){
                map.put( "picBase64", BitmapUtil.bitmapSmallToString( mImageRecyclerView.getStrings().get( 0 ) ));
            }
        }

        return map;
    }

    /**
     * The picker index counts from 0 and the stored id from 1. For example, index 0 stores 1,
     * which matches the typeNames[id-1] lookup in init.
     */
    public void setCheckRepayment(String type,int index){
        mRepayMentTextView.setText(type);
        repaymentTypeId=index+1;
    }

    /**
     * The label is written as year-month-day, the same form that init splits. Each part is parsed
     * with formatInteger into the date fields that checkInput turns into startTime.
     */
    public void setCheckYearMonth(String year,String month,String day){
        mLendingTimeTextView.setText(year+"-"+month+"-"+day);
        this.year=  StringUtils.formatInteger( year );
        this.month=  StringUtils.formatInteger( month );
        this.day=  StringUtils.formatInteger( day );
    }
}
