/*
 * Stand-in for the markets' in-app billing service (Bazaar, Candoo, Myket), which can't be had here.
 * Not a market: no purchase is made and it answers unpaid. Only a test may set paid.
 */
package com.drasaro.adviedarmani;

import android.content.Context;

public class MarketBilling {

	public static boolean paid = false;

	// buys sku with the app's market key base64: true when it was bought
	public static boolean buy(Context context, String base64, String sku) {
		return paid;
	}
}
