/*
 * Static debug and error logging calls that take a tag and any message object.
 */
package com.alvatix.yinuo.misc.utils;

public class LogUtil {
	public static void d(String tag, Object msg) {
	}

	public static void e(String tag, Object msg){
	}
}
