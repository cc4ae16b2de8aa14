/*
 * Forwards numeric result codes from native activities to JavaScript as device events. Code 1
 * becomes an "onFaceCheck" event with the object under "image"; codes 0 and 2 to 6 become
 * "onPayResult" events under "payResult"; any other code is dropped. Each value is sent as its
 * toString(), so msg.obj must not be null.
 */
package com.alvatix.yinuo;

import android.os.Handler;
import android.os.Message;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

public class MyHandler extends Handler {
    /**
     * Used only to reach the JS event emitter; it is the context of whichever module call first
     * created the shared handler.
     */
    ReactApplicationContext reactApplicationContext;

    public MyHandler(ReactApplicationContext reactApplicationContext) {
        this.reactApplicationContext = reactApplicationContext;
    }

    @Override
    public void handleMessage(Message msg) {
        Arguments.createMap();
        switch (msg.what) {
            case 1:
                onHandleResult(msg.obj);
                break;

            // Code 0 is the failure code set by EnsurePayActivity; 2 to 6 are its other payment
            // outcomes.
            case 0:
                onPayResult(msg.obj);
                break;

            case 2:
                onPayResult(msg.obj);
                break;
            case 3:
                onPayResult(msg.obj);
                break;
            case 4:
                onPayResult(msg.obj);
                break;
            case 5:
                onPayResult(msg.obj);
                break;
            case 6:
                onPayResult(msg.obj);
                break;

        }
    }

    public void onHandleResult(Object object) {
        WritableMap message = Arguments.createMap();
        message.putString("image", object.toString());
        sendEvent(reactApplicationContext, "onFaceCheck", message);
    }

    public void onPayResult(Object object) {
        WritableMap message = Arguments.createMap();
        message.putString("payResult", object.toString());
        sendEvent(reactApplicationContext, "onPayResult", message);
    }

    private void sendEvent(ReactContext reactContext,
                           String eventName,
                           WritableMap params) {
        // Emits through RCTDeviceEventEmitter, which JavaScript listeners subscribe to by event
        // name.
        reactContext
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(eventName, params);
    }
}
