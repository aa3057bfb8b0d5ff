/*
 * Payment outcome callback. The paycode reported can be a store's own code rather than the
 * requested one.
 */
package com.telrodor.sdk.open;

public interface SGCallback {

	void onPaySuccess(String paycode);

	void onPayFail(String paycode, String msg);
}
