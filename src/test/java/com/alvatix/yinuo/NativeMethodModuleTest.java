/*
 * Exercises NativeMethodModule without React Native's native library by giving it a
 * ReactApplicationContext whose CatalystInstance is a dynamic proxy. The proxy answers getJSModule
 * with an event-emitter proxy that records each emitted event as its name followed by the map's
 * string values, which the shadows keep in a plain Java map. setUp clears the static
 * MainApplication.handler, builds and resumes the context with a plain host activity, then creates
 * the module. The test calls module methods one after another and reads events by index, so each
 * step depends on the events emitted before it.
 */
package com.alvatix.yinuo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;

import com.alvatix.yinuo.utils.Config;
import com.facebook.jni.Countable;
import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.NativeArray;
import com.facebook.react.bridge.NativeMap;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableNativeMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.bridge.queue.ReactQueueConfiguration;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * NativeMethodModule as React Native's JS runtime drives it. That runtime (and its native maps) is
 * not part of this program: the test is the host, and a map's values are kept by a shadow.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(instrumentedPackages = {"com.facebook.jni.Countable", "com.facebook.react.bridge.NativeArray",
        "com.facebook.react.bridge.NativeMap", "com.facebook.react.bridge.ReadableNativeMap", "com.facebook.react.bridge.WritableNativeMap"},
        shadows = {NativeMethodModuleTest.ShadowCountable.class, NativeMethodModuleTest.ShadowNativeArray.class,
                NativeMethodModuleTest.ShadowNativeMap.class, NativeMethodModuleTest.ShadowReadableNativeMap.class,
                NativeMethodModuleTest.ShadowWritableNativeMap.class})
public class NativeMethodModuleTest {

    /**
     * React Native's native library (maps and arrays are held in C++) is not loaded: the shadows
     * skip loading it, and a map keeps its strings here.
     */
    @Implements(Countable.class)
    public static class ShadowCountable {
        /**
         * Empty constructor body, so creating any Countable subclass, such as a WritableNativeMap,
         * runs nothing of the real constructor.
         */
        @Implementation
        protected void __constructor__() {
        }
    }

    @Implements(NativeArray.class)
    public static class ShadowNativeArray extends ShadowCountable {
        /**
         * Replaces the class's static initializer with nothing so the class can load; the two map
         * shadows below do the same for their classes.
         */
        @Implementation
        protected static void __staticInitializer__() {
        }
    }

    @Implements(NativeMap.class)
    public static class ShadowNativeMap extends ShadowCountable {
        @Implementation
        protected static void __staticInitializer__() {
        }
    }

    @Implements(ReadableNativeMap.class)
    public static class ShadowReadableNativeMap extends ShadowNativeMap {
        @Implementation
        protected static void __staticInitializer__() {
        }
    }

    @Implements(WritableNativeMap.class)
    public static class ShadowWritableNativeMap extends ShadowReadableNativeMap {
        /**
         * Insertion order is kept, so the recorded event text lists keys in the order putString
         * added them, in LinkedHashMap's {key=value} form.
         */
        final Map<String, String> values = new LinkedHashMap<>();

        @Implementation
        protected static void __staticInitializer__() {
        }

        /**
         * Only putString is recorded; values put with any other method do not show up in the event
         * text.
         */
        @Implementation
        protected void putString(String key, String value) {
            values.put(key, value);
        }
    }

    /** The events the module emitted to JS: name and values. */
    private final List<String> events = new ArrayList<>();
    private Activity host;
    private NativeMethodModule module;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        // The handler is static, and ReportPayTest installs one, so it is cleared here so that no
        // earlier test's handler stays in place.
        MainApplication.handler = null;
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        // Each event becomes one string, the event name (args[0]) plus the shadow's values, for
        // example "progress {progress=100}"; the cast requires the payload to be a
        // WritableNativeMap.
        DeviceEventManagerModule.RCTDeviceEventEmitter emitter = (DeviceEventManagerModule.RCTDeviceEventEmitter) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{DeviceEventManagerModule.RCTDeviceEventEmitter.class}, (proxy, method, args) -> {
                    events.add(args[0] + " " + ((ShadowWritableNativeMap) Shadow.extract(args[1])).values);
                    return null;
                });
        // Every method of this queue configuration returns null; the CatalystInstance proxy below
        // hands it out.
        ReactQueueConfiguration queues = (ReactQueueConfiguration) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ReactQueueConfiguration.class}, (proxy, method, args) -> null);
        // Only getJSModule and getReactQueueConfiguration get answers; any other CatalystInstance
        // call returns null, which the proxy cannot return for a primitive result type.
        context.initializeWithInstance((CatalystInstance) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{CatalystInstance.class}, (proxy, method, args) ->
                        method.getName().equals("getJSModule") ? emitter
                                : method.getName().equals("getReactQueueConfiguration") ? queues : null));
        host = Robolectric.buildActivity(Activity.class).setup().get();
        // Resuming makes host the context's current activity, so screens the module starts are
        // started from host and can be read with Screens.open and Screens.started.
        context.onResume(host);
        module = new NativeMethodModule(context);
    }

    @Test
    public void eachCallOpensItsScreenOrDownloadsAndTheAnswersComeBackAsEvents() throws Exception {
        // The face check screen opens from host; its button should emit onFaceCheck with the image
        // in Base64, and the regex cuts the event text down to that Base64 string.
        module.startFaceCheck();
        OfflineFaceLivenessActivity face = Screens.open(host);
        face.findViewById(R.id.bt_face_check).performClick();
        TestBackend.await(() -> !events.isEmpty());
        String image = events.get(0).replaceAll("^onFaceCheck \\{image=(.*)\\}$", "$1");
        byte[] jpeg = Base64.decode(image, Base64.DEFAULT);
        // 0xFF followed by 0xD8 is the JPEG start-of-image marker, so the decoded bytes must be
        // JPEG data.
        assertEquals(0xFF, jpeg[0] & 0xFF);
        assertEquals(0xD8, jpeg[1] & 0xFF);

        // The order string must reach the pay screen unchanged as its orderInfo extra; setting
        // that screen up runs the payment and produces the second event.
        module.startAliPay("order=1001");
        Intent pay = Screens.started(host);
        assertEquals("order=1001", pay.getStringExtra("orderInfo"));
        Robolectric.buildActivity(EnsurePayActivity.class, pay).setup();
        // Alipay's stand-in never pays
        TestBackend.await(() -> events.size() == 2);
        assertEquals("onPayResult {payResult=支付取消}", events.get(1));

        // There is no wait here, so the version event must already be emitted when checkVersion
        // returns.
        module.checkVersion();
        assertEquals("android_version {android_version=1}", events.get(2));

        // started[0] keeps the intent the wait found, because getNextStartedActivity removes it
        // and a second call would return nothing.
        module.startDownloadApk(Config.BASE_URL + "app/yinuo.apk");
        Intent[] started = new Intent[1];
        TestBackend.await(() -> (started[0] = Screens.started(host)) != null);
        File apk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "AutoUpdate/ynxy.apk");
        assertEquals("yinuo apk, versionCode 1", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        // Once the install screen has started, the last progress event must report 100.
        assertEquals("progress {progress=100}", events.get(events.size() - 1));
        Intent install = started[0];
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install data is a content URI under the app's file provider authority pointing at
        // the cached file, not a file path.
        assertEquals("content://com.alvatix.yinuo.fileprovider/cache/AutoUpdate/ynxy.apk", install.getDataString());
    }
}
