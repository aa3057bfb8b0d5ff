/*
 * Logs an exception's full stack trace at error level under one fixed tag.
 */
package com.telrodor.pluginx.utils;

import android.util.Log;

public class TelrodorUtils {

	public static void printExceptionLog(Exception e) {

		Log.e("TelroDorSDK", Log.getStackTraceString(e));
	}
}
