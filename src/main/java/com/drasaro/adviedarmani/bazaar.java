package com.drasaro.adviedarmani;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Toast;

// the golden version bought through a market's in-app billing: bazaar, and candoo and mykett beside it
public class bazaar extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle bundle = getIntent().getExtras();
		String market = bundle.getString("market");
		String marketweb = bundle.getString("marketweb");

		if (MarketBilling.buy(this, bundle.getString("base64"), bundle.getString("sku"))) {
			savePreferences(this, bundle.getString("nbarname"), bundle.getString("preference"));
		} else {
			Toast.makeText(getApplicationContext(), "خريد از" + market + "انجام نشد. براي خريد،" + market
					+ "را از " + marketweb + " نصب كنيد", Toast.LENGTH_LONG).show();
		}
		finish();
	}

	// the key as list0.savePreferences writes it, then the app starts again through Splash
	static void savePreferences(Activity activity, String nbarname, String preference) {

		SharedPreferences sp = activity.getApplicationContext().getSharedPreferences(nbarname, Context.MODE_WORLD_READABLE);
		sp.edit().putInt(preference, 1).commit();
		PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt(preference, 1).commit();

		activity.startActivity(new Intent(activity, Splash.class));
	}
}
