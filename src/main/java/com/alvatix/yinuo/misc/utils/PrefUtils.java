/*
 * Stores and reads boolean, String and int values and removes keys in one private
 * SharedPreferences file named "config", opened from the application context. Every method opens
 * that same file on each call, so all values written here share one namespace. Writes go through
 * apply(), so each change is visible to the next read at once but reaches disk later with no
 * result reported. Reads return the caller's default when a key is absent.
 */
package com.alvatix.yinuo.misc.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alvatix.yinuo.misc.application.MyApplicationWrapper;

/**
 * sp相关工具类
 */
public class PrefUtils {
	/**
	 * 存储boolean值
	 */
	public static void putBoolean(String key, boolean value) {
		// Each method opens the same "config" file, so a key written by putString can be read only
		// by getString, and likewise for the other types.
		SharedPreferences sp = MyApplicationWrapper.getApplicationContext()
				.getSharedPreferences("config",
						Context.MODE_PRIVATE);
		// apply() updates the in-memory copy immediately and writes to disk in the background, so
		// a failed disk write is never reported to the caller.
		sp.edit().putBoolean(key, value).apply();
	}

	/**
	 * 获取boolean值
	 * @param key
	 * @param defValue 默认值
	 */
	public static boolean getBoolean(String key, boolean defValue) {
		SharedPreferences sp = MyApplicationWrapper.getApplicationContext()
				.getSharedPreferences("config",
						Context.MODE_PRIVATE);
		// Returns defValue only when the key is absent; a key stored under another type makes
		// SharedPreferences throw ClassCastException rather than fall back.
		return sp.getBoolean(key, defValue);
	}

	/**
	 * 存储String值
	 */
	public static void putString(String key, String value) {
		SharedPreferences sp = MyApplicationWrapper.getApplicationContext()
				.getSharedPreferences("config",
						Context.MODE_PRIVATE);
		sp.edit().putString(key, value).apply();
	}

	/**
	 * 获取String值
	 * @param key
	 * @param defValue 默认值
	 */
	public static String getString(String key, String defValue) {
		SharedPreferences sp = MyApplicationWrapper.getApplicationContext()
				.getSharedPreferences("config",
						Context.MODE_PRIVATE);
		return sp.getString(key, defValue);
	}

	/**
	 * 存储int值
	 */
	public static void putInt(String key, int value) {
		SharedPreferences sp = MyApplicationWrapper.getApplicationContext()
				.getSharedPreferences("config",
						Context.MODE_PRIVATE);
		sp.edit().putInt(key, value).apply();
	}

	/**
	 * 获取int值
	 * @param key
	 * @param defValue 默认值
	 */
	public static int getInt(String key, int defValue) {
		SharedPreferences sp = MyApplicationWrapper.getApplicationContext()
				.getSharedPreferences("config",
						Context.MODE_PRIVATE);
		return sp.getInt(key, defValue);
	}

	/**
	 * 移除某个key
	 */
	public static void remove(String key) {
		SharedPreferences sp = MyApplicationWrapper.getApplicationContext()
				.getSharedPreferences("config",
						Context.MODE_PRIVATE);
		sp.edit().remove(key).apply();
	}
	
	/**
	 * 移除全部
	 */
	public static void clear(){
		SharedPreferences sp = MyApplicationWrapper.getApplicationContext()
				.getSharedPreferences("config",
						Context.MODE_PRIVATE);
		// Removes every key in the "config" file, including keys written with other types.
		sp.edit().clear().apply();
	}
}
