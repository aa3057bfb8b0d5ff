/*
 * Calls a method by name through reflection on a class loaded by the given loader. It walks up
 * from that class through its superclasses until one declares a method with the given name and
 * parameter types, so private and inherited methods are reachable. Any failure is logged and
 * yields null.
 */
package com.telrodor.pluginx.utils;

import java.lang.reflect.Method;

public class PluginUtils {

	public static Object invokeMethod(ClassLoader classLoader, String className, String methodName,
			Object instance, Class<?>[] types, Object[] args) {

		try {

			for (Class<?> clazz = classLoader.loadClass(className);; clazz = clazz.getSuperclass()) {

				try {

					Method method = clazz.getDeclaredMethod(methodName, types);
					method.setAccessible(true);
					return method.invoke(instance, args);
				} catch (NoSuchMethodException e) {

					// Object is the top of the chain, so a method missing all the way up ends the
					// search there.
					if (clazz == Object.class) {

						throw e;
					}
				}
			}
		} catch (Exception e) {

			TelrodorUtils.printExceptionLog(e);
			return null;
		}
	}

	public static Object invokeStaticMethod(ClassLoader classLoader, String className, String methodName,
			Class<?>[] types, Object[] args) {

		return invokeMethod(classLoader, className, methodName, null, types, args);
	}
}
