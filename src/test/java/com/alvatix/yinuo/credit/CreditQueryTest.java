/*
 * Robolectric tests drive the credit screens through the app's own activities and HTTP requests
 * against TestBackend, which is started before every test. Shared static helpers provide the
 * steps: call subscribes a request through InternetUtil and blocks until the first reply or error
 * arrives, newUser registers and logs in a fresh phone, and creditTab, grid and tapTaobao walk
 * from the home tab to the credit grid and the screen its first entry starts. Each test chains
 * these helpers, clicks buttons and waits with TestBackend.await for a started screen, a toast or
 * a list count before asserting. CreditReportTest reuses code, type, awaitStarted, awaitToast,
 * newUser and creditTab.
 */
package com.alvatix.yinuo.credit;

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
import android.widget.TextView;
import android.support.v4.view.ViewPager;
import com.alvatix.loanproduct.fragment.CreditCardFragment;
import com.alvatix.yinuo.home.activity.CreditCardActivity;
import com.alvatix.yinuo.model.loanproduct.CreditCardRecordModel;
import com.alvatix.yinuo.usercenter.activity.WebViewActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.alvatix.yinuo.MainActivity;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.Screens;
import com.alvatix.yinuo.TestBackend;
import com.alvatix.yinuo.credit.activity.AuthorizationActivity;
import com.alvatix.yinuo.credit.activity.CreditQueryActivity;
import com.alvatix.yinuo.credit.activity.NameAuthenticationActivity;
import com.alvatix.yinuo.credit.activity.TaoBaoDetailActivity;
import com.alvatix.yinuo.main.activity.CreditActivity;
import com.alvatix.yinuo.main.fragments.CreditFragment;
import com.alvatix.yinuo.main.fragments.HomeFragment;
import com.alvatix.yinuo.main.presenter.UserCenterPresenter;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.main.UserInfoModel;
import com.alvatix.yinuo.usercenter.activity.UserCreditRecordActivity;
import com.alvatix.yinuo.utils.ApiService;
import com.alvatix.yinuo.utils.Config;
import com.alvatix.yinuo.utils.CreditInternetUtil;
import com.britera.internet.BaseResponse;
import com.britera.internet.DataObserver;
import com.britera.internet.InternetUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import io.reactivex.Observable;

/**
 * The credit tab, the credit query form, real-name verification and a data source's authorization.
 */
@RunWith(RobolectricTestRunner.class)
public class CreditQueryTest {

    @Before
    public void setUp() throws Exception {
        // Every helper below sends requests, so the backend must be running before any test step.
        TestBackend.start();
    }

    /** Sends a request as the app does and answers the reply. */
    static Object call(Observable<?> request) throws InterruptedException {
        // Both replies and errors land in this list and only its first entry is returned, so
        // callers get an Object and cast it, for example to BaseResponse.
        List<Object> answers = new ArrayList<>();
        InternetUtil.subscribe(request, new DataObserver<Object>() {
            @Override
            public void onNext(Object o) {
                answers.add(o);
            }

            @Override
            public void onError(Throwable e) {
                // Errors are stored rather than thrown so the wait below also ends on a failed
                // request; otherwise the list would stay empty and the await would keep waiting.
                answers.add(e);
            }
        }, false);
        // Returns only after the observer has added at least one entry.
        TestBackend.await(() -> !answers.isEmpty());
        return answers.get(0);
    }

    /**
     * Registers a new phone (captcha, SMS code) and logs it in as LoginPresenter does: a user who
     * has not verified a real name yet. Answers the phone.
     */
    static String newUser() throws Exception {
        // The %08d format zero-pads the suffix so the phone always has 11 digits; for example,
        // nextInt returning 4213 gives 13700004213. A random suffix gives each call its own phone
        // with high likelihood.
        String phone = "137" + String.format("%08d", new Random().nextInt(100000000));
        Map<String, Object> send = new HashMap<>();
        send.put("phone", phone);
        send.put("codeType", "1");
        // The SMS request needs a captcha ticket, which TestBackend solves from the captcha page
        // URL.
        send.put("ticket", TestBackend.solveCaptcha(Config.BASE_URL + "yn/captcha/page"));
        call(InternetUtil.create(ApiService.class).sendMessageCode(InternetUtil.getRequestBody(send)));
        Map<String, Object> register = new HashMap<>();
        register.put("phone", phone);
        // This must come after sendMessageCode, because the code read here is the one that request
        // produced.
        register.put("code", code(phone));
        register.put("pwd", "abc12345");
        call(InternetUtil.create(ApiService.class).register(InternetUtil.getRequestBody(register)));
        Map<String, Object> login = new HashMap<>();
        login.put("username", phone);
        login.put("password", "abc12345");
        // If call returned a Throwable, this cast throws and the test fails here instead of
        // continuing with no uid.
        BaseResponse answer = (BaseResponse) call(InternetUtil.create(ApiService.class).userLogin(InternetUtil.getRequestBody(login)));
        int uid = StringUtils.formatInteger(((Map) answer.getData()).get("uid"));
        // Stored under "uid"; aCardIsAppliedFor... reads it back with PrefUtils.getInt("uid", 0).
        PrefUtils.putInt("uid", uid);
        List<Object> loaded = new ArrayList<>();
        // The callback adds the uid only once the details have loaded, so the await below blocks
        // until the presenter has the new, unverified user.
        new UserCenterPresenter().getUserDetail(uid, () -> loaded.add(uid));
        TestBackend.await(() -> !loaded.isEmpty());
        return phone;
    }

    /**
     * The SMS code the stand-in last sent to the phone, taken: later tests that send the phone a
     * code of their own must not read this one.
     */
    static String code(String phone) {
        String code = TestBackend.smsCode(phone);
        // Clearing the yinuo.sms.<phone> property after reading is what makes the code "taken";
        // for phone 13912345678 this clears yinuo.sms.13912345678.
        System.clearProperty("yinuo.sms." + phone);
        return code;
    }

    /** Waits until the screen started another one. */
    static void awaitStarted(Activity screen) throws InterruptedException {
        // peekNextStartedActivity does not consume the intent, so a later open or
        // getNextStartedActivity still sees the same start.
        TestBackend.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
    }

    static void awaitToast(String text) throws InterruptedException {
        // String.valueOf turns a missing toast (null) into "null", so contains is never called on
        // a null reference.
        TestBackend.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains(text));
    }

    /** The credit tab as the home tab opens it ("查看全部"). */
    static CreditActivity creditTab() throws Exception {
        // Tab 0 is the home tab. Clicking its show-all area must start CreditActivity, which open
        // then returns.
        MainActivity main = Screens.tab(0);
        Screens.page(main, HomeFragment.class).getView().findViewById(R.id.fl_loan_query_all).performClick();
        return open(main);
    }

    static RecyclerView grid(CreditActivity credit) {
        return (RecyclerView) Screens.page(credit, CreditFragment.class).getView().findViewById(R.id.credit_recyclerview);
    }

    /** Taps the Taobao query on the credit tab and answers the screen it opens. */
    static Activity tapTaobao() throws Exception {
        CreditActivity credit = creditTab();
        // Row 0 is the first grid entry. The screen it starts depends on the user: the tests cast
        // it to the query form for a logged-in verified user and to NameAuthenticationActivity for
        // a new user.
        row(grid(credit), 0).performClick();
        // Waits before open so the started intent exists when open reads it.
        awaitStarted(credit);
        return open(credit);
    }

    static void type(Activity screen, int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    /**
     * An empty string clears a field; the validation test uses this to trip one check at a time.
     */
    static void fill(CreditQueryActivity query, String name, String idNumber, String phone) {
        type(query, R.id.et_name, name);
        type(query, R.id.et_identity_card, idNumber);
        type(query, R.id.et_phone_num, phone);
    }

    @Test
    public void theCreditTabListsTheQueriesAndOpensTheFormForAVerifiedUser() throws Exception {
        TestBackend.login();
        CreditActivity credit = creditTab();
        RecyclerView grid = grid(credit);
        // There are five entries. The fifth (row 4) starts no screen and only shows a toast.
        assertEquals(5, Screens.count(grid));
        row(grid, 4).performClick();
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());

        row(grid, 0).performClick();
        awaitStarted(credit);
        CreditQueryActivity query = open(credit);
        // Taobao's query kind is kept for the form; the verified person is filled in
        assertEquals(9, PrefUtils.getInt("type", 0));
        assertEquals("张三", text(query, R.id.et_name));
        assertEquals("13800138000", text(query, R.id.et_phone_num));
    }

    @Test
    public void aTaobaoQueryIsAuthorizedWithAnSmsCodeAndItsDataShows() throws Exception {
        TestBackend.login();
        CreditQueryActivity query = (CreditQueryActivity) tapTaobao();
        // Any values typed here replace the prefilled person, so the authorization runs for the
        // typed phone.
        fill(query, "李四", "11010519491231002X", "13912345678");
        query.findViewById(R.id.bt_credit_submit).performClick();
        awaitStarted(query);
        AuthorizationActivity auth = open(query);
        // The form finishes itself once it starts authorization, so going back does not return to
        // it.
        assertTrue(query.isFinishing());
        assertEquals("淘宝授权", ((com.alvatix.yinuo.misc.view.TitleBar) auth.findViewById(R.id.title)).getTitle());

        type(auth, R.id.et_authorization_account, "lisi_tb");
        type(auth, R.id.et_authorization_password, "secret");
        auth.findViewById(R.id.bt_credit_authorization_submit).performClick();
        // The first submit, with only account and password, answers with a request for an SMS code
        // and reveals the code field for a second submit.
        awaitToast("请输入短信验证码");
        assertEquals(View.VISIBLE, auth.findViewById(R.id.ll_sms_code).getVisibility());

        // The code is read only after the first submit, because that submit is what sends a code
        // to the phone typed on the form.
        type(auth, R.id.et_sms_code, code("13912345678"));
        auth.findViewById(R.id.bt_credit_authorization_submit).performClick();
        awaitStarted(auth);
        Intent next = shadowOf(auth).getNextStartedActivity();
        assertEquals(UserCreditRecordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("授权成功，报告生成中", ShadowToast.getTextOfLatestToast());

        // the report's page, opened from the record list by its id
        Intent detail = new Intent(query, TaoBaoDetailActivity.class).putExtra("id", Integer.parseInt(auth.getReportId()));
        // The page is built directly rather than through the record list. getReportId returns a
        // String, so it is parsed into the int "id" extra.
        TaoBaoDetailActivity taobao = org.robolectric.Robolectric.buildActivity(TaoBaoDetailActivity.class, detail).setup().get();
        RecyclerView addresses = taobao.findViewById(R.id.taobao_detail_statistical_recyclerview);
        // Only the first list is awaited because its data loads asynchronously; the second list is
        // asserted once the first has filled.
        TestBackend.await(() -> Screens.count(addresses) == 2);
        assertEquals(3, Screens.count((RecyclerView) taobao.findViewById(R.id.taobao_detail_consumption_recyclerview)));
    }

    @Test
    public void theFormChecksAgreementNamePhoneAndTheIdNumberInThatOrder() throws Exception {
        TestBackend.login();
        CreditQueryActivity query = (CreditQueryActivity) tapTaobao();
        // The agreement box starts checked, as the toast shows, so this click unchecks it and the
        // agreement check fails before any field is read. The second click re-checks it.
        query.findViewById(R.id.radio_check).performClick();
        query.findViewById(R.id.bt_credit_submit).performClick();
        assertEquals("请同意授权查询服务协议", ShadowToast.getTextOfLatestToast());
        query.findViewById(R.id.radio_check).performClick();

        // Each step fills the other fields validly so only one check can fail. The toasts show the
        // order: name, then empty ID number, then phone.
        fill(query, "", "11010519491231002X", "13912345678");
        query.findViewById(R.id.bt_credit_submit).performClick();
        assertEquals("请填写真实姓名", ShadowToast.getTextOfLatestToast());
        fill(query, "李四", "", "13912345678");
        query.findViewById(R.id.bt_credit_submit).performClick();
        assertEquals("请填写身份证", ShadowToast.getTextOfLatestToast());
        // Seven digits, so only the phone check fails.
        fill(query, "李四", "11010519491231002X", "1391234");
        query.findViewById(R.id.bt_credit_submit).performClick();
        assertEquals("请填写正确的手机号", ShadowToast.getTextOfLatestToast());
        // A local validation failure leaves the submit button enabled.
        assertTrue(query.findViewById(R.id.bt_credit_submit).isEnabled());

        // the ID number's check digit is wrong: the three elements are refused and nothing opens
        fill(query, "李四", "110105194912310021", "13912345678");
        // Unlike the local checks above, this refusal is awaited because it arrives after a
        // request.
        query.findViewById(R.id.bt_credit_submit).performClick();
        awaitToast("身份证号码有误");
        assertEquals(null, shadowOf(query).peekNextStartedActivity());
        // the form can be sent again
        assertTrue(query.findViewById(R.id.bt_credit_submit).isEnabled());
        // The label is checked as well, so a busy label left over after the refusal would fail
        // here.
        assertEquals("提交", text(query, R.id.bt_credit_submit));
    }

    @Test
    public void anUnverifiedUserVerifiesTheRealNameBeforeTheQueryForm() throws Exception {
        // A fresh, unverified user makes the same grid tap open name verification instead of the
        // query form.
        String phone = newUser();
        NameAuthenticationActivity name = (NameAuthenticationActivity) tapTaobao();
        // This path reports kind 12, while a verified user's form stores 9.
        assertEquals(12, name.getType());
        // The phone is prefilled from the details that newUser loaded.
        assertEquals(phone, text(name, R.id.et_phone_num));

        type(name, R.id.et_real_name, "王五");
        // This number differs from the accepted one below only in its last digit, so the refusal
        // comes from that digit.
        type(name, R.id.et_card_number, "440304198510152330");
        name.findViewById(R.id.bt_name_authentication_submit).performClick();
        awaitToast("身份证号码有误");
        // A refused verification keeps the screen open for another try.
        assertFalse(name.isFinishing());

        type(name, R.id.et_card_number, "440304198510152339");
        name.findViewById(R.id.bt_name_authentication_submit).performClick();
        awaitToast("认证成功");
        // On success the screen finishes and starts the query form in its place.
        assertTrue(name.isFinishing());
        assertEquals(CreditQueryActivity.class.getName(), shadowOf(name).getNextStartedActivity().getComponent().getClassName());

        List<Object> state = new ArrayList<>();
        // Reads the stored verification back through the app's own request; the callback receives
        // a VerifyBean.
        CreditInternetUtil.verifyEnd(state::add);
        TestBackend.await(() -> !state.isEmpty());
        UserInfoModel.VerifyBean verify = (UserInfoModel.VerifyBean) state.get(0);
        assertEquals("1", verify.getStatus());
        assertEquals("王五", verify.getName());
    }

    @Test
    public void aCardIsAppliedForWithThePersonAndTheBankPageOpens() throws Exception {
        // A new user has no earlier card applications, which the single-entry assertion below
        // relies on.
        String phone = newUser();
        // the card tab's bank grid, as CreditCardTabTest opens it
        Intent tab = new Intent(RuntimeEnvironment.getApplication(), CreditCardActivity.class).putExtra("type", 0);
        // The card screen is built directly, with 0 as its "type" extra.
        CreditCardActivity cards = Robolectric.buildActivity(CreditCardActivity.class, tab).setup().get();
        ViewPager banks = Screens.page(cards, CreditCardFragment.class).getView().findViewById(R.id.vp_bank);
        // The pager fills asynchronously. Both an adapter count and an attached child page are
        // needed before getChildAt(0) can be read.
        TestBackend.await(() -> banks.getAdapter().getCount() > 0 && banks.getChildCount() > 0);
        row((RecyclerView) banks.getChildAt(0).findViewById(R.id.recycler_view), 0).performClick();
        CreditQueryActivity query = open(cards);
        // A card application form reports kind 14.
        assertEquals(14, query.getType());
        fill(query, "周八", "320102199206150818", phone);
        query.findViewById(R.id.bt_credit_submit).performClick();
        awaitStarted(query);
        Intent page = shadowOf(query).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // For this bank, the URL sent to the web page is the bank's own apply address.
        assertEquals("https://card.example/cmb/apply", page.getStringExtra("url"));
        // As with the credit query, the form finishes once it starts the next screen.
        assertTrue(query.isFinishing());

        // The application is recorded under the stored uid and read back through the app's own
        // request.
        CreditCardRecordModel applied = ((BaseResponse<CreditCardRecordModel>) call(InternetUtil.create(ApiService.class)
                .getUserCardApplyList(PrefUtils.getInt("uid", 0), 1, 50))).getData();
        assertEquals(1, applied.getList().size());
        assertEquals("招商银行", applied.getList().get(0).getBankName());

        // a partner (91ka) bank on the grid's second page: its page comes back from the application
        banks.setCurrentItem(1);
        // After moving to the second page, the pager holds two child pages, so getChildAt(1) is
        // that page's grid.
        TestBackend.await(() -> banks.getChildCount() == 2);
        row((RecyclerView) banks.getChildAt(1).findViewById(R.id.recycler_view), 2).performClick();
        CreditQueryActivity ka = open(cards);
        assertEquals("平安银行", ka.getIntent().getStringExtra("bankName"));
        fill(ka, "周八", "320102199206150818", phone);
        ka.findViewById(R.id.bt_credit_submit).performClick();
        awaitStarted(ka);
        String url = shadowOf(ka).getNextStartedActivity().getStringExtra("url");
        // For this bank the page URL points at the app's own server instead, and fetching it must
        // mention the chosen bank.
        assertTrue(url, url.startsWith(Config.BASE_URL));
        assertTrue(TestBackend.get(url).contains("平安银行"));
    }
}
