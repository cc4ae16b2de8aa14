package com.alvatix.yinuo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alvatix.yinuo.model.main.UserInfoModel;
import com.alvatix.yinuo.utils.IntentUtil;
import com.alvatix.yinuo.utils.ApiService;
import com.britera.internet.DataObserver;
import com.britera.internet.InternetUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the screen tests: reading list rows, following the screen an activity started,
 * and the user's points as the user info answers them.
 */
public class Screens {

    /** The intent of the screen the activity started last. */
    public static Intent started(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    /** The user's wallet (balance and points) as the user info answers it now. */
    public static UserInfoModel.WalletBean wallet(int uid) throws InterruptedException {
        List<UserInfoModel> got = new ArrayList<>();
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getUserInfo(uid), new DataObserver<UserInfoModel>() {
            @Override
            public void onNext(UserInfoModel model) {
                got.add(model);
            }

            @Override
            public void onError(Throwable e) {
            }
        }, true);
        TestBackend.await(() -> !got.isEmpty());
        return got.get(0).getWallet();
    }

    /** Row i of a list, bound the way the list binds it (clicks on it act as on the screen). */
    public static View row(RecyclerView list, int i) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    public static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /** The content of the dialog shown last. */
    public static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : dialog.getWindow().getDecorView();
    }

    /** Waits for a dialog holding the view and returns that view. */
    public static View dialogView(int id) throws InterruptedException {
        TestBackend.await(() -> dialog() != null && dialog().findViewById(id) != null);
        return dialog().findViewById(id);
    }

    /** Opens the screen the activity started last, with the intent it was started with. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Activity from) throws ClassNotFoundException {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The main screen as the app opens it on a tab (0 home, 1 loans, 2 find, 3 me). */
    public static MainActivity tab(int tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra(IntentUtil.TYPE, tab);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** The page of the given kind that the screen holds. */
    public static <F extends Fragment> F page(FragmentActivity screen, Class<F> kind) {
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(page)) {
                return kind.cast(page);
            }
        }
        throw new AssertionError("no " + kind.getSimpleName());
    }

    /** Turns the wheel to the item at this position and lets it go, as a finger does. */
    public static void spin(com.alvatix.library.view.WheelView wheel, int position) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        int row = ((android.view.ViewGroup) wheel.getChildAt(0)).getChildAt(0).getLayoutParams().height;
        wheel.scrollTo(0, position * row);
        wheel.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
    }
}
