package com.drasaro.adviedarmani;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class Splash extends Activity {

	// the main layout (list1) and the grid-row layout, each switched between two graphic themes
	public static int res = R.layout.list0, res1 = R.layout.list0, res2 = R.layout.list0;
	public static int listres = R.layout.listrow1, listres1 = R.layout.listrow1, listres2 = R.layout.listrow2;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent runlist = new Intent(Splash.this, list0.class);
		startActivity(runlist);
		finish();
	}
}
