/*
 * Shows one full-time student status record as a read-only page of fourteen text fields. onCreate
 * sets the layout; init then reads the report id from the launching intent and looks up every
 * TextView by id. findViewById only finds these views once the layout is set, and setData writes
 * straight into the fields, so setData must only run after init has bound them. getId exposes the
 * report id, and setData fills the page from a FormalSchoolingModel.
 */
package com.alvatix.yinuo.credit.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.credit.presenter.FormalSchoolingDetailPresenter;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.credit.FormalSchoolingModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * 全日制学籍信息
 */
public class FormalSchoolingDetailActivity extends BaseActivity<FormalSchoolingDetailActivity, FormalSchoolingDetailPresenter> {

    private RecyclerView mRecyclerView;

    private ArrayList<LinkedHashMap<String, Object>> mData = new ArrayList<>();

    /**
     * Report id taken from the intent extra "id" in init; it is 0 until init runs or when the
     * extra is absent.
     */
    private int mReportId; //报告Id

    /**
     * init view
     */
    private TextView mMame; //姓名
    private TextView mGender; //性别
    private TextView mBirth; //学生出生日期
    private TextView mEnrol; //入学日期
    private TextView mDateGraduation; //毕业日期
    private TextView mSchoolName; //学校名称
    private TextView mSpecialty; //专业
    private TextView mEducation; //学历
    private TextView mEducational; //学制
    private TextView mLearningModality; //学习形式
    private TextView mGradation; //学历层次
    private TextView mGraduation; //是否毕业
    private TextView mPresident; //校长
    private TextView mCertificateNum; //证书编号

    @Override
    protected FormalSchoolingDetailPresenter createPresenter() {
        return new FormalSchoolingDetailPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_formal_schooling_detail);
    }

    @Override
    protected void init() {
        // getIntExtra falls back to 0 when the caller passed no "id" extra, so a missing id
        // reaches getId as 0 rather than failing here.
        mReportId = getIntent().getIntExtra("id", 0);

        mMame = findViewById(R.id.tv_name);
        mGender = findViewById(R.id.tv_gender);
        mBirth = findViewById(R.id.tv_birth);
        mEnrol = findViewById(R.id.tv_enrol);
        mDateGraduation = findViewById(R.id.tv_date_graduation);
        mSchoolName = findViewById(R.id.tv_school_name);
        mSpecialty = findViewById(R.id.tv_specialty);
        mEducation = findViewById(R.id.tv_education);
        mEducational = findViewById(R.id.tv_educational);
        mLearningModality = findViewById(R.id.tv_modality);
        mGradation = findViewById(R.id.tv_gradation);
        mGraduation = findViewById(R.id.tv_graduation);
        mPresident = findViewById(R.id.tv_president);
        mCertificateNum = findViewById(R.id.tv_certificate);
    }


    //页面赋值
    public void setData(FormalSchoolingModel body) {
        // A null model is ignored, and every field keeps the text it already shows. Otherwise each
        // of the fourteen values passes through StringUtils.formatString before it is set, so
        // every field is handled the same way.
        if (body != null) {
            //姓名
            mMame.setText(StringUtils.formatString(body.getName()));

            //性别
            mGender.setText(StringUtils.formatString(body.getGender()));

            //学生出生日期
            mBirth.setText(StringUtils.formatString(body.getBirthDate()));

            //入学日期
            mEnrol.setText(StringUtils.formatString(body.getEnterDate()));

            //毕业日期
            mDateGraduation.setText(StringUtils.formatString(body.getGraduationDate()));

            //学校名称
            mSchoolName.setText(StringUtils.formatString(body.getSchoolName()));

            //专业
            mSpecialty.setText(StringUtils.formatString(body.getMajor()));

            //学历
            mEducation.setText(StringUtils.formatString(body.getEduCategory()));

            //学制
            mEducational.setText(StringUtils.formatString(body.getSchoolTime()));

            //学习形式
            mLearningModality.setText(StringUtils.formatString(body.getLearningForm()));

            //学历层次
            mGradation.setText(StringUtils.formatString(body.getGradation()));

            //是否毕业
            mGraduation.setText(StringUtils.formatString(body.getIsFinished()));

            //校长
            mPresident.setText(StringUtils.formatString(body.getPresident()));

            //证书编号
            mCertificateNum.setText(StringUtils.formatString(body.getCertificateNumber()));
        }
    }


    /**
     * Returns the id read from the intent in init, or 0 if the extra was missing.
     */
    public int getId() {
        return mReportId;
    }
}
