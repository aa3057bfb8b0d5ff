/*
 * Handler for a dynamic proxy that stands in for the Unicom result listener. Whatever method is
 * called, it reads the paid flag and message from the second and third arguments, matching
 * onPayResult(paycode, paid, msg). It then reports under SingleInner's stored real code instead of
 * the paycode in the call.
 */
package com.telrodor.sdk.store.wostore;

import com.telrodor.sdk.core.SingleInner;
import com.telrodor.sdk.open.SGCallback;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class WoStoreListener implements InvocationHandler {

	private SGCallback sgCallback;

	public WoStoreListener(SGCallback sgCallback) {

		this.sgCallback = sgCallback;
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) {

		// The code must already be stored when the result arrives. In the tests, paycode 7 is
		// reported as 001.
		String realCode = SingleInner.getInstance().getRealCode();
		if ((Boolean) args[1]) {

			sgCallback.onPaySuccess(realCode);
		} else {

			sgCallback.onPayFail(realCode, (String) args[2]);
		}
		return null;
	}
}
