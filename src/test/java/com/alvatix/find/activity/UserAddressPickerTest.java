/*
 * Tests the region picker of the address form on a logged-in user. The test opens the form from
 * the address list, taps the location row to show the wheel dialog, and spins the wheels. Each
 * wheel refills the one below it with that choice's children and selects its first entry. The
 * confirmed region is then saved with the address and read back from the form's result intent.
 */
package com.alvatix.find.activity;

import static com.alvatix.yinuo.Screens.open;
import static com.alvatix.yinuo.Screens.spin;
import static com.alvatix.yinuo.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.alvatix.find.R;
import com.alvatix.library.view.WheelView;
import com.alvatix.yinuo.Screens;
import com.alvatix.yinuo.TestBackend;
import com.alvatix.yinuo.model.find.UserAddressModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The region of a delivery address, picked on the province / city / area wheels that the
 * stand-in's regions fill.
 */
@RunWith(RobolectricTestRunner.class)
public class UserAddressPickerTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        // The address is saved for a user, so one is logged in first.
        TestBackend.login();
    }

    @Test
    public void theRegionIsPickedOnTheWheelsAndSavedWithTheAddress() throws Exception {
        UserAddressListActivity list = Robolectric.buildActivity(UserAddressListActivity.class).setup().get();
        list.findViewById(R.id.btn_conform).performClick();
        UserAddressActivity form = open(list);

        form.findViewById(R.id.ll_location).performClick();
        // The dialog uses the date picker's ids: year holds provinces, month holds cities and date
        // holds areas.
        WheelView provinces = (WheelView) Screens.dialogView(R.id.year);
        WheelView cities = (WheelView) Screens.dialog().findViewById(R.id.month);
        WheelView areas = (WheelView) Screens.dialog().findViewById(R.id.date);
        // the first province's cities and the first city's areas come first
        TestBackend.await(() -> areas.getSeletedItem().equals("东城区"));
        assertEquals("北京市", provinces.getSeletedItem());

        // Moving to index 5 selects the province named below, and its first city and that city's
        // first area are then selected.
        spin(provinces, 5);
        TestBackend.await(() -> areas.getSeletedItem().equals("越秀区"));
        assertEquals("广东省", provinces.getSeletedItem());
        assertEquals("广州市", cities.getSeletedItem());
        // City index 1 is the second city, and the areas wheel starts again at its first area.
        spin(cities, 1);
        TestBackend.await(() -> areas.getSeletedItem().equals("罗湖区"));
        // Area index 2 selects the third area.
        spin(areas, 2);
        Screens.dialog().findViewById(R.id.btn_conform).performClick();
        // The confirmed region is shown with its three parts separated by spaces.
        assertEquals("广东省 深圳市 南山区", text(form, R.id.tv_location));

        ((EditText) form.findViewById(R.id.et_name)).setText("李雷");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13912345678");
        ((EditText) form.findViewById(R.id.et_detail)).setText("科技园1号");
        form.findViewById(R.id.btn_conform).performClick();
        TestBackend.await(form::isFinishing);
        UserAddressModel saved = (UserAddressModel) shadowOf(form).getResultIntent().getSerializableExtra("bean");
        // The saved address keeps city and area as separate fields.
        assertEquals("深圳市", saved.getCity());
        assertEquals("南山区", saved.getArea());
    }
}
