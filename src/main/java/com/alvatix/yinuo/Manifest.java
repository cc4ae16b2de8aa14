/*
 * Holds the custom push-message permission name as a string constant for use in code.
 */
package com.alvatix.yinuo;

/**
 * 自定义权限数据类
 *
 */
public final class Manifest {

    /**推送权限**/
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.alvatix.yinuo.permission.JPUSH_MESSAGE";
    }
}
