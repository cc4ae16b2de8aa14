/*
 * Shows short toasts through the application context. The string version centres the text
 * horizontally, then enlarges the text and sets a minimum height by looking up the toast's message
 * TextView.
 */
package com.alvatix.yinuo.misc.utils;

import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.alvatix.yinuo.misc.application.MyApplicationWrapper;

public class ToastUtil {

	/**
	 * 显示字符串资源的toast
	 */
	public static void showToast(int textRes) {
		// Uses the platform's default toast layout and position, with none of the adjustments made
		// in the string version.
		Toast.makeText(MyApplicationWrapper.getApplicationContext(), textRes, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 显示toast
	 */
	public static void showToast(String text) {
		Toast toast = Toast.makeText(MyApplicationWrapper.getApplicationContext(), text, Toast.LENGTH_SHORT);
		//设置toast居中显示
		toast.setGravity(Gravity.CENTER_HORIZONTAL,0,0);
		//加大toast字体
		TextView textView = (TextView) toast.getView().findViewById(android.R.id.message);
		// The single-argument setTextSize takes scaled pixels, while setMinHeight on the next call
		// takes raw pixels.
		textView.setTextSize(16);
		//设置toast高度
		textView.setMinHeight(60);
		textView.setGravity(Gravity.CENTER);
		toast.show();
	}
}
