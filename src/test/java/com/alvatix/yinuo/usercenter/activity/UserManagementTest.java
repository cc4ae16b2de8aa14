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

/**
 * Authorization management: who asked to see the user's data, and authorizing what is missing.
 */
@RunWith(RobolectricTestRunner.class)
public class UserManagementTest {

    private UserManagementActivity management;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        TestBackend.login();
        // as AuthorizationPresenter opens it once an authorization is done
        management = Robolectric.buildActivity(UserManagementActivity.class).setup().get();
        list = management.findViewById(R.id.recycler_view);
        TestBackend.await(() -> count(list) == 2);
    }

    @Test
    public void aRequestNotYetAuthorizedOpensItsItemsAndEachLeadsToItsAuthorization() throws Exception {
        assertEquals("王经理申请授权（2项）", text(row(list, 0), R.id.tv_title));
        assertEquals("未授权", text(row(list, 0), R.id.tv_detail));
        row(list, 0).performClick();
        UserManagementDetailActivity detail = Screens.open(management);
        RecyclerView items = detail.findViewById(R.id.user_management_detail_recyclerview);
        TestBackend.await(() -> count(items) == 2);
        assertEquals("淘宝未授权", text(row(items, 0), R.id.tv_user_management_detail));
        assertEquals("运营商未授权", text(row(items, 1), R.id.tv_user_management_detail));

        row(items, 1).performClick();
        Intent authorize = shadowOf(detail).getNextStartedActivity();
        assertEquals(AuthorizationActivity.class.getName(), authorize.getComponent().getClassName());
        assertEquals("GRANT9001YYS", authorize.getStringExtra("transId"));
        assertEquals("9001", authorize.getStringExtra("reportId"));
        // done there, the authorization comes back to this list
        assertEquals(2, authorize.getIntExtra("returned", 0));
        assertEquals(11, PrefUtils.getInt("type", 0));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aRequestAuthorizedInFullIsOnlyListed() throws Exception {
        assertEquals("李专员申请授权（1项）", text(row(list, 1), R.id.tv_title));
        assertEquals("已授权", text(row(list, 1), R.id.tv_detail));
        row(list, 1).performClick();
        assertNull(shadowOf(management).getNextStartedActivity());
    }
}
