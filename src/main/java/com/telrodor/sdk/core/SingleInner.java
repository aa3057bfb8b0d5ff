/*
 * Process-wide singleton that tries a list of stores in turn for each payment. pay resets a cursor
 * and hands the paycode to the first store. A store that cannot take the paycode calls
 * noGetPaycodeIteratePay, which passes it to the next store. When the list runs out, the callback
 * gets a failure. init must come before pay, since that failure path uses the callback it stores.
 */
package com.telrodor.sdk.core;

import android.app.Activity;

import com.telrodor.sdk.core.extend.Single;
import com.telrodor.sdk.open.SGCallback;

public class SingleInner {

	private static SingleInner singleInner;
	private SGCallback sgCallback;
	private Single[] singles = {};
	/**
	 * Index of the next store to try. It is shared by every payment, so only one payment should be
	 * in flight at a time.
	 */
	private int next;
	private String realCode;

	public static SingleInner getInstance() {

		if (singleInner == null) {

			singleInner = new SingleInner();
		}
		return singleInner;
	}

	public void init(Activity activity, SGCallback sgCallback, Single... singles) {

		this.sgCallback = sgCallback;
		this.singles = singles;
		for (Single single : singles) {

			single.init(activity, sgCallback);
		}
	}

	public void pay(String paycode) {

		next = 0;
		noGetPaycodeIteratePay(paycode);
	}

	public void noGetPaycodeIteratePay(String paycode) {

		if (next < singles.length) {

			singles[next++].pay(paycode);
		} else {

			sgCallback.onPayFail(paycode, "No store has paycode " + paycode);
		}
	}

	public void setRealCode(String realCode) {

		this.realCode = realCode;
	}

	public String getRealCode() {

		return realCode;
	}
}
