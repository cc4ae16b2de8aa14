/*
 * Robolectric tests walk the credential screens, their report pages and the risk report screens
 * against TestBackend, which is started before every test. startCred asks MixManager to start a
 * credential screen of a given kind and status from tab 3 and returns the screen it started. show
 * builds a report page directly with a report id in the "id" extra, and next consumes and names
 * the next started activity. Most tests authorize a source, take the report id from the
 * authorization screen and open the matching detail page, then wait for loaded data before
 * asserting. The last test measures and draws the two risk report views without any request.
 */
package com.alvatix.yinuo.credit;

import static com.alvatix.yinuo.Screens.open;
import static com.alvatix.yinuo.Screens.text;
import static com.alvatix.yinuo.credit.CreditQueryTest.awaitStarted;
import static com.alvatix.yinuo.credit.CreditQueryTest.awaitToast;
import static com.alvatix.yinuo.credit.CreditQueryTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import com.alvatix.loanproduct.acitivity.EstimatedLimitActivity;
import com.alvatix.yinuo.MainActivity;
import com.alvatix.yinuo.MixManager;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.Screens;
import com.alvatix.yinuo.TestBackend;
import com.alvatix.yinuo.aredit.PayForActivity;
import com.alvatix.yinuo.credit.activity.AccumulationFundActivity;
import com.alvatix.yinuo.credit.activity.AccumulationFundQueryActivity;
import com.alvatix.yinuo.credit.activity.ApproveActivity;
import com.alvatix.yinuo.credit.activity.ApproveDetailActivity;
import com.alvatix.yinuo.credit.activity.AuthorizationActivity;
import com.alvatix.yinuo.credit.activity.FormalSchoolingDetailActivity;
import com.alvatix.yinuo.credit.activity.JingDongDetailAcitivity;
import com.alvatix.yinuo.credit.activity.OperateMerchantDetailAcitivity;
import com.alvatix.yinuo.credit.activity.PreRiskReportActivity;
import com.alvatix.yinuo.credit.activity.RiskReportActivity;
import com.alvatix.yinuo.credit.activity.YYSResetServicePasswordActivity;
import com.alvatix.yinuo.credit.view.RiskReportItemDetailView;
import com.alvatix.yinuo.credit.view.RiskReportNumberSuggestView;
import com.alvatix.yinuo.main.activity.CreditActivity;
import com.alvatix.yinuo.main.fragments.CreditFragment;
import com.alvatix.yinuo.misc.bean.MessageEvent;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.misc.view.TitleBar;
import com.alvatix.yinuo.usercenter.activity.UserCreditScoreActivity;
import com.alvatix.yinuo.usercenter.activity.WebViewActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Data source authorizations and their reports, the fund report's screens, and the risk reports.
 */
@RunWith(RobolectricTestRunner.class)
public class CreditReportTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    /** The credential query of a kind as the credit score screen starts it (a verified user). */
    private static <T extends Activity> T startCred(int kind, int status) throws Exception {
        MainActivity main = Screens.tab(3);
        // The kind picks the screen; per the tests below, 11 gives the operator authorization, 8
        // the fund query, 4 the schooling authorization and 10 the JD authorization.
        MixManager.getInstance().startCredActivity(main, kind, status);
        awaitStarted(main);
        return open(main);
    }

    private static String next(Activity screen) {
        // getNextStartedActivity consumes the intent, unlike the peek in awaitStarted, so each
        // call reads the following start.
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    private static <T extends Activity> T show(Class<T> screen, int reportId) {
        // Uses the same "id" extra key as the detail intent in CreditQueryTest.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("id", reportId);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void theOperatorIsAuthorizedWithAnSmsCodeAndItsCallsShow() throws Exception {
        TestBackend.login();
        AuthorizationActivity auth = startCred(11, 2);
        assertEquals("运营商授权", ((TitleBar) auth.findViewById(R.id.title)).getTitle());
        type(auth, R.id.et_authorization_account, "13912340011");
        type(auth, R.id.et_authorization_password, "123456");
        auth.findViewById(R.id.bt_credit_authorization_submit).performClick();
        awaitToast("请输入短信验证码");
        // For this source the account typed above is a phone number, so the code is read for that
        // phone.
        type(auth, R.id.et_sms_code, CreditQueryTest.code("13912340011"));
        auth.findViewById(R.id.bt_credit_authorization_submit).performClick();
        awaitStarted(auth);
        assertEquals(UserCreditScoreActivity.class.getName(), next(auth));

        OperateMerchantDetailAcitivity calls = show(OperateMerchantDetailAcitivity.class, Integer.parseInt(auth.getReportId()));
        RecyclerView list = calls.findViewById(R.id.operate_merchant_recyclerview);
        // The call list loads asynchronously, so any row at all is awaited rather than a fixed
        // count.
        TestBackend.await(() -> Screens.count(list) > 0);

        // a forgotten service password is reset with the operator of the phone's SIM
        auth.findViewById(R.id.tv_forget_password).performClick();
        YYSResetServicePasswordActivity reset = open(auth);
        reset.findViewById(R.id.btn_internet).performClick();
        // With no SIM operator set, the reset button shows only a toast and starts nothing.
        assertEquals("对不起，未获取到您的运营商，请您自行拨打电话重置", ShadowToast.getTextOfLatestToast());
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator("46000");
        // A new reset screen is built after the change so its button works with the SIM operator
        // value just set.
        reset = Robolectric.buildActivity(YYSResetServicePasswordActivity.class).setup().get();
        reset.findViewById(R.id.btn_internet).performClick();
        assertEquals(WebViewActivity.class.getName(), next(reset));
    }

    @Test
    public void theFundIsQueriedInTheChosenCityAndSchoolingWithTheSchool() throws Exception {
        TestBackend.login();
        AccumulationFundQueryActivity fund = startCred(8, 1);
        // City data arrives over the network; the picker needs it before it can open.
        TestBackend.await(() -> !fund.getCityData().isEmpty());
        fund.findViewById(R.id.ll_select_city).performClick();
        // Confirms the dialog's default selection; the label below shows province and city joined.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_conform).performClick();
        assertEquals("上海市上海市", text(fund, R.id.tv_select_city));
        RecyclerView fields = fund.findViewById(R.id.login_type_recyclerview);
        // The login fields for the chosen city arrive after the pick, and this city needs two.
        TestBackend.await(() -> fields.getAdapter() != null && Screens.count(fields) == 2);
        ((TextView) Screens.row(fields, 0).findViewById(R.id.et_login_type_value)).setText("8800123456");
        ((TextView) Screens.row(fields, 1).findViewById(R.id.et_login_type_value)).setText("pw1234");
        fund.findViewById(R.id.bt_accumulation_submit).performClick();
        awaitStarted(fund);
        assertEquals("授权成功，报告生成中", ShadowToast.getTextOfLatestToast());
        // A fund authorization leads to the estimated limit screen, not back to the credit score.
        assertEquals(EstimatedLimitActivity.class.getName(), next(fund));

        AccumulationFundActivity detail = show(AccumulationFundActivity.class, Integer.parseInt(fund.getReportId()));
        TestBackend.await(() -> text(detail, R.id.tv_name).equals("张三"));
        assertEquals("8800123456", text(detail, R.id.tv_hfund_no));
        assertEquals("上海市", text(detail, R.id.tv_city));

        AuthorizationActivity school = startCred(4, 2);
        assertEquals("学信网授权", ((TitleBar) school.findViewById(R.id.title)).getTitle());
        type(school, R.id.et_authorization_account, "zhangsan");
        type(school, R.id.et_authorization_password, "pw1234");
        school.findViewById(R.id.bt_credit_authorization_submit).performClick();
        // The school field is checked locally after account and password, so this toast appears
        // without waiting.
        assertEquals("请输入就读或毕业的学校名称", ShadowToast.getTextOfLatestToast());
        ((TextView) school.findViewById(R.id.et_school)).setText("复旦大学");
        school.findViewById(R.id.bt_credit_authorization_submit).performClick();
        // No toast is awaited here; the screen finishing is the sign that the submit succeeded.
        TestBackend.await(school::isFinishing);
        assertEquals(UserCreditScoreActivity.class.getName(), next(school));
        FormalSchoolingDetailActivity degree = show(FormalSchoolingDetailActivity.class, Integer.parseInt(school.getReportId()));
        TestBackend.await(() -> text(degree, R.id.tv_school_name).equals("复旦大学"));
    }

    @Test
    public void aFundReportOpensItsPageAndOnceDoneShowsItsBills() throws Exception {
        TestBackend.login();
        MainActivity main = Screens.tab(3);
        // the credit score's fund item: its report is made and its page opened
        PrefUtils.putInt("sourceType", 2);
        // sourceType is set to 2 in preferences before createReport runs with 5 and 2. The report
        // id it obtains is then read from preferences under "reportId".
        MixManager.getInstance().createReport(5, 2, main);
        awaitStarted(main);
        WebViewActivity page = open(main);
        String reportId = PrefUtils.getString("reportId", "");
        // the page tells the app it is done: the report is made, back to the credit score
        EventBus.getDefault().post(new MessageEvent("isComplete"));
        awaitStarted(page);
        assertEquals(UserCreditScoreActivity.class.getName(), next(page));

        // The fund report page is built directly, with the saved report id and a "tag" extra of 1.
        Intent intent = new Intent(main, ApproveActivity.class).putExtra("id", Integer.parseInt(reportId)).putExtra("tag", 1);
        ApproveActivity approve = Robolectric.buildActivity(ApproveActivity.class, intent).setup().get();
        // The amount is awaited in its two-decimal form.
        TestBackend.await(() -> text(approve, R.id.tv_price).equals("48620.50"));
        assertEquals("张三", text(approve, R.id.tv_name));
        approve.findViewById(R.id.rl_check_detail).performClick();
        ApproveDetailActivity bills = open(approve);
        TestBackend.await(() -> Screens.count((RecyclerView) bills.findViewById(R.id.recycler_view)) == 2);
        // The header names the same count of records, 2, that the list holds.
        assertEquals("公积金明细（显示最近2条记录）", text(bills, R.id.tv_number));
    }

    @Test
    public void aRiskReportQueryOfAVerifiedUserGoesToPaying() throws Exception {
        String phone = CreditQueryTest.newUser();
        List<Object> verified = new ArrayList<>();
        // The new user's name and ID number are verified through MixManager first, so the risk
        // report path sees a verified user.
        MixManager.getInstance().verify("赵六", "320102199206150818", phone, verified::add);
        TestBackend.await(() -> !verified.isEmpty());

        CreditActivity credit = CreditQueryTest.creditTab();
        Screens.page(credit, CreditFragment.class).getView().findViewById(R.id.img_anti_fraud_report).performClick();
        PreRiskReportActivity pre = open(credit);
        // The price loads asynchronously and must appear before the confirm button is used.
        TestBackend.await(() -> text(pre, R.id.tv_price).equals("19.9"));
        pre.findViewById(R.id.btn_conform).performClick();
        awaitStarted(pre);
        Intent pay = shadowOf(pre).getNextStartedActivity();
        assertEquals(PayForActivity.class.getName(), pay.getComponent().getClassName());
        // The price shown is passed on as money; the 0.001 delta absorbs floating-point error.
        assertEquals(19.9, pay.getDoubleExtra("money", 0), 0.001);
        assertEquals(2, pay.getIntExtra("reportType", 0));

        // the sample report, and its own query button
        pre.findViewById(R.id.ll_check).performClick();
        RiskReportActivity sample = open(pre);
        // The sample report page loads a URL containing the report's path.
        assertTrue(shadowOf(sample.<android.webkit.WebView>findViewById(R.id.web_view)).getLastLoadedUrl().contains("h5/report/dqjc/new"));
        sample.findViewById(R.id.btn_conform).performClick();
        awaitStarted(sample);
        assertEquals(PayForActivity.class.getName(), next(sample));
    }

    @Test
    public void aJdQueryShowsTheBaitiaoAndAssets() throws Exception {
        TestBackend.login();
        AuthorizationActivity auth = startCred(10, 2);
        assertEquals("京东授权", ((TitleBar) auth.findViewById(R.id.title)).getTitle());
        // An empty account is refused locally, before any request.
        auth.findViewById(R.id.bt_credit_authorization_submit).performClick();
        assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast());
        type(auth, R.id.et_authorization_account, "zhangsan_jd");
        type(auth, R.id.et_authorization_password, "pw1234");
        auth.findViewById(R.id.bt_credit_authorization_submit).performClick();
        awaitToast("请输入短信验证码");
        // without the code the second submit is refused by the screen itself
        auth.findViewById(R.id.bt_credit_authorization_submit).performClick();
        assertEquals("短信验证码不能为空", ShadowToast.getTextOfLatestToast());
        // The code goes to the logged-in user's phone, not to the account name typed above.
        type(auth, R.id.et_sms_code, CreditQueryTest.code("13800138000"));
        auth.findViewById(R.id.bt_credit_authorization_submit).performClick();
        awaitStarted(auth);
        assertEquals(UserCreditScoreActivity.class.getName(), next(auth));

        JingDongDetailAcitivity jd = show(JingDongDetailAcitivity.class, Integer.parseInt(auth.getReportId()));
        // contains is used because the amount appears within longer text.
        TestBackend.await(() -> text(jd, R.id.tv_baitiao_total_amount).contains("12000.00"));
        assertTrue(text(jd, R.id.tv_wallet_amount).contains("500.00"));
    }

    @Test
    public void theRiskReportViewsGrowWithTheirRowsAndBandTheScore() {
        RiskReportItemDetailView detail = new RiskReportItemDetailView(RuntimeEnvironment.getApplication());
        // One item row height from resources; every expected height below is a multiple of it.
        int row = RuntimeEnvironment.getApplication().getResources().getDimensionPixelSize(R.dimen.credit_report_item_detail_height);
        detail.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        // With no data, the view measures two rows tall.
        assertEquals(row * 2, detail.getMeasuredHeight());
        detail.setData(java.util.Arrays.asList("网贷平台:2", "银行:1", "其他"), 3, "平台");
        detail.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        // After three entries, the height is five rows, three more than the empty view.
        assertEquals(row * 5, detail.getMeasuredHeight());
        detail.layout(0, 0, 600, row * 5);
        // Drawing into a bitmap of the measured size checks that rendering the entries, including
        // one without a colon, does not throw.
        detail.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(600, row * 5, android.graphics.Bitmap.Config.ARGB_8888)));

        RiskReportNumberSuggestView score = new RiskReportNumberSuggestView(RuntimeEnvironment.getApplication());
        // Each pair is a score and its expected position: below 20 gives 0, 20 to 79 gives 1, and
        // 80 and above gives 2. The values -5 and 100 probe the ends.
        int[][] bands = {{-5, 0}, {19, 0}, {20, 1}, {79, 1}, {80, 2}, {100, 2}};
        for (int[] band : bands) {
            score.setScore(band[0]);
            assertEquals("score " + band[0], band[1], score.getChoosePosition());
        }
    }
}
