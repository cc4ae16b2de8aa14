// Stand-in for the Baidu location SDK (com.baidu.location, not the real library): the callback
// that receives fixes.
package com.baidu.location;

/**
 * Registered with LocationClient.registerLocationListener; called on the main thread.
 */
public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
