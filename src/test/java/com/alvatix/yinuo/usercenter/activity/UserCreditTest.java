/*
 * Exercises credit screens reached from the me tab as a logged-in user. It covers the score screen
 * and its work-info form, the records list with its finished tab and two kinds of search, buying a
 * report pack by wallet and paying a report from it, and the price path when no pack exists.
 * fromMe opens a me-tab item; makeReport and pack call CreditInternetUtil directly with list
 * callbacks and wait for the first answer; tapRightText clicks a title-bar view by its words. The
 * pack test reads counts before buying and compares differences, so earlier purchases don't upset
 * it.
 */
package com.alvatix.yinuo.usercenter.activity;

import static com.alvatix.yinuo.Screens.count;
import static com.alvatix.yinuo.Screens.open;
import static com.alvatix.yinuo.Screens.row;
import static com.alvatix.yinuo.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alvatix.yinuo.MainActivity;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.Screens;
import com.alvatix.yinuo.TestBackend;
import com.alvatix.yinuo.aredit.ChoosePayActivity;
import com.alvatix.yinuo.aredit.PayFinishActivity;
import com.alvatix.yinuo.aredit.PayForActivity;
import com.alvatix.yinuo.aredit.PhoneRiskReportActivity;
import com.alvatix.yinuo.credit.activity.CreditQueryActivity;
import com.alvatix.yinuo.credit.activity.WorkInfoVerifyActivity;
import com.alvatix.yinuo.model.credit.UserPackInfoModel;
import com.alvatix.yinuo.utils.CreditInternetUtil;
import com.alvatix.yinuo.utils.InternetCallBack;
import com.britera.internet.BaseResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The credit score, the credit records and their search, and report packages bought and used.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCreditTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        TestBackend.login();
    }

    /** The screen an item of the me tab opens. */
    private static <T extends Activity> T fromMe(int item) throws Exception {
        MainActivity main = Screens.tab(3);
        main.findViewById(item).performClick();
        return open(main);
    }

    /** Taps the words on the right of the screen's title bar. */
    private static void tapRightText(Activity screen, String words) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT collects every view in the title bar whose text contains the words.
        // The last match is the one clicked, and no match throws IndexOutOfBoundsException.
        screen.findViewById(R.id.title).findViewsWithText(found, words, View.FIND_VIEWS_WITH_TEXT);
        found.get(found.size() - 1).performClick();
    }

    private static void makeReport(int reportType, String name) throws InterruptedException {
        List<Object> made = new ArrayList<>();
        // The answer is collected through made::add, the other callback is null, and the wait ends
        // once any answer, success or not, has arrived.
        CreditInternetUtil.createReport(reportType, 0, "310101199001011234", "13912345678", name, false, 1, made::add, null);
        TestBackend.await(() -> !made.isEmpty());
    }

    /** The pack of a report type as the user's pack info answers it (null when none). */
    private static UserPackInfoModel pack(String reportType) throws InterruptedException {
        List<Object> got = new ArrayList<>();
        // The report type arrives as a string and is parsed to the int the call takes. The first
        // answer's data is cast to a list of packs, and only its first pack is returned.
        CreditInternetUtil.getMoneySetMeal(Integer.parseInt(reportType), got::add);
        TestBackend.await(() -> !got.isEmpty());
        ArrayList<UserPackInfoModel> packs = (ArrayList<UserPackInfoModel>) ((BaseResponse) got.get(0)).getData();
        return packs.isEmpty() ? null : packs.get(0);
    }

    @Test
    public void theCreditScoreShowsTheScoreTheLimitAndTheLoansItReaches() throws Exception {
        UserCreditScoreActivity score = fromMe(R.id.ll_score);
        // Both the loan-privilege title and the credit-data flag must be ready before the fixed
        // values below are read.
        TestBackend.await(() -> "信用贷款特权".equals(text(score, R.id.tv_text_title)) && score.isHaveCreditData());
        assertEquals("650", text(score, R.id.tv_score));
        assertEquals("A", text(score, R.id.tv_score_detail_1));
        assertEquals("优秀", text(score, R.id.tv_score_detail_2));
        assertEquals("5000", text(score, R.id.tv_money));
        assertEquals(2, count(score.findViewById(R.id.recycler_view_loan)));

        // the work details saved from their item count as verified
        RecyclerView items = score.findViewById(R.id.recycler_view_verify);
        // Row 8 is the work-info item. Saving it moves the finished count from 5/10 to 6/10, one
        // more verified item.
        assertEquals("工作信息认证", text(row(items, 8), R.id.tv_title));
        assertEquals("未认证", text(row(items, 8), R.id.tv_detail));
        assertEquals("5/10", text(score, R.id.tv_finish_times));
        row(items, 8).performClick();
        WorkInfoVerifyActivity work = open(score);
        // Picking the first option in each of the three option lists completes the form before it
        // is submitted.
        for (int item : new int[]{R.id.item_work_unit_property, R.id.item_work_unit_year, R.id.item_work_monthly_income}) {
            row(work.findViewById(item).findViewById(R.id.intelligent_option_recyclerview), 0).performClick();
        }
        work.findViewById(R.id.btn_submit).performClick();
        // Submitting starts a screen once the backend answers, and open(work) takes it as a new
        // score screen. The earlier score screen is left unchanged.
        TestBackend.await(() -> shadowOf(work).peekNextStartedActivity() != null);
        UserCreditScoreActivity again = open(work);
        RecyclerView verified = again.findViewById(R.id.recycler_view_verify);
        TestBackend.await(() -> again.isHaveCreditData() && "认证成功".equals(text(row(verified, 8), R.id.tv_detail)));
        assertEquals("6/10", text(again, R.id.tv_finish_times));

        score.findViewById(R.id.ll_credit).performClick();
        UserCreditScoreLoanListActivity loans = open(score);
        RecyclerView list = loans.findViewById(R.id.recycler_view);
        // The loan list reached from ll_credit must hold more than the two loans shown on the
        // score screen.
        TestBackend.await(() -> count(list) > 2);
    }

    @Test
    public void theCreditRecordsListTheReportsAndTheSearchFindsThem() throws Exception {
        // Types 7 and 4 are made in that order, and the later report, asked about 孙小美, is expected
        // at row 0, unpaid and awaiting authorisation.
        makeReport(7, "钱多多");
        makeReport(4, "孙小美");
        UserCreditRecordActivity records = fromMe(R.id.item_credit_record);
        RecyclerView list = records.findViewById(R.id.recycler_credit_record);
        TestBackend.await(() -> count(list) >= 2);
        assertEquals("查询人:孙小美", text(row(list, 0), R.id.tv_people));
        assertEquals("通话风险检测报告", text(row(list, 0), R.id.tv_title));
        assertEquals("待授权", text(row(list, 0), R.id.tv_detail));
        assertEquals("未支付", text(row(list, 0), R.id.tv_tag));

        // the finished tab holds no unfinished report
        records.findViewById(R.id.rl_record_finished).performClick();
        // After the tab switch, the list must either empty out or lose the unfinished report from
        // row 0. Then every remaining row must read 已生成.
        TestBackend.await(() -> count(list) == 0 || !text(row(list, 0), R.id.tv_people).equals("查询人:孙小美"));
        for (int i = 0; i < count(list); i++) {
            assertEquals("已生成", text(row(list, i), R.id.tv_detail));
        }

        // search by the name of the one asked about
        records.findViewById(R.id.font_search).performClick();
        UserCreditRecordSearchActivity search = open(records);
        // Searching with an empty field must start nothing; only after a name is entered does the
        // search open its results.
        tapRightText(search, "搜索");
        assertFalse(shadowOf(search).peekNextStartedActivity() != null);
        ((EditText) search.findViewById(R.id.et_title)).setText("钱多多");
        tapRightText(search, "搜索");
        UserCreditRecordSearchDetailActivity found = open(search);
        RecyclerView results = found.findViewById(R.id.recycler_view);
        TestBackend.await(() -> count(results) > 0);
        for (int i = 0; i < count(results); i++) {
            assertEquals("查询人:钱多多", text(row(results, i), R.id.tv_people));
        }

        // or by the kind of report
        RecyclerView kinds = search.findViewById(R.id.recycler_view);
        assertEquals("多头借贷检测报告", text(row(kinds, 3), R.id.tv_title));
        row(kinds, 3).findViewById(R.id.tv_title).performClick();
        UserCreditRecordSearchDetailActivity byKind = open(search);
        RecyclerView kindResults = byKind.findViewById(R.id.recycler_view);
        TestBackend.await(() -> count(kindResults) > 0);
        for (int i = 0; i < count(kindResults); i++) {
            assertEquals("多头借贷检测报告", text(row(kindResults, i), R.id.tv_title));
        }
    }

    @Test
    public void aPackBoughtIsShownAndAReportPaidFromItIsCounted() throws Exception {
        UserPackInfoModel before = pack("4");
        // A missing pack counts as zero bought and zero used, so the differences below hold on a
        // first run too.
        int all = before == null ? 0 : Integer.parseInt(before.getAllCount());
        int used = before == null ? 0 : Integer.parseInt(before.getUseCount());

        // buy the three-report pack of the call risk report from the wallet
        UserPackageActivity mine = fromMe(R.id.item_my_package);
        mine.findViewById(R.id.btn_buy_package).performClick();
        UserBuyPackageActivity buy = open(mine);
        RecyclerView phonePacks = buy.findViewById(R.id.recycler_view_th);
        TestBackend.await(() -> count(phonePacks) > 0);
        assertEquals("通话风险检测报告", text(buy, R.id.tv_thfx_title));
        row(phonePacks, 0).performClick();
        // After the first pack row is picked, the total and the discount shown must be the pack's
        // fixed figures.
        assertEquals("￥25.9", text(buy, R.id.tv_total_money));
        assertEquals("￥3.8", text(buy, R.id.tv_discount_money));
        buy.findViewById(R.id.btn_submit_orders).performClick();
        ChoosePayActivity choose = open(buy);
        assertEquals("通话风险检测报告", text(row(choose.findViewById(R.id.recycler_view), 0), R.id.tv_title));
        choose.findViewById(R.id.radio_wallet).performClick();
        choose.findViewById(R.id.btn_conform).performClick();
        // Paying by wallet asks for confirmation in a dialog; once confirmed, the choose screen
        // finishes and has started PayFinishActivity.
        Screens.dialogView(R.id.btn_conform).performClick();
        TestBackend.await(choose::isFinishing);
        PayFinishActivity finish = open(choose);

        // what was bought
        finish.findViewById(R.id.btn_check).performClick();
        UserBuyDetailsActivity bought = open(finish);
        RecyclerView buys = bought.findViewById(R.id.recycler_view_buy_details);
        TestBackend.await(() -> count(buys) > 0);
        assertEquals("通话风险检测报告", text(row(buys, 0), R.id.tv_title));
        // The purchase detail lists the pack at its price for three reports.
        assertEquals("￥25.9/3次", text(row(buys, 0), R.id.tv_money));

        // a report of the kind is paid from the pack, as the report screen offers it
        PhoneRiskReportActivity sample = Robolectric.buildActivity(PhoneRiskReportActivity.class).setup().get();
        // With a pack of type 4 left, the callback shows a dialog offering pack payment.
        // Confirming creates a report and starts CreditQueryActivity with a positive reportId.
        CreditInternetUtil.getMoneySetMeal(4, new InternetCallBack(sample, 15, 4, 0));
        TestBackend.await(() -> Screens.dialog().findViewById(R.id.tv_dialog_content) != null);
        assertEquals("您将使用查询套餐支付本次报告", text(Screens.dialog(), R.id.tv_dialog_content));
        Screens.dialog().findViewById(R.id.btn_conform).performClick();
        TestBackend.await(() -> shadowOf(sample).peekNextStartedActivity() != null);
        Intent query = shadowOf(sample).getNextStartedActivity();
        assertEquals(CreditQueryActivity.class.getName(), query.getComponent().getClassName());
        assertTrue(query.getIntExtra("reportId", 0) > 0);

        // the packs and their use
        UserPackageActivity packs = fromMe(R.id.item_my_package);
        RecyclerView rows = packs.findViewById(R.id.recycler_view_user_package);
        TestBackend.await(() -> count(rows) > 0);
        int at = 0;
        while (!text(row(rows, at), R.id.tv_title).equals("通话风险检测报告")) {
            at++;
        }
        // Buying adds three and the report uses one: starting from 3 bought and 1 used, the row
        // must show 6 and 2. The loop stops at the call-risk row and runs past the end if that row
        // is missing.
        assertEquals(String.valueOf(all + 3), text(row(rows, at), R.id.tv_total_number));
        assertEquals(String.valueOf(used + 1), text(row(rows, at), R.id.tv_used_number));
        row(rows, at).performClick();
        UserUseDetailsActivity uses = open(packs);
        RecyclerView usedReports = uses.findViewById(R.id.recycler_view_use_details);
        // Every use of the pack is listed, so the count equals used + 1, and the first row is
        // tagged as paid from the pack.
        TestBackend.await(() -> count(usedReports) == used + 1);
        assertEquals("套餐支付", text(row(usedReports, 0), R.id.tv_tag));
    }

    @Test
    public void withoutAPackLeftTheReportIsPricedInstead() throws Exception {
        // nobody bought a pack of the professional credit report: a report from a pack is refused
        List<Object> made = new ArrayList<>();
        // This createReport overload asks for a report paid from a pack; with no pack of type 3
        // the answer must be a failure.
        CreditInternetUtil.createReport(0, 3, 0, 1, made::add, null);
        TestBackend.await(() -> !made.isEmpty());
        assertFalse(((BaseResponse) made.get(0)).isSuccess());
        assertEquals(null, pack("3"));

        // and the report screen goes on to its price
        PhoneRiskReportActivity sample = Robolectric.buildActivity(PhoneRiskReportActivity.class).setup().get();
        // With no pack, the same callback skips the dialog and starts PayForActivity at the full
        // price of 29.9.
        CreditInternetUtil.getMoneySetMeal(3, new InternetCallBack(sample, 15, 3, 0));
        TestBackend.await(() -> shadowOf(sample).peekNextStartedActivity() != null);
        Intent pay = shadowOf(sample).getNextStartedActivity();
        assertEquals(PayForActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(29.9, pay.getDoubleExtra("money", 0), 0.001);
    }
}
