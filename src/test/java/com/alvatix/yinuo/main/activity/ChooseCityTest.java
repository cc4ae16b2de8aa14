package com.alvatix.yinuo.main.activity;

import static com.alvatix.yinuo.Screens.count;
import static com.alvatix.yinuo.Screens.row;
import static com.alvatix.yinuo.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.location.LocationManager;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.alvatix.yinuo.MainActivity;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.Screens;
import com.alvatix.yinuo.TestBackend;
import com.alvatix.yinuo.main.fragments.HomeFragment;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.main.view.SliderBar;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.utils.RequestUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Choosing the city from the home tab: the letter groups, hot cities and areas the stand-in's
 * regions answer, the city posted for the user, and the letter bar.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseCityTest {

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    /** The city screen as the home tab's city corner opens it, with its letter groups loaded. */
    private ChooseCityActivity open() throws Exception {
        main = Screens.tab(0);
        Screens.page(main, HomeFragment.class).getView().findViewById(R.id.rl_location).performClick();
        ChooseCityActivity screen = Screens.open(main);
        RecyclerView list = screen.findViewById(R.id.character_recycler_view);
        TestBackend.await(() -> count(list) > 2);
        return screen;
    }

    private static RecyclerView inner(View row, int id) {
        return row.findViewById(id);
    }

    @Test
    public void aCityPickedFromItsLetterBecomesTheUsersCity() throws Exception {
        int uid = TestBackend.login();
        ChooseCityActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.character_recycler_view);
        // two header rows (location, hot cities), then one row per letter: B C G H N S
        assertEquals(8, count(list));
        assertEquals("北京", text(row(inner(row(list, 1), R.id.hot_city_recycler_view), 0), R.id.tv_city_name));
        View s = row(list, 7);
        assertEquals("S", text(s, R.id.tv_title));
        RecyclerView cities = inner(s, R.id.city_recycler_view);
        assertEquals("苏州市", text(row(cities, 1), R.id.tv_city_name));

        try {
            row(cities, 1).performClick();
            TestBackend.await(screen::isFinishing);
            assertEquals("城市修改成功", ShadowToast.getTextOfLatestToast());
            assertEquals("苏州市", text(Screens.page(main, HomeFragment.class).getView(), R.id.tv_location_city));
            TestBackend.login();
            assertEquals("苏州市", UserManager.getInstance().getUserInfoModel().getUser().getArea());
        } finally {
            // the seed user's city as the other tests know it
            List<Object> done = new ArrayList<>();
            RequestUtil.postLocationCity(uid, "上海市", done::add);
            TestBackend.await(() -> !done.isEmpty());
        }
    }

    @Test
    public void relocatingShowsTheDeviceCityAndAnAreaOfTheChosenCityCanBePicked() throws Exception {
        PrefUtils.putString("locationCity", "上海市");
        Shadows.shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ChooseCityActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.character_recycler_view);

        // 重新定位: the Baidu stand-in reports 上海市 浦东新区, a visitor's choice is kept on the device
        row(list, 0).findViewById(R.id.tv_location_again).performClick();
        // while it reads 定位中... the current city is not saved
        assertEquals("定位中...", screen.getCurrentCity());
        row(list, 0).findViewById(R.id.fl_current).performClick();
        TestBackend.await(() -> "上海市".equals(screen.getCurrentCity()));
        assertFalse(screen.isFinishing());
        assertEquals("浦东新区", PrefUtils.getString("locationArea", ""));
        assertEquals("上海市", text(row(inner(row(list, 0), R.id.recycler_view_recent), 0), R.id.tv_city_name));

        // the areas of the chosen city, one of which is picked
        TestBackend.await(() -> count(inner(row(list, 0), R.id.recycler_view_area)) == 5);
        RecyclerView areas = inner(row(list, 0), R.id.recycler_view_area);
        assertEquals("黄浦区", text(row(areas, 1), R.id.tv_city_name));
        row(areas, 1).performClick();
        assertTrue(screen.isFinishing());
        assertEquals("黄浦区", PrefUtils.getString("locationArea", ""));
    }

    @Test
    public void theLetterBarHoldsTheLettersOfTheGroupsAndScrollsToTheOneTouched() throws Exception {
        ChooseCityActivity screen = open();
        SliderBar bar = screen.findViewById(R.id.slider_bar);
        RecyclerView list = screen.findViewById(R.id.character_recycler_view);
        bar.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 40, 600);
        // six letters of 100 px each: y 450 is the fifth, N, whose group is row 6
        touch(bar, 450);
        assertEquals(6, first(list));
        // touches above or below the bar go to the first or the last letter
        touch(bar, 5000);
        assertEquals(7, first(list));
        touch(bar, -20);
        assertEquals(2, first(list));
    }

    /** The first row the list shows once laid out again (short, so that any row can be first). */
    private static int first(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20);
        return ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
    }

    private static void touch(View bar, float y) {
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, y, 0));
    }
}
