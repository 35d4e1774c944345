/*
 * Shows the app's title, its installed version name and a one-line description in the bundled
 * Nazanin font.
 */
package com.drasaro.adviedarmani;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

public class darbare extends Activity {

	TextView darbareTxt;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.darbare);

		// If the package lookup fails, the version stays empty and the text shows no number.
		String version = "";
		try {
			version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}

		darbareTxt = (TextView) findViewById(R.id.darbareTxt);
		darbareTxt.setTypeface(Typeface.createFromAsset(getAssets(), "font/bnazanin.TTF"));
		darbareTxt.setText("ادویه درمانی\n\n" + "نسخه " + version + "\n\n"
				+ "مجموعه اي از فوايد ادويه جات مختلف و تاثير آنها در درمان بيماري ها");
	}
}
