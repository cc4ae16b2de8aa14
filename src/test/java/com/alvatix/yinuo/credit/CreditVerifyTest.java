/*
 * Drives the credit verification screens under Robolectric against the test backend, which setUp
 * starts before every test. The first test verifies a new user's real name, then fills the
 * personal, work and emergency-contact screens in turn. Each of those is opened by info and sent
 * by submitted, and details then reads the saved values back to check what each screen stored. The
 * second test submits the same screens with gaps and checks the order of the toasts that refuse
 * them. The third checks a credit card's verification, its masked redisplay and the fund-city
 * picker. The nested provider serves the contact picked in the first test and must be registered
 * before that screen reads it.
 */
package com.alvatix.yinuo.credit;

import static com.alvatix.yinuo.Screens.open;
import static com.alvatix.yinuo.Screens.row;
import static com.alvatix.yinuo.Screens.text;
import static com.alvatix.yinuo.credit.CreditQueryTest.awaitStarted;
import static com.alvatix.yinuo.credit.CreditQueryTest.awaitToast;
import static com.alvatix.yinuo.credit.CreditQueryTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alvatix.yinuo.MainActivity;
import com.alvatix.yinuo.MixManager;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.Screens;
import com.alvatix.yinuo.TestBackend;
import com.alvatix.yinuo.credit.activity.ApproveLocalActivity;
import com.alvatix.yinuo.credit.activity.EmergencyContactActivity;
import com.alvatix.yinuo.credit.activity.NameAuthenticationActivity;
import com.alvatix.yinuo.credit.activity.OtherQueryLoginActivity;
import com.alvatix.yinuo.credit.activity.PersonInfoVerifyActivity;
import com.alvatix.yinuo.credit.activity.WorkInfoVerifyActivity;
import com.alvatix.yinuo.model.usercenter.UserVerifyModel;
import com.alvatix.yinuo.usercenter.activity.UserCreditScoreActivity;
import com.alvatix.yinuo.utils.RequestUtil;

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
 * Real-name verification first, then the user's personal, work, contact and card details.
 */
@RunWith(RobolectricTestRunner.class)
public class CreditVerifyTest {

    /** The phone's address book, with one contact. */
    public static class Contacts extends ContentProvider {
        /**
         * Returning true reports the provider as loaded, so it can be handed queries.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // Every query, whatever its uri, selection or order, gets this same one-row cursor
            // with the name and phone columns, so the picked contact is always 李雷 with
            // 139-1234-5678; the masked number on screen and the saved number both come from that
            // dashed form.
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER});
            cursor.addRow(new Object[]{"李雷", "139-1234-5678"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // This and the three write methods below return null or 0, so the provider serves
            // reads only.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        // Starts the test backend before every test; the logins, new users and saved details below
        // all go through it.
        TestBackend.start();
    }

    /** An info screen as the credit score opens it: its state as "type", "status" 1. */
    private static <T extends Activity> T info(Class<T> screen) {
        // Builds the extras an info screen reads, type 2 and status 1, then runs the activity
        // through its lifecycle with setup so its views exist and can be clicked.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        bundle.putInt("status", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(bundle);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps option i of a choice row. */
    private static void choose(Activity screen, int item, int i) {
        // The item id names a choice row whose options live in its own RecyclerView; row i of that
        // list gets the click, so i counts from 0 in the order the options are shown.
        RecyclerView options = screen.findViewById(item).findViewById(R.id.intelligent_option_recyclerview);
        row(options, i).performClick();
    }

    private static UserVerifyModel details() throws InterruptedException {
        // The request answers through a callback, so its result is collected in a list and the
        // method waits until something arrives; the first result is cast to the user's
        // verification details.
        List<Object> got = new ArrayList<>();
        RequestUtil.getUserInfoVerilt(MixManager.getInstance().getUserId(), got::add);
        TestBackend.await(() -> !got.isEmpty());
        return (UserVerifyModel) got.get(0);
    }

    private static void submitted(Activity screen) throws InterruptedException {
        // (a permission request the screen made may come first)
        screen.findViewById(R.id.btn_submit).performClick();
        // getNextStartedActivity takes each started intent off the queue; those without a
        // component, such as a permission request, are dropped, and polling goes on until one
        // naming a screen appears.
        List<Intent> started = new ArrayList<>();
        TestBackend.await(() -> {
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                started.add(next);
            }
            return !started.isEmpty();
        });
        // A submit that passes must lead on to the credit score screen.
        assertEquals(UserCreditScoreActivity.class.getName(), started.get(0).getComponent().getClassName());
    }

    @Test
    public void aVerifiedUserFillsPersonalWorkAndContactDetails() throws Exception {
        // A brand-new user, so nothing is verified yet; the returned phone number is only checked
        // for its 11 characters at the end.
        String phone = CreditQueryTest.newUser();
        MainActivity main = Screens.tab(3);
        // the details wait for the real name: verifying it returns to the caller
        assertFalse(MixManager.getInstance().isVerify(main));
        // The screen started from the tab is the real-name form, and it reports type 14.
        NameAuthenticationActivity name = open(main);
        assertEquals(14, name.getType());
        type(name, R.id.et_real_name, "孙七");
        type(name, R.id.et_card_number, "11010519491231002X");
        name.findViewById(R.id.bt_name_authentication_submit).performClick();
        // Verifying the name finishes the form; the loop below drains every screen it started and
        // checks that none is a credit query screen.
        TestBackend.await(name::isFinishing);
        for (Intent next; (next = shadowOf(name).getNextStartedActivity()) != null; ) {
            assertFalse(String.valueOf(next.getComponent()).contains("CreditQuery"));
        }
        // Only now does the app count the user as verified, which the detail screens that follow
        // depend on.
        assertTrue(MixManager.getInstance().isVerify(main));

        PersonInfoVerifyActivity person = info(PersonInfoVerifyActivity.class);
        // Education option 3 and marriage option 2 come back from the backend as 本科 and 未婚 in the
        // final check.
        choose(person, R.id.item_person_info_education, 3);
        choose(person, R.id.item_person_info_marriage, 2);
        // The city is set through the screen's own setter, province then city, rather than through
        // its picker dialog.
        person.setChooseCity("上海市", "上海市");
        submitted(person);

        WorkInfoVerifyActivity work = info(WorkInfoVerifyActivity.class);
        choose(work, R.id.item_work_unit_property, 0);
        choose(work, R.id.item_work_unit_year, 1);
        choose(work, R.id.item_work_monthly_income, 2);
        submitted(work);

        // READ_CONTACTS is granted and the Contacts provider registered under the contacts
        // authority before the screen opens, so its lookup of the picked contact reads the one row
        // served above.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        EmergencyContactActivity contact = info(EmergencyContactActivity.class);
        contact.findViewById(R.id.ll_contacts_name).performClick();
        // Tapping the name field starts a contact pick for a result; answering it with RESULT_OK
        // and a contacts data uri makes the screen read that contact back.
        Intent pick = shadowOf(contact).getNextStartedActivityForResult().intent;
        shadowOf(contact).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.contacts/data/1")));
        // The served 139-1234-5678 is shown without its dashes and with the middle four digits
        // masked: 139****5678.
        assertEquals("139****5678", text(contact, R.id.tv_emergency_contact_phone));
        choose(contact, R.id.item_emergency_contact_spouse, 0);
        submitted(contact);

        // The saved mobile, 13912345678, is the served number with its dashes removed.
        UserVerifyModel saved = details();
        assertEquals("本科", saved.getEducation());
        assertEquals("未婚", saved.getMarital());
        assertEquals("上海市", saved.getCity());
        assertEquals("李雷", saved.getEmergencyContact());
        assertEquals("13912345678", saved.getEmergencyContactMobile());
        assertEquals(phone.length(), 11);
    }

    @Test
    public void eachDetailFormAsksForWhatIsMissingAndTheAgreement() throws Exception {
        TestBackend.login();
        PersonInfoVerifyActivity person = info(PersonInfoVerifyActivity.class);
        // With nothing chosen, education is asked for first; once it is chosen, the place of
        // residence is asked for next, which fixes the order these checks run in.
        person.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择学历", ShadowToast.getTextOfLatestToast());
        choose(person, R.id.item_person_info_education, 0);
        person.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择居住地", ShadowToast.getTextOfLatestToast());
        person.setChooseCity("浙江省", "杭州市");
        choose(person, R.id.item_person_info_marriage, 0);
        // The click toggles the agreement box; the refusal that follows shows it is unticked after
        // the click, even though every choice has been made.
        person.findViewById(R.id.cb_agree).performClick();
        person.findViewById(R.id.btn_submit).performClick();
        assertEquals("请同意服务条款后再提交", ShadowToast.getTextOfLatestToast());

        WorkInfoVerifyActivity work = info(WorkInfoVerifyActivity.class);
        work.findViewById(R.id.btn_submit).performClick();
        // The work form, with nothing chosen, asks first for the nature of the work unit.
        assertEquals("请选择现工作单位性质", ShadowToast.getTextOfLatestToast());

        EmergencyContactActivity contact = info(EmergencyContactActivity.class);
        contact.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择紧急联系人", ShadowToast.getTextOfLatestToast());
        // A refused contact form starts no screen at all, neither the picker nor the credit score
        // screen.
        assertEquals(null, shadowOf(contact).getNextStartedActivity());
    }

    @Test
    public void aCreditCardIsVerifiedWithItsCodesAndShownMaskedAfterwards() throws Exception {
        TestBackend.login();
        // type 1 with tag 2 opens the card form ready to submit; tag 1 further down reopens it for
        // display only.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherQueryLoginActivity.class).putExtra("type", 1).putExtra("tag", 2);
        OtherQueryLoginActivity card = Robolectric.buildActivity(OtherQueryLoginActivity.class, intent).setup().get();
        // The holder's name comes filled in for the logged-in user rather than typed.
        assertEquals("张三", text(card, R.id.et_name));
        type(card, R.id.et_credit_card, "6225880112345678");
        type(card, R.id.et_safe_code, "123");
        // With this expiry the backend refuses the card and the form stays open; the same card
        // with 1225 is accepted and the form finishes.
        type(card, R.id.et_valid, "1325");
        card.findViewById(R.id.bt_credit_submit).performClick();
        awaitToast("信用卡信息有误，请核对");
        assertFalse(card.isFinishing());
        type(card, R.id.et_valid, "1225");
        card.findViewById(R.id.bt_credit_submit).performClick();
        awaitToast("认证成功");
        assertTrue(card.isFinishing());

        // verified: shown again (tag 1) with the number masked, nothing to submit
        intent = new Intent(RuntimeEnvironment.getApplication(), OtherQueryLoginActivity.class).putExtra("type", 1).putExtra("tag", 1);
        OtherQueryLoginActivity shown = Robolectric.buildActivity(OtherQueryLoginActivity.class, intent).setup().get();
        // The number comes back with its first four and last four digits kept and the eight
        // between masked: 6225880112345678 shows as 6225********5678.
        TestBackend.await(() -> text(shown, R.id.et_credit_card).equals("6225********5678"));
        assertEquals(View.GONE, shown.findViewById(R.id.bt_credit_submit).getVisibility());

        // the fund's city is chosen among the cities the fund query serves
        ApproveLocalActivity local = Robolectric.buildActivity(ApproveLocalActivity.class).setup().get();
        // The city list loads from the backend, so the picker is opened only once it holds
        // entries.
        TestBackend.await(() -> local.getCityData() != null && !local.getCityData().isEmpty());
        local.findViewById(R.id.ll_select_city).performClick();
        // Confirming without turning the wheels takes their first entries, province and city,
        // shown joined as 上海市上海市.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_conform).performClick();
        assertEquals("上海市上海市", text(local, R.id.tv_select_city));
    }
}
