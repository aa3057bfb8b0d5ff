// Stand-in for the Unicom payment SDK: it takes no money and answers every payment unpaid.
package com.unicom.dcLoader;

import android.content.Context;

public class Utils {

	// Only the tests set this.
	public static boolean paid;

	public static Utils getInstances() {

		return new Utils();
	}

	public void pay(Context context, String paycode, UnipayPayResultListener listener) {

		listener.onPayResult(paycode, paid, paid ? "Paid" : "Unpaid");
	}

	public interface UnipayPayResultListener {

		void onPayResult(String paycode, boolean paid, String msg);
	}
}
