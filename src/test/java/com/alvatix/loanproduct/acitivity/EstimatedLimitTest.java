/*
 * Checks the estimated-limit screen against the test backend's credit checks. Finished checks fill
 * one list and add up to the total, while the rest fill a second list whose buttons show each
 * check's state. Finishing the schooling check through AuthorizationActivity then opens the limit
 * screen again, and its total and finished list must now include that check. rows collects one
 * text view from every row of a list, so whole lists can be compared in order.
 */
package com.alvatix.loanproduct.acitivity;

import static com.alvatix.yinuo.Screens.count;
import static com.alvatix.yinuo.Screens.row;
import static com.alvatix.yinuo.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alvatix.loanproduct.R;
import com.alvatix.yinuo.Screens;
import com.alvatix.yinuo.TestBackend;
import com.alvatix.yinuo.credit.activity.AuthorizationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EstimatedLimitTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        TestBackend.login();
    }


    private static List<String> rows(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < count(list); i++) {
            texts.add(text(row(list, i), id));
        }
        return texts;
    }

    @Test
    public void theLimitAddsUpTheFinishedChecksAndListsTheOpenOnesByState() throws Exception {
        EstimatedLimitActivity screen = Robolectric.buildActivity(EstimatedLimitActivity.class).setup().get();
        RecyclerView have = screen.findViewById(R.id.recycler_view_have);
        RecyclerView open = screen.findViewById(R.id.recycler_view_no);
        // The total and the finished list both come from the backend, so the test waits for a
        // total of 5000 and all five finished rows.
        TestBackend.await(() -> "5000".equals(text(screen, R.id.tv_all_money)) && count(have) == 5);

        // all checks together are worth 26500
        assertEquals("完成更多认证，额度还可提升21500元", text(screen, R.id.tv_dai_money));
        assertEquals(List.of("实名认证", "运营商认证", "淘宝认证", "个人信息认证", "紧急联系人"), rows(have, R.id.tv_title));
        // Each finished row shows the amount its check adds, under the raise-limit title.
        assertEquals("2000", text(row(have, 0), R.id.tv_estimated));
        assertEquals("提升额度: ", text(row(have, 0), R.id.tv_estimated_title));
        // checking first, then failed, then the ones not started, in the screen's order
        assertEquals(List.of("公积金认证", "社保认证", "银行卡认证", "学历认证", "工作信息认证"), rows(open, R.id.tv_title));
        assertEquals(List.of("认证中...", "认证失败", "去认证", "去认证", "去认证"), rows(open, R.id.btn_item_conform));
        // The first open row shows its 10000 even while its check is still in progress.
        assertEquals("10000", text(row(open, 0), R.id.tv_estimated));

        // the schooling authorized from its item adds to the limit
        row(open, 3).findViewById(R.id.btn_item_conform).performClick();
        // The item click starts the authorization screen asynchronously, so the test waits for a
        // started activity before opening it.
        TestBackend.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        AuthorizationActivity school = Screens.open(screen);
        ((EditText) school.findViewById(R.id.et_authorization_account)).setText("zhangsan");
        ((EditText) school.findViewById(R.id.et_authorization_password)).setText("pw1234");
        ((TextView) school.findViewById(R.id.et_school)).setText("复旦大学");
        school.findViewById(R.id.bt_credit_authorization_submit).performClick();
        // Waits until the submit has finished the authorization screen, then opens the limit
        // screen that it started.
        TestBackend.await(school::isFinishing);
        EstimatedLimitActivity again = Screens.open(school);
        RecyclerView done = again.findViewById(R.id.recycler_view_have);
        // Schooling's 3000 raises the total from 5000 to 8000 and makes six finished rows, with
        // the new row at index 3.
        TestBackend.await(() -> "8000".equals(text(again, R.id.tv_all_money)) && count(done) == 6);
        assertEquals("学历认证", text(row(done, 3), R.id.tv_title));
        assertEquals("3000", text(row(done, 3), R.id.tv_estimated));
    }
}
