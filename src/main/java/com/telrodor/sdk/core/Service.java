/*
 * Reads the resource named name plus ".properties" from the context's class loader into a
 * Properties object. A missing resource gives a null stream, and load then throws, so the caller
 * gets an empty Properties and a logged stack trace rather than an exception.
 */
package com.telrodor.sdk.core;

import android.content.Context;

import com.telrodor.pluginx.utils.TelrodorUtils;

import java.io.InputStream;
import java.util.Properties;

public class Service {

	public static Properties getProperties(Context context, String name) {

		Properties properties = new Properties();
		try (InputStream in = context.getClassLoader().getResourceAsStream(name + ".properties")) {

			properties.load(in);
		} catch (Exception e) {

			TelrodorUtils.printExceptionLog(e);
		}
		return properties;
	}
}
