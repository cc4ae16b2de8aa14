/*
 * Walks the loan-matching screens under Robolectric, one activity class shown as several steps,
 * each started from the one before. The amount step needs an amount and a term picked from a
 * dialog; the person step answers each question in QUESTIONS with its first option. The intent the
 * person step starts opens the products step, and the same intent with type 3 opens the
 * pass-chance step, whose products and rates are checked in the order shown.
 */
package com.alvatix.yinuo.home.activity;

import static com.alvatix.yinuo.Screens.count;
import static com.alvatix.yinuo.Screens.row;
import static com.alvatix.yinuo.Screens.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.alvatix.yinuo.MainActivity;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.Screens;
import com.alvatix.yinuo.TestBackend;
import com.alvatix.yinuo.main.fragments.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Intelligent loan matching from the home tab: the amount and term, then the person's answers,
 * then the products that lend that amount for that term.
 */
@RunWith(RobolectricTestRunner.class)
public class IntelligentLoanTest {

    /**
     * The ten question rows of the person step, each holding its own option list; the test answers
     * every one with option 0.
     */
    private static final int[] QUESTIONS = {R.id.item_work_type, R.id.item_work_money, R.id.item_accumulation_fund,
            R.id.item_social_security, R.id.item_house_type, R.id.item_credit_record, R.id.item_credit_type,
            R.id.item_credit_card, R.id.item_warranty_list, R.id.item_phone_time};

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        TestBackend.login();
    }

    @Test
    public void theAnswersLeadToProductsForTheAmountAndTerm() throws Exception {
        MainActivity main = Screens.tab(0);
        Screens.page(main, HomeFragment.class).getView().findViewById(R.id.rl_ic_recommend).performClick();
        IntelligentLoanActivity amount = Screens.open(main);
        // The amount step is ready once its list data has loaded.
        TestBackend.await(() -> amount.getListData() != null);

        // the amount is required
        amount.findViewById(R.id.btn_conform).performClick();
        assertEquals("请输入贷款额度", ShadowToast.getTextOfLatestToast());
        ((EditText) amount.findViewById(R.id.et_money)).setText("5000");
        amount.findViewById(R.id.ll_choose_month).performClick();
        RecyclerView terms = (RecyclerView) Screens.dialogView(R.id.recycler_view);
        // The term dialog offers six terms; row 2 is shown as 1个月.
        assertEquals(6, count(terms));
        row(terms, 2).performClick();
        assertEquals("1个月", text(amount, R.id.tv_choose_month));
        amount.findViewById(R.id.btn_conform).performClick();

        // The same activity class, started from the amount step, serves as the person step.
        IntelligentLoanActivity person = Screens.open(amount);
        // the age comes from the user's verified ID number (born 1990-01-01)
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 1990), text(person, R.id.tv_age));
        for (int question : QUESTIONS) {
            RecyclerView options = person.findViewById(question).findViewById(R.id.intelligent_option_recyclerview);
            row(options, 0).performClick();
        }
        person.findViewById(R.id.btn_conform).performClick();

        // A one-slot array lets the polling lambda keep the started intent, since a lambda cannot
        // assign a local variable.
        Intent[] next = new Intent[1];
        TestBackend.await(() -> (next[0] = Screens.started(person)) != null);
        IntelligentLoanActivity products = Robolectric.buildActivity(IntelligentLoanActivity.class, next[0]).setup().get();
        RecyclerView found = products.findViewById(R.id.recycler_view_step_3);
        assertEquals("为您匹配到3款产品", text(products, R.id.tv_tag_step_3));
        assertEquals(3, count(found));
        assertEquals("亿诺钱包", text(row(found, 0), R.id.tv_product_name));

        // the step that a first product without status 1 leads to shows each product's pass chance
        IntelligentLoanActivity chances = Robolectric.buildActivity(IntelligentLoanActivity.class, new Intent(next[0]).putExtra("type", 3)).setup().get();
        RecyclerView ranked = chances.findViewById(R.id.recycler_view_step_4);
        List<String> rates = new ArrayList<>();
        for (int i = 0; i < count(ranked); i++) {
            rates.add(text(row(ranked, i), R.id.tv_product_name) + " " + text(row(ranked, i), R.id.tv_success_rate));
        }
        // The products keep the backend's order rather than being sorted by rate: 88% comes
        // second.
        assertEquals(List.of("亿诺钱包 85%", "快快贷 88%", "安心借 70%"), rates);
    }
}
