/*
 * Tests the authorization management screens against TestBackend, which here lists two requests:
 * one with two items not yet authorized and one fully authorized with one item. setUp opens the
 * management list directly, as happens after an authorization, and waits for both rows. Each test
 * goes from a row to its detail list and, for an item not yet authorized, on to the authorization
 * screen. The second test completes the first item's authorization through its account, password
 * and SMS steps. It then expects to land back on the list, where that item now reads as
 * authorized.
 */
package com.alvatix.yinuo.usercenter.activity;

import static com.alvatix.yinuo.Screens.count;
import static com.alvatix.yinuo.Screens.row;
import static com.alvatix.yinuo.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.Screens;
import com.alvatix.yinuo.TestBackend;
import com.alvatix.yinuo.credit.activity.AuthorizationActivity;
import com.alvatix.yinuo.misc.utils.PrefUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Authorization management: who asked to see the user's data, and authorizing what is missing.
 */
@RunWith(RobolectricTestRunner.class)
public class UserManagementTest {

    /**
     * Built fresh by setUp for every test; list is its request list.
     */
    private UserManagementActivity management;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        TestBackend.login();
        // as AuthorizationPresenter opens it once an authorization is done
        management = Robolectric.buildActivity(UserManagementActivity.class).setup().get();
        list = management.findViewById(R.id.recycler_view);
        // Both requests must have loaded before any test reads rows 0 and 1.
        TestBackend.await(() -> count(list) == 2);
    }

    @Test
    public void aRequestNotYetAuthorizedOpensItsItemsAndEachLeadsToItsAuthorization() throws Exception {
        // The title carries the number of items in parentheses, and the detail column shows the
        // request's overall state.
        assertEquals("王经理申请授权（2项）", text(row(list, 0), R.id.tv_title));
        assertEquals("未授权", text(row(list, 0), R.id.tv_detail));
        row(list, 0).performClick();
        // The row click starts the detail screen, which Screens.open then builds from management.
        UserManagementDetailActivity detail = Screens.open(management);
        RecyclerView items = detail.findViewById(R.id.user_management_detail_recyclerview);
        TestBackend.await(() -> count(items) == 2);
        assertEquals("淘宝未授权", text(row(items, 0), R.id.tv_user_management_detail));
        assertEquals("运营商未授权", text(row(items, 1), R.id.tv_user_management_detail));

        // Row 1 is the second item, still unauthorized; its click must start the authorization
        // with that grant's ids.
        row(items, 1).performClick();
        Intent authorize = shadowOf(detail).getNextStartedActivity();
        assertEquals(AuthorizationActivity.class.getName(), authorize.getComponent().getClassName());
        assertEquals("GRANT9001YYS", authorize.getStringExtra("transId"));
        assertEquals("9001", authorize.getStringExtra("reportId"));
        // done there, the authorization comes back to this list
        assertEquals(2, authorize.getIntExtra("returned", 0));
        // The click also stores 11 under the preference key type, which the test reads back.
        assertEquals(11, PrefUtils.getInt("type", 0));
        // Handing over to the authorization screen finishes the detail screen.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void anItemAuthorizedThereReadsAuthorizedBackInTheList() throws Exception {
        row(list, 0).performClick();
        UserManagementDetailActivity detail = Screens.open(management);
        TestBackend.await(() -> count(detail.findViewById(R.id.user_management_detail_recyclerview)) == 2);
        row(detail.findViewById(R.id.user_management_detail_recyclerview), 0).performClick();
        // Row 0 is the first item, not yet authorized, whose click opens its authorization form.
        AuthorizationActivity taobao = Screens.open(detail);
        ((EditText) taobao.findViewById(R.id.et_authorization_account)).setText("wangjingli_tb");
        ((EditText) taobao.findViewById(R.id.et_authorization_password)).setText("pw1234");
        taobao.findViewById(R.id.bt_credit_authorization_submit).performClick();
        // The first submit leads to an SMS step, signalled by the toast asking for the code.
        TestBackend.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("请输入短信验证码"));
        ((EditText) taobao.findViewById(R.id.et_sms_code)).setText(TestBackend.smsCode("13800138000"));
        taobao.findViewById(R.id.bt_credit_authorization_submit).performClick();
        // Success starts the next screen; peeking leaves it queued for Screens.open below.
        TestBackend.await(() -> shadowOf(taobao).peekNextStartedActivity() != null);

        // The screen started is the management list itself, so the requests load from the backend
        // again.
        UserManagementActivity back = Screens.open(taobao);
        RecyclerView requests = back.findViewById(R.id.recycler_view);
        TestBackend.await(() -> count(requests) == 2);
        row(requests, 0).performClick();
        UserManagementDetailActivity again = Screens.open(back);
        RecyclerView items = again.findViewById(R.id.user_management_detail_recyclerview);
        TestBackend.await(() -> count(items) == 2);
        // Only the item just authorized changes state; the other stays unauthorized.
        assertEquals("淘宝已授权", text(row(items, 0), R.id.tv_user_management_detail));
        assertEquals("运营商未授权", text(row(items, 1), R.id.tv_user_management_detail));
    }

    @Test
    public void aRequestAuthorizedInFullIsOnlyListed() throws Exception {
        assertEquals("李专员申请授权（1项）", text(row(list, 1), R.id.tv_title));
        assertEquals("已授权", text(row(list, 1), R.id.tv_detail));
        row(list, 1).performClick();
        // A fully authorized request starts nothing when clicked: it is only listed.
        assertNull(shadowOf(management).getNextStartedActivity());
    }
}
