/*
 * Robolectric tests that pay through SingleInner with WoStore as the only store. Each callback is
 * appended to results, so the exact order of outcomes can be checked. start attaches WoStore to
 * the application, registers it with a recording callback, then runs its specialInit.
 */
package com.telrodor.sdk.store.wostore;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.telrodor.sdk.core.SingleInner;
import com.telrodor.sdk.open.SGCallback;
import com.unicom.dcLoader.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WoStoreTest {

	private final StringBuilder results = new StringBuilder();

	private void start() {

		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		WoStore.getInstance().appAttachBase(activity.getApplication());
		SingleInner.getInstance().init(activity, new SGCallback() {

			public void onPaySuccess(String paycode) {

				results.append("success " + paycode + ";");
			}

			public void onPayFail(String paycode, String msg) {

				results.append("fail " + paycode + ": " + msg + ";");
			}
		}, WoStore.getInstance());
		WoStore.getInstance().specialInit();
	}

	@Test
	public void mappedPaycodeIsPaidThroughUnicom() {

		start();
		// The stub answers unpaid while Utils.paid is false, giving "fail 001: Unpaid". It is set
		// true for the second attempt, then reset, because the static flag would otherwise carry
		// into other tests.
		SingleInner.getInstance().pay("7");
		Utils.paid = true;
		SingleInner.getInstance().pay("7");
		Utils.paid = false;
		assertEquals("fail 001: Unpaid;success 001;", results.toString());
	}

	@Test
	public void unmappedPaycodeFailsWhenNoStoreHasIt() {

		start();
		// WoStore has no mapping for 8 and passes it on. SingleInner has no store left, so the
		// failure reports the requested code.
		SingleInner.getInstance().pay("8");
		assertEquals("fail 8: No store has paycode 8;", results.toString());
	}
}
