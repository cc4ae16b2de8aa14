/*
 * Hosts a two-page credit screen. Page 0 holds a CreditRecordFragment and page 1 a
 * CreditCardFragment built with the intent's "type" extra. A RadioLayoutGroup is bound to the
 * ViewPager, and the activity creates no presenter.
 */
package com.alvatix.yinuo.home.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;

import com.alvatix.loanproduct.fragment.CreditCardFragment;
import com.alvatix.loanproduct.fragment.CreditRecordFragment;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.adapter.FragmentAdapter;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.base.BaseFragment;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.view.RadioLayoutGroup;

import java.util.ArrayList;

public class CreditCardActivity extends BaseActivity{
    private ViewPager                 mViewPager;
    private FragmentAdapter           mFragmentAdapter;
    private ArrayList<BaseFragment> mFragments;
    private RadioLayoutGroup mRadioGroup;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_card);
    }

    @Override
    protected void init() {

        setTitleText(R.string.credit_ard);
        // Defaults to 0 when the intent has no "type" extra. Only the card page receives it.
        int type = getIntent().getIntExtra("type",0);

        mFragments = new ArrayList<>();
        mViewPager      = (ViewPager) findViewById(R.id.view_pager);

        // The order of these adds sets the page order: record first, card second.
        mFragments.add(CreditRecordFragment.newInstance());
        mFragments.add(CreditCardFragment.newInstance(type));

        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), getActivity(), mFragments);
        mViewPager.setAdapter(mFragmentAdapter);
        mRadioGroup = (RadioLayoutGroup) findViewById(R.id.radio_content);
        // Binds the radio tabs to the pager after its adapter is set, so both pages already exist.
        mRadioGroup.setCheckWithViewPager(mViewPager);
        mRadioGroup.setScrollAnimal(false);
    }


    @Override
    protected BasePresenter createPresenter() {
        // Returns no presenter; nothing in this activity calls one.
        return null;
    }
}
