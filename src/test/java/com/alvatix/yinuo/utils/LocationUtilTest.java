/*
 * Checks that the device's location, as the Baidu location properties set it, is saved in the
 * preferences on opening main tab 0. A chooseCity event is posted only when no city was chosen
 * before. Chosen records those events through EventBus, and setUp and tearDown register it and
 * clear the properties around each test.
 */
package com.alvatix.yinuo.utils;

import static org.junit.Assert.assertEquals;

import com.alvatix.yinuo.Screens;
import com.alvatix.yinuo.TestBackend;
import com.alvatix.yinuo.misc.bean.MessageEvent;
import com.alvatix.yinuo.misc.utils.PrefUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocationUtilTest {

    /** The cities posted as chosen ("chooseCity"), as the home page hears them. */
    public static class Chosen {
        final List<Object> cities = new ArrayList<>();

        @Subscribe
        public void on(MessageEvent event) {
            if ("chooseCity".equals(event.getMessage())) {
                cities.add(event.getObject());
            }
        }
    }

    private final Chosen chosen = new Chosen();

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        // where the device is (the Baidu stand-in reports it)
        System.setProperty("baidu.location.city", "杭州市");
        System.setProperty("baidu.location.district", "西湖区");
        // Registered before any screen opens, so the first chooseCity post is not missed.
        EventBus.getDefault().register(chosen);
    }

    @After
    public void tearDown() {
        // Unregistering and clearing keeps one test's subscriber and location from reaching the
        // next.
        EventBus.getDefault().unregister(chosen);
        System.clearProperty("baidu.location.city");
        System.clearProperty("baidu.location.district");
    }

    @Test
    public void theDevicesCityBecomesTheCityOnStart() throws Exception {
        Screens.tab(0);
        TestBackend.await(() -> !chosen.cities.isEmpty());

        // Exactly one event arrives, carrying the located city, and the city is stored as both the
        // chosen and the located city.
        assertEquals("[杭州市]", chosen.cities.toString());
        assertEquals("杭州市", PrefUtils.getString("locationCity", ""));
        assertEquals("杭州市", PrefUtils.getString("locationGetCity", ""));
        assertEquals("西湖区", PrefUtils.getString("locationGetArea", ""));
    }

    @Test
    public void aCityChosenBeforeIsKeptWhileTheLocatedOneIsUpdated() throws Exception {
        // A city chosen earlier; the located city must update without replacing it or posting
        // chooseCity.
        PrefUtils.putString("locationCity", "北京市");
        Screens.tab(0);
        TestBackend.await(() -> "杭州市".equals(PrefUtils.getString("locationGetCity", "")));

        assertEquals("北京市", PrefUtils.getString("locationCity", ""));
        assertEquals(0, chosen.cities.size());
    }
}
