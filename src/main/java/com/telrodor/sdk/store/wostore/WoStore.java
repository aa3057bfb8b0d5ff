/*
 * Adapts a carrier payment library, reached only through reflection, to the SDK's Single plugin
 * interface. The host must call appAttachBase to store the Application and init to store the
 * Activity context and callback before specialInit. specialInit builds and attaches the library's
 * application wrapper, then creates a proxy listener that forwards payment results to
 * WoStoreListener. pay maps a pay code to a product id from the "WoStore" properties and hands it
 * to the library with that listener.
 */
package com.telrodor.sdk.store.wostore;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.telrodor.pluginx.utils.PluginUtils;
import com.telrodor.pluginx.utils.TelrodorUtils;
import com.telrodor.sdk.core.Logger;
import com.telrodor.sdk.core.Service;
import com.telrodor.sdk.core.SingleInner;
import com.telrodor.sdk.core.extend.Single;
import com.telrodor.sdk.open.SGCallback;
import com.telrodor.sdk.open.SGExitCallback;

import java.lang.reflect.Proxy;
import java.util.Properties;

/**
 * For the unicom of payment processing.
 *
 */
public class WoStore implements Single {

	/**
	 * Created on the first getInstance call and reused afterwards.
	 */
	private static WoStore unipay;
	private Context context;
	private Application application;
	private Application unicomApplicationWrapper;
	private SGCallback sgCallback;
	/**
	 * Proxy implementing the library's result listener; stays null until specialInit succeeds, and
	 * pay passes it on as it stands.
	 */
	private Object unipayPayResultListener;

	/**
	 * Obtain the only example.
	 *
	 * @return Example.
	 */
	public static WoStore getInstance() {

		if (unipay == null) {

			unipay = new WoStore();
		}

		return unipay;
	}

	/**
	 * Constructors.
	 */
	private WoStore() {

		// Empty
	}

	@Override
	public void init(Activity activity, SGCallback sgCallback) {

		this.context = activity;
		this.sgCallback = sgCallback;
	}
	
	@Override
	public void appAttachBase(Application application){
		
		this.application = application;
	}
	
	@Override
	public void appInit(Application application){

		// Empty
	}
	
	/**
	 * Initialization unicom payment(Special).
	 */
	public void specialInit() {

		try {

			Class<?> unicomApplicationWrapperClazz = Class.forName("com.unicom.shield.UnicomApplicationWrapper");
			// newInstance needs the wrapper class to have a public no-argument constructor.
			unicomApplicationWrapper = (Application) unicomApplicationWrapperClazz.newInstance();
			
			// attachBaseContext is protected on ContextWrapper, so it is called through
			// PluginUtils with the host Application as the base context.
			PluginUtils.invokeMethod(application.getClassLoader(),
					"com.unicom.shield.UnicomApplicationWrapper", "attachBaseContext",
					unicomApplicationWrapper, new Class[]{Context.class}, new Object[]{application});
			
			// Called after the attach step, matching the usual order for an Application.
			unicomApplicationWrapper.onCreate();
			
			WoStoreListener handler = new WoStoreListener(sgCallback);
			Class<?> callback = Class.forName("com.unicom.dcLoader.Utils$UnipayPayResultListener");
			// The listener interface exists only at runtime, so the proxy sends each of its calls
			// to WoStoreListener.
			unipayPayResultListener = Proxy.newProxyInstance(context.getClassLoader(),
					new Class[]{callback}, handler);
			
			Logger.d("TelroDorSDK", "WoStore.specialInit() -> Finish.");

		} catch (Exception e) {

			// Any failure leaves later fields such as the listener unset.
			Logger.e("TelroDorSDK", "WoStore.specialInit() -> Error.");
			TelrodorUtils.printExceptionLog(e);
		}
	}

	@Override
	public void pay(String paycode) {

		try {

			Properties properties = Service.getProperties(context, "WoStore");
			// For pay code "001" the key is "001_productId"; a missing key yields "".
			String realcode = properties.getProperty(paycode + "_productId", "");

			if ("".equals(realcode)) {

				// No product id is configured, so the pay code goes to the SingleInner fallback
				// instead.
				SingleInner.getInstance().noGetPaycodeIteratePay(paycode);
			} else {

				SingleInner.getInstance().setRealCode(realcode);

				Object instance = PluginUtils.invokeStaticMethod(context.getClassLoader(),
						"com.unicom.dcLoader.Utils", "getInstances", null, null);
				
				// The listener class is needed in the parameter types so the matching pay overload
				// is found.
				Class<?> callback = Class.forName("com.unicom.dcLoader.Utils$UnipayPayResultListener");
				PluginUtils.invokeMethod(context.getClassLoader(),
						"com.unicom.dcLoader.Utils", "pay", instance, new Class[]{Context.class, String.class, callback},
						new Object[]{context, realcode, unipayPayResultListener});
				
				Logger.d("TelroDorSDK", "WoStore.pay() -> Finish.");
			}

		} catch (ClassNotFoundException e) {

			// Only ClassNotFoundException is caught here.
			Logger.e("TelroDorSDK", "WoStore.pay() -> Error.");
			TelrodorUtils.printExceptionLog(e);
		}
	}

	@Override
	public boolean showExit(SGExitCallback sgExitCallback) {

		return false;
	}

	@Override
	public boolean showMoreGame() {

		return false;
	}

	@Override
	public void onStart() {

		// Empty
	}

	@Override
	public void onRestart() {

		// Empty

	}

	@Override
	public void onResume() {

		// Empty
	}

	@Override
	public void onPause() {

		// Empty
	}

	@Override
	public void onStop() {

		// Empty

	}

	@Override
	public void onDestroy() {

		// Empty
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data){
		
		// Empty
	}

	@Override
	public void onNewIntent(Intent intent){
		
		// Empty
	}
	
}
