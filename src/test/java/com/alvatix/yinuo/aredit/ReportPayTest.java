/*
 * Drives the report purchase flow against the backend with the seed user logged in. A report
 * screen prices a report, PayForActivity shows the packs and discounts, ChoosePayActivity picks
 * the channel, and the user's wallet and report list are read back from the backend to check what
 * was charged and created. The helpers build that chain so each test starts from a priced order
 * screen. The handler and the RxJava scheduler hook are static, and tearDown clears them so they
 * do not carry into later tests.
 */
package com.alvatix.yinuo.aredit;

import static com.alvatix.yinuo.Screens.open;
import static com.alvatix.yinuo.Screens.row;
import static com.alvatix.yinuo.Screens.started;
import static com.alvatix.yinuo.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.alvatix.yinuo.EnsurePayActivity;
import com.alvatix.yinuo.MainApplication;
import com.alvatix.yinuo.MyHandler;
import com.alvatix.yinuo.NativeMethodModule;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.Screens;
import com.alvatix.yinuo.TestBackend;
import com.alvatix.yinuo.credit.activity.CreditQueryActivity;
import com.alvatix.yinuo.login.LoginActivity;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.model.usercenter.AllowancesModel;
import com.alvatix.yinuo.model.usercenter.ReportModel;
import com.alvatix.yinuo.usercenter.activity.UserCreditRecordActivity;
import com.alvatix.yinuo.utils.CreditInternetUtil;
import com.alvatix.yinuo.utils.InternetCallBack;
import com.alvatix.yinuo.utils.RequestUtil;
import com.alvatix.yinuo.wxapi.WXPayEntryActivity;
import com.britera.internet.BaseResponse;
import com.facebook.react.bridge.ReactApplicationContext;
import com.tencent.mm.opensdk.modelpay.PayResp;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Buying a report (points, wallet, Alipay, WeChat), the report pages, and the payment SDKs' own
 * screens.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportPayTest {

    /**
     * The seed user's uid, set in setUp by TestBackend.login.
     */
    private int uid;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        // login runs after start so that the token and user info belong to the fresh backend and
        // application.
        uid = TestBackend.login();
    }

    @After
    public void tearDown() {
        MainApplication.handler = null;
        RxJavaPlugins.reset();
    }

    /**
     * The wallet amount is parsed to BigDecimal for exact sums; assertEquals uses
     * BigDecimal.equals, which also compares scale, so 10.0 and 10.00 would differ.
     */
    static BigDecimal balance(int uid) throws InterruptedException {
        return new BigDecimal(Screens.wallet(uid).getCurrentAmount());
    }

    /** The user's reports of a type, newest first, as the report list answers them. */
    static List<ReportModel.ListBean> reports(int uid, String reportType) throws InterruptedException {
        // Page 1 with a size of 100 fetches the whole list; the callback receives the raw
        // BaseResponse, whose data is cast to ReportModel.
        List<Object> got = new ArrayList<>();
        RequestUtil.getReportList(uid, 0, null, reportType, null, null, 1, 100, got::add);
        TestBackend.await(() -> !got.isEmpty());
        return ((ReportModel) ((BaseResponse) got.get(0)).getData()).getList();
    }

    /** The order screen as the report screen opens it once the report is priced (InternetCallBack 3). */
    static PayForActivity payFor(Activity page, int reportType) throws Exception {
        // Callback type 3 is the path that starts the order screen once the price answers;
        // peekNextStartedActivity leaves the intent in place so open can take it.
        CreditInternetUtil.getReportMoney(reportType, 0, new InternetCallBack(page, 3, reportType, 0));
        TestBackend.await(() -> shadowOf(page).peekNextStartedActivity() != null);
        PayForActivity payFor = open(page);
        RecyclerView packs = payFor.findViewById(R.id.recycler_view_meal);
        // The packs load after the screen opens, so callers wait until more than two rows exist
        // before picking rows by index.
        TestBackend.await(() -> packs.getAdapter().getItemCount() > 2);
        return payFor;
    }

    /**
     * Paying from the wallet asks for confirmation in a dialog, and that dialog's confirm button
     * has the same id, btn_conform, as the screen's own button.
     */
    static void payFromWallet(ChoosePayActivity choose) throws InterruptedException {
        choose.findViewById(R.id.radio_wallet).performClick();
        choose.findViewById(R.id.btn_conform).performClick();
        Screens.dialogView(R.id.btn_conform).performClick();
    }

    /** The page a report screen shows, as the stand-in serves the address its web view loads. */
    static String page(Activity screen) throws Exception {
        // The page is fetched directly from the last URL the web view was given and reduced to the
        // text of its h1 with id head.
        String url = shadowOf((WebView) screen.findViewById(R.id.web_view)).getLastLoadedUrl();
        try (Scanner in = new Scanner(new URL(url).openStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next().replaceAll(".*<h1 id=\"head\">([^<]*)</h1>.*", "$1");
        }
    }

    /**
     * The report count is taken first so the checks are relative: one more type 4 report, newest
     * first and paid, and the balance down by exactly 9.90.
     */
    @Test
    public void aReportPaidFromTheWalletSpendsTheBalanceAndGoesOnToTheQuery() throws Exception {
        BigDecimal before = balance(uid);
        int bought = reports(uid, "4").size();
        PhoneRiskReportActivity sample = Robolectric.buildActivity(PhoneRiskReportActivity.class).setup().get();
        PayForActivity payFor = payFor(sample, 4);
        assertEquals("￥9.9", text(payFor, R.id.tv_pay_amount_of_money));

        payFor.findViewById(R.id.btn_conform).performClick();
        ChoosePayActivity choose = open(payFor);
        assertEquals("￥9.9", text(choose, R.id.tv_money));
        payFromWallet(choose);
        TestBackend.await(choose::isFinishing);

        // After the wallet pays, the choose screen finishes and starts the query screen with type
        // 10 and report type 4.
        Intent query = started(choose);
        assertEquals(CreditQueryActivity.class.getName(), query.getComponent().getClassName());
        assertEquals(10, query.getIntExtra("type", 0));
        assertEquals(4, query.getIntExtra("reportType", 0));
        assertEquals(before.subtract(new BigDecimal("9.90")), balance(uid));
        List<ReportModel.ListBean> reports = reports(uid, "4");
        assertEquals(bought + 1, reports.size());
        assertEquals("已支付", reports.get(0).getPayStatus());
        assertEquals("通话风险检测报告", reports.get(0).getReportName());
    }

    /**
     * Neither Alipay nor WeChat completes a payment here: each only shows its toast, the confirm
     * button is usable again, and neither the balance nor the report count changes.
     */
    @Test
    public void alipayAndWechatLeaveTheOrderUnpaid() throws Exception {
        BigDecimal before = balance(uid);
        int bought = reports(uid, "7").size();
        LoanReportActivity sample = Robolectric.buildActivity(LoanReportActivity.class).setup().get();
        PayForActivity payFor = payFor(sample, 7);
        payFor.findViewById(R.id.btn_conform).performClick();
        ChoosePayActivity choose = open(payFor);

        choose.findViewById(R.id.radio_zhifubao).performClick();
        choose.findViewById(R.id.btn_conform).performClick();
        // Each wait runs until that channel's own toast appears before the next channel is tried,
        // so the second tap does not overlap the first.
        TestBackend.await(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));

        choose.findViewById(R.id.radio_weixin).performClick();
        choose.findViewById(R.id.btn_conform).performClick();
        TestBackend.await(() -> "您尚未安装微信".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(choose.getConformButton().isClickable());

        assertFalse(choose.isFinishing());
        assertEquals(before, balance(uid));
        assertEquals(bought, reports(uid, "7").size());
    }

    @Test
    public void aReportPageShowsOnlyAPaidReport() throws Exception {
        // a report bought from the wallet, and one made without paying
        PayForActivity payFor = payFor(Robolectric.buildActivity(PhoneRiskReportActivity.class).setup().get(), 4);
        payFor.findViewById(R.id.btn_conform).performClick();
        ChoosePayActivity choose = open(payFor);
        payFromWallet(choose);
        TestBackend.await(choose::isFinishing);
        List<Object> made = new ArrayList<>();
        CreditInternetUtil.createReport(7, 0, "310101199001011234", "13912345678", "李四", false, 1, made::add, choose);
        TestBackend.await(() -> !made.isEmpty());

        // opened from the credit records as the list opens them
        UserCreditRecordActivity records = Robolectric.buildActivity(UserCreditRecordActivity.class).setup().get();
        // Row 0 is the newest report, the unpaid one made last; its tag and the page its screen
        // opens both carry the unpaid text.
        RecyclerView list = records.findViewById(R.id.recycler_credit_record);
        TestBackend.await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals("未支付", text(row(list, 0), R.id.tv_tag));
        row(list, 0).performClick();
        LoanReportActivity unpaid = open(records);
        assertEquals("报告未支付", page(unpaid));

        // The paid report goes to its screen as the serializable bean extra; its page must show a
        // different heading from the unpaid one.
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", reports(uid, "4").get(0));
        PhoneRiskReportActivity paid = Robolectric.buildActivity(PhoneRiskReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PhoneRiskReportActivity.class).putExtras(bundle)).setup().get();
        assertEquals("报告生成中", page(paid));

        // the samples that the report introductions show
        assertEquals("样例报告", page(Robolectric.buildActivity(LoanReportActivity.class).setup().get()));
        assertEquals("样例报告", page(Robolectric.buildActivity(ProfessionalCreditReportActivity.class).setup().get()));
    }

    @Test
    public void ensurePayHandsAlipaysAnswerToTheScriptSide() throws Exception {
        List<Message> answers = new ArrayList<>();
        // Each message is copied with Message.obtain(msg) because Android recycles the original
        // after handleMessage returns.
        MainApplication.handler = new MyHandler(null) {
            @Override
            public void handleMessage(Message msg) {
                answers.add(Message.obtain(msg));
            }
        };
        Activity current = Robolectric.buildActivity(Activity.class).setup().get();
        ReactApplicationContext react = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        react.onResume(current);
        // The call starts EnsurePayActivity from the resumed activity; opening that screen runs
        // the payment, and its answer arrives at the handler with what 4 and the result text as
        // obj.
        new NativeMethodModule(react).startAliPay("out_trade_no=1&total_amount=9.90");

        EnsurePayActivity ensure = open(current);
        TestBackend.await(() -> !answers.isEmpty());
        assertEquals(4, answers.get(0).what);
        assertEquals("支付取消", answers.get(0).obj);
        assertTrue(ensure.isFinishing());
    }

    @Test
    public void wechatsCancelledPaymentIsToldAndTheScreenCloses() throws Exception {
        // The response code -2 goes into the bundle along with the SDK's message extras; the entry
        // screen must toast the cancel text for it and finish.
        PayResp resp = new PayResp();
        resp.errCode = -2;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class)
                .putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 638058496)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 638058496, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", 5);

        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
    }

    /**
     * For report type 4 no points may be used: tapping the points row only toasts, and the price
     * stays at 9.9.
     */
    @Test
    public void pointsAndAnAllowanceLowerThePriceAndTheWalletPaysWhatIsLeft() throws Exception {
        // 8% of the price in whole yuan may be paid with points, ten points a yuan
        PayForActivity cheap = payFor(Robolectric.buildActivity(PhoneRiskReportActivity.class).setup().get(), 4);
        cheap.findViewById(R.id.rl_allowance).performClick();
        assertEquals("不可抵扣诺豆", ShadowToast.getTextOfLatestToast());
        assertEquals("￥9.9", text(cheap, R.id.tv_pay_amount_of_money));

        BigDecimal before = balance(uid);
        int points = Screens.wallet(uid).getNdAmount();
        // For type 7 the price is 19.9: 8% is 1.592, or 1 whole yuan, worth 10 points, so the row
        // offers 10 points and tapping it lowers the price to 18.9.
        PayForActivity payFor = payFor(Robolectric.buildActivity(LoanReportActivity.class).setup().get(), 7);
        // the points offered come with the user's info, which may answer after the prices
        TestBackend.await(() -> "可用10诺豆抵扣".equals(text(payFor, R.id.tv_nuo_dou_allowance)));
        payFor.findViewById(R.id.rl_allowance).performClick();
        assertEquals("￥18.9", text(payFor, R.id.tv_pay_amount_of_money));

        // an allowance picked in its dialog comes off too, never below nothing
        AllowancesModel allowance = new AllowancesModel();
        // An allowance of 5 takes 18.9 to 13.9, and the discount line adds the points and the
        // allowance together: 1 + 5 = 6.00.
        allowance.setAmount(5);
        allowance.setCheck(true);
        payFor.setCheckData(allowance);
        assertEquals("￥13.9", text(payFor, R.id.tv_pay_amount_of_money));
        assertEquals("￥6.00", text(payFor, R.id.tv_already_discount));
        // At 50 the allowance is more than 18.9, so the price stops at 0.0; unchecking it brings
        // back 18.9 with the points still applied.
        allowance.setAmount(50);
        payFor.setCheckData(allowance);
        assertEquals("￥0.0", text(payFor, R.id.tv_pay_amount_of_money));
        allowance.setCheck(false);
        payFor.setCheckData(allowance);
        assertEquals("￥18.9", text(payFor, R.id.tv_pay_amount_of_money));
        // the user's allowance 2 (20 yuan) pays the rest; it is used then
        allowance.setCid(2);
        allowance.setAmount(20);
        allowance.setCheck(true);
        payFor.setCheckData(allowance);

        // Allowance 2 (20) covers all of 18.9, so the wallet pays nothing and the balance stays
        // the same, while exactly the 10 offered points are spent.
        payFor.findViewById(R.id.btn_conform).performClick();
        ChoosePayActivity choose = open(payFor);
        payFromWallet(choose);
        TestBackend.await(choose::isFinishing);
        assertEquals(before, balance(uid));
        assertEquals(points - 10, Screens.wallet(uid).getNdAmount());
    }

    @Test
    public void anAllowanceIsDroppedWhenAnotherPackIsChosen() throws Exception {
        BigDecimal before = balance(uid);
        PayForActivity payFor = payFor(Robolectric.buildActivity(ProfessionalCreditReportActivity.class).setup().get(), 3);
        AllowancesModel allowance = new AllowancesModel();
        allowance.setCid(2);
        allowance.setAmount(20);
        allowance.setCheck(true);
        // Type 3's first pack costs 29.9, so 20 off shows 9.9; after choosing pack 2 the screen
        // shows its full 129.0, and after going back to pack 0 it shows 29.9, not 9.9, so the
        // allowance was dropped.
        payFor.setCheckData(allowance);
        assertEquals("￥9.9", text(payFor, R.id.tv_pay_amount_of_money));
        RecyclerView packs = payFor.findViewById(R.id.recycler_view_meal);
        row(packs, 2).performClick();
        assertEquals("￥129.0", text(payFor, R.id.tv_pay_amount_of_money));
        row(packs, 0).performClick();
        assertEquals("￥29.9", text(payFor, R.id.tv_pay_amount_of_money));
        payFor.findViewById(R.id.btn_conform).performClick();
        ChoosePayActivity choose = open(payFor);
        payFromWallet(choose);
        TestBackend.await(choose::isFinishing);
        // The wallet is charged the full price of pack 0, 29.90, with no allowance taken off.
        assertEquals(before.subtract(new BigDecimal("29.90")), balance(uid));
    }

    /**
     * The order screen is set up once, then given a new intent whose money extra is 9.9, and the
     * amount it shows must follow that extra.
     */
    @Test
    public void aReusedOrderScreenTakesTheNewAmount() throws Exception {
        LoanReportActivity page = Robolectric.buildActivity(LoanReportActivity.class).setup().get();
        CreditInternetUtil.getReportMoney(7, 0, new InternetCallBack(page, 3, 7, 0));
        Intent[] order = new Intent[1];
        TestBackend.await(() -> (order[0] = Screens.started(page)) != null);
        ActivityController<PayForActivity> payFor = Robolectric.buildActivity(PayForActivity.class, order[0]).setup();
        payFor.newIntent(new Intent(order[0]).putExtra("money", 9.9));
        assertEquals("￥9.9", text(payFor.get(), R.id.tv_pay_amount_of_money));
    }

    @Test
    public void aQueryTappedLoggedOutOpensTheLoginAndLeavesTheButtonUsable() throws Exception {
        // With a null token the user counts as logged out; each sample screen's query button must
        // then start LoginActivity and stay clickable.
        PrefUtils.putString("token", null);
        for (Class<? extends Activity> screen : List.of(LoanReportActivity.class, PhoneRiskReportActivity.class)) {
            Activity sample = Robolectric.buildActivity(screen).setup().get();
            sample.findViewById(R.id.btn_conform).performClick();
            assertEquals(LoginActivity.class.getName(), Screens.started(sample).getComponent().getClassName());
            assertTrue(sample.findViewById(R.id.btn_conform).isClickable());
        }
    }

    @Test
    public void aPackBeyondTheBalanceIsRefused() throws Exception {
        BigDecimal before = balance(uid);
        PayForActivity payFor = payFor(Robolectric.buildActivity(LoanReportActivity.class).setup().get(), 2);
        RecyclerView packs = payFor.findViewById(R.id.recycler_view_meal);
        // Pack 3 of type 2 costs 149.0, more than the wallet can pay, so the backend must refuse
        // it.
        row(packs, 3).performClick();
        assertEquals("￥149.0", text(payFor, R.id.tv_pay_amount_of_money));
        payFor.findViewById(R.id.btn_conform).performClick();
        ChoosePayActivity choose = open(payFor);
        // the payment held on its way: the button stays locked until the refusal comes back
        TestScheduler network = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(io -> network);
        payFromWallet(choose);
        ShadowLooper.idleMainLooper();
        assertFalse(choose.getConformButton().isClickable());
        network.triggerActions();
        RxJavaPlugins.reset();
        TestBackend.await(() -> "钱包余额不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(choose.getConformButton().isClickable());
        assertFalse(choose.isFinishing());
        assertEquals(before, balance(uid));
    }
}
