/*
 * Lists either the sub-pages of one topic or the saved favourites, chosen by the clicked1 extra,
 * and opens the tapped entry in namayesh. Both sources are ';'-separated lines, which fields
 * splits into parallel arrays: titles and, for favourites, topic and page numbers. Rows shows each
 * title in the current row layout with the shared font. sayer and search reuse fields and Rows.
 */
package com.drasaro.adviedarmani;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;

public class list2 extends Activity {

	int clicked1;
	String str = "";
	String[] listasli, page1, page2;
	Typeface face;
	ListView list2list;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list2);

		face = Typeface.createFromAsset(getAssets(), "font/bnazanin.TTF");
		clicked1 = getIntent().getExtras().getInt("clicked1");

		// the favourites: ";favname;clicked1;clicked2" a line, else the topic's sub-pages, line k is page m<k+1>
		if (clicked1 == -1) {
			// An absent or empty favourites file reads as "", which gives empty arrays and so an
			// empty list after the toast.
			str = namayesh.readFile(namayesh.favFile());
			if (str.length() == 0) {
				Toast.makeText(list2.this, "موردی در مورد علاقه ها ذخیره نشده است", Toast.LENGTH_LONG).show();
			}
		} else {
			// Finds the raw resource by built name, for example list3 for topic 3.
			int res = getResources().getIdentifier("list" + clicked1, "raw", getPackageName());
			try {
				str = list0.readTextFile1(this, res);
			} catch (UnsupportedEncodingException e1) {
			}
		}
		// Field 1 is the title; fields 2 and 3 matter only for favourite lines, where row k's
		// three values share index k.
		listasli = fields(str, 1);
		page1 = fields(str, 2);
		page2 = fields(str, 3);

		list2list = (ListView) findViewById(R.id.list2list);
		list2list.setAdapter(new Rows(this, listasli, face));
		list2list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int k, long l) {

				Intent runlist = new Intent(list2.this, namayesh.class);
				Bundle bundle = new Bundle();
				if (clicked1 == -1) {
					// A favourite line carries its own topic and page, so ";زنجبیل;3;2" opens
					// s3/m2.htm.
					bundle.putInt("clicked1", Integer.parseInt(page1[k]));
					bundle.putInt("clicked2", Integer.parseInt(page2[k]));
				} else {
					bundle.putInt("clicked1", clicked1);
					// Sub-pages are numbered from 1, so row 0 opens m1.htm.
					bundle.putInt("clicked2", k + 1);
				}
				bundle.putString("favname", listasli[k]);
				runlist.putExtras(bundle);
				startActivity(runlist);
			}
		});
	}

	// field n of each ";a;b;..." line of str
	static String[] fields(String str, int n) {
		// Splitting "" would give one empty line, so an empty string is mapped to no lines
		// instead.
		String[] lines = str.length() == 0 ? new String[0] : str.split("\n");
		String[] field = new String[lines.length];
		for (int i = 0; i < lines.length; i++) {
			// Lines start with ';', so parts[0] is empty and real fields begin at index 1; for
			// example, ";a;b" gives "b" for n=2 and "" for n=3.
			String[] parts = lines[i].split(";");
			field[i] = n < parts.length ? parts[n] : "";
		}
		return field;
	}

	// a row of the current graphic theme (Splash.listres) for each title
	static class Rows extends ArrayAdapter<String> {

		Typeface face;

		public Rows(Context ctx, String[] titles, Typeface face) {
			// Splash.listres is read on each construction, so a theme change reaches only adapters
			// built afterwards.
			super(ctx, Splash.listres, R.id.SFATxt, titles);
			this.face = face;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View row = super.getView(position, convertView, parent);
			((TextView) row.findViewById(R.id.SFATxt)).setTypeface(face);
			((ImageView) row.findViewById(R.id.list2image)).setImageResource(R.drawable.arm0);
			return row;
		}
	}
}
