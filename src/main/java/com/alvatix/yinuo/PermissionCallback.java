/*
 * Callback whose single method answers a permission request with a boolean.
 */
package com.alvatix.yinuo;

/**
 * 权限回调
 */

public interface PermissionCallback {
    boolean onRequestPermission();
}
