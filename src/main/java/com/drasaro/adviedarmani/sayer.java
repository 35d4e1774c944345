package com.drasaro.adviedarmani;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.io.UnsupportedEncodingException;

public class sayer extends Activity {

	String str = "";
	String[] prognameSelectd, prognameID;
	Typeface face;
	ListView list2list;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list2);

		face = Typeface.createFromAsset(getAssets(), "font/bnazanin.TTF");
		// raw/sayer: ";name;package" an app
		try {
			str = list0.readTextFile1(this, R.raw.sayer);
		} catch (UnsupportedEncodingException e1) {
		}
		// The arrays run in parallel: row k's title and package id share index k.
		prognameSelectd = list2.fields(str, 1);
		prognameID = list2.fields(str, 2);

		list2list = (ListView) findViewById(R.id.list2list);
		list2list.setAdapter(new list2.Rows(this, prognameSelectd, face));
		list2list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int k, long l) {

				String url11 = "http://play.google.com/store/apps/details?id=" + prognameID[k];
				// The flag is read on every tap, so a change to list0.bazaar applies without
				// reopening this screen.
				if (list0.bazaar == 1) {
					url11 = "bazaar://details?id=" + prognameID[k];
				}
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url11));
				startActivity(i);
			}
		});
	}
}
