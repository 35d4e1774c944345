/*
 * Shows a modal exit question that back and outside taps cannot dismiss, so one of its two buttons
 * must end it.
 */
package com.drasaro.adviedarmani;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

public class back extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setCancelable(false);
		builder1.setTitle("خروج");
		builder1.setMessage("آيا مي خواهيد از برنامه خارج شويد؟");
		builder1.setIcon(R.drawable.armk);
		// The negative "exit" button only finishes this screen and starts nothing.
		builder1.setNegativeButton("خروج", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				finish();
			}
		});
		// The positive "return" button reopens list0 before finishing, which takes the user back
		// to the main list.
		builder1.setPositiveButton("برگشت", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				Intent runlist = new Intent(back.this, list0.class);
				startActivity(runlist);
				finish();
			}
		});
		builder1.show();
	}
}
