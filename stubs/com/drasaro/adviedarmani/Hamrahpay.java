/*
 * Stand-in for the Hamrahpay payment gateway, whose library and server can't be had here.
 * Not the gateway: it keeps the last pay code in memory and answers unpaid. A pay request gets
 * READY_TO_PAY and a new pay code; verifying an empty code gets BAD_PARAMETERS, any other
 * INVALID_TRANSACTION. Only a test may set paid: then BEFORE_PAID and SUCCESSFUL_PAYMENT.
 */
package com.drasaro.adviedarmani;

import android.content.Context;
import android.provider.Settings;

import java.util.UUID;

public class Hamrahpay {

	public static boolean paid = false;
	static String payCode = "";

	public static String getDeviceID(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public static String getPayCode() {
		return payCode;
	}

	public static synchronized String payRequest(String sku, String deviceID) {
		payCode = UUID.randomUUID().toString();
		return paid ? "BEFORE_PAID" : "READY_TO_PAY";
	}

	public static synchronized String verifyPayment(String code) {
		if (code == null || code.length() == 0) {
			return "BAD_PARAMETERS";
		}
		return paid && code.equals(payCode) ? "SUCCESSFUL_PAYMENT" : "INVALID_TRANSACTION";
	}

	// the gateway's page where a pay code is paid
	public static String payPage(String code) {
		return "https://pay.hamrahpay.example/" + code;
	}
}
