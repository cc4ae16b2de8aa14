/*
 * Opens help and feedback from the me tab as a logged-in user, and captures what the "backend"
 * java.util.logging logger records through a Handler added in setUp. The captured lines let the
 * tests check what the backend received, with the user id that login returned. The tests cover hot
 * questions, a loan category and an answer rated unhelpful; feedback sent with a picture chosen
 * through the chooser and album results; and empty and blank feedback.
 */
package com.alvatix.yinuo.usercenter.activity;

import static com.alvatix.yinuo.Screens.count;
import static com.alvatix.yinuo.Screens.row;
import static com.alvatix.yinuo.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.alvatix.library.image.ImageUtil;
import com.alvatix.yinuo.MainActivity;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.Screens;
import com.alvatix.yinuo.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * Help and feedback: the help answers by kind, rating an answer, and sending feedback with a
 * picture.
 */
@RunWith(RobolectricTestRunner.class)
public class UserFeedBackTest {

    /** What the backend logged while the test ran. */
    private final List<String> logged = Collections.synchronizedList(new ArrayList<>());
    /**
     * The handler only records message text, so flush and close have nothing to do.
     */
    private final Handler log = new Handler() {
        @Override
        public void publish(LogRecord record) {
            logged.add(record.getMessage());
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    };
    /**
     * The id returned by login is part of the log lines the backend writes, so expected lines are
     * built from it.
     */
    private int uid;
    private UserHelpBackActivity help;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        uid = TestBackend.login();
        // The handler is attached before the screen opens, so messages logged while it loads are
        // captured too.
        Logger.getLogger("backend").addHandler(log);
        MainActivity main = Screens.tab(3);
        main.findViewById(R.id.item_feed_back).performClick();
        help = Screens.open(main);
    }

    @After
    public void tearDown() {
        // getLogger returns the same named logger every time, so without removal each test's
        // handler would keep collecting into an old list.
        Logger.getLogger("backend").removeHandler(log);
    }

    private UserFeedBackActivity feedBack() throws Exception {
        help.findViewById(R.id.ll_problem_back).performClick();
        return Screens.open(help);
    }

    @Test
    public void theHelpAnswersAQuestionOfItsKindAndTakesARating() throws Exception {
        RecyclerView hot = help.findViewById(R.id.recycler_view);
        // The help screen lists four hot questions, and the first one is fixed.
        TestBackend.await(() -> count(hot) == 4);
        assertEquals("怎么查询自己的信用报告？", text(row(hot, 0), R.id.tv_title_name));

        help.findViewById(R.id.ll_loan_problem).performClick();
        ProblemClassifyActivity loans = Screens.open(help);
        // The title bar must carry the category name; the view search reuses the helper from
        // UserMessageTest.
        assertNotNull(UserMessageTest.withText(loans.findViewById(R.id.title), "贷款问题"));
        RecyclerView questions = loans.findViewById(R.id.recycler_view);
        // The loan category holds three questions, so the answer to row 1 has the other two as
        // related ones.
        TestBackend.await(() -> count(questions) == 3);
        row(questions, 1).performClick();
        ProblemAnswerActivity answer = Screens.open(loans);
        TestBackend.await(() -> "贷款被拒绝了怎么办？".equals(text(answer, R.id.tv_title)));
        assertEquals("建议先查看信用报告，了解被拒原因，保持良好还款记录后再申请。", text(answer, R.id.tv_answer).trim());
        // the other loan questions are the related ones
        RecyclerView related = answer.findViewById(R.id.recycler_view);
        TestBackend.await(() -> count(related) == 2);

        answer.findViewById(R.id.ll_useless).performClick();
        // The tv2 choice in the rating dialog records rating 2 with its reason, and afterwards the
        // useful button can no longer be clicked.
        Screens.dialogView(R.id.tv2).performClick();
        TestBackend.await(() -> "感谢您的反馈，期待再次为您服务".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(answer.findViewById(R.id.ll_useful).isClickable());
        // For user 7 the expected line reads "help answer 105 rated 2 by user 7: 没有解决我的问题".
        assertTrue(logged.contains("help answer 105 rated 2 by user " + uid + ": 没有解决我的问题"));
    }

    @Test
    public void feedbackIsSentWithItsPictureAndTheFormEmpties() throws Exception {
        UserFeedBackActivity form = feedBack();
        ((EditText) form.findViewById(R.id.et_detail)).setText("希望增加夜间模式");
        // The counter shows characters typed out of 200, and this feedback text has 8 characters.
        assertEquals("8/200", text(form, R.id.tv_text_number));

        // the add cell, then a picture chosen from the album
        File picture = new File(form.getFilesDir(), "screen.png");
        // The embedded image bytes are written to a real file, so the album's result can point at
        // an existing path.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(java.util.Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="));
        }
        // The picture list is the FrameLayout's first child, and its row 0 is the add cell.
        RecyclerView pictures = (RecyclerView) ((FrameLayout) form.findViewById(R.id.recycler_image_view)).getChildAt(0);
        row(pictures, 0).findViewById(R.id.iv).performClick();
        // The add cell first starts a chooser. Answering it with ACTION_CHOOSE_IMAGE as the result
        // code, and a max of 1, makes the form start the album, whose RESULT_OK carries the chosen
        // paths under "data".
        Intent chooser = shadowOf(form).getNextStartedActivity();
        shadowOf(form).receiveResult(chooser, ImageUtil.ACTION_CHOOSE_IMAGE, new Intent().putExtra("max", 1));
        Intent album = shadowOf(form).getNextStartedActivity();
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(picture.getAbsolutePath());
        shadowOf(form).receiveResult(album, Activity.RESULT_OK, new Intent().putExtra("data", chosen));
        assertEquals(1, form.getImages().size());

        form.findViewById(R.id.btn_submit).performClick();
        TestBackend.await(() -> "反馈成功".equals(ShadowToast.getTextOfLatestToast()));
        // The log line counts the pictures sent. After success the text, the counter and the
        // picture list all go back to empty.
        assertTrue(logged.contains("feedback of user " + uid + ": 希望增加夜间模式 (1 pictures)"));
        assertEquals("", text(form, R.id.et_detail));
        assertEquals("0/200", text(form, R.id.tv_text_number));
        assertEquals(0, form.getImages().size());
    }

    @Test
    public void emptyFeedbackIsNotSentAndBlankFeedbackIsRefused() throws Exception {
        UserFeedBackActivity form = feedBack();
        // With no text the screen refuses at once with a toast. The 200 ms sleep gives any request
        // time to be logged before the log is checked.
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入要反馈的内容", ShadowToast.getTextOfLatestToast());
        Thread.sleep(200);
        for (String line : logged) {
            assertFalse(line, line.contains("suggestion"));
        }

        // spaces pass the screen's check; the backend refuses them and the text stays for another try
        ((EditText) form.findViewById(R.id.et_detail)).setText("   ");
        form.findViewById(R.id.btn_submit).performClick();
        TestBackend.await(() -> "反馈失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("   ", text(form, R.id.et_detail));
        for (String line : logged) {
            assertFalse(line, line.startsWith("feedback of user"));
        }
    }
}
