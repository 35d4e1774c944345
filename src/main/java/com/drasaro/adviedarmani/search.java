/*
 * Finds topic titles that contain a typed word and opens the tapped one. Titles come from the raw
 * "list" text through list2.fields. A search fills found with the matching indices into listasli,
 * in order, so shown row k maps back to its topic through found.get(k). Opening a result applies
 * list0's lock: while xaridshode is 0, topics at or past list0.azad only show a purchase toast.
 */
package com.drasaro.adviedarmani;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class search extends Activity {

	String str = "";
	String[] listasli;
	ArrayList<Integer> found = new ArrayList<Integer>();
	Typeface face;
	EditText searchTxt;
	Button searchBtn;
	ListView searchList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search);

		face = Typeface.createFromAsset(getAssets(), "font/bnazanin.TTF");
		// Looked up by name like list2's "list<n>" files; this plain "list" holds one title line
		// per topic.
		int res = getResources().getIdentifier("list", "raw", getPackageName());
		try {
			str = list0.readTextFile1(this, res);
		} catch (UnsupportedEncodingException e1) {
		}
		listasli = list2.fields(str, 1);

		searchTxt = (EditText) findViewById(R.id.searchTxt);
		searchBtn = (Button) findViewById(R.id.searchBtn);
		searchList = (ListView) findViewById(R.id.searchList);
		searchTxt.setTypeface(face);
		searchBtn.setTypeface(face);

		searchBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Trimming makes an entry of only spaces count as empty.
				String word = searchTxt.getText().toString().trim();
				// Clearing before each search keeps row positions tied to the latest results only.
				found.clear();
				ArrayList<String> titles = new ArrayList<String>();
				if (word.length() == 0) {
					Toast.makeText(search.this, "لطفا کلمه ای برای جستجو وارد کنید", Toast.LENGTH_SHORT).show();
				} else {
					for (int i = 0; i < listasli.length; i++) {
						// This is an exact substring test, so "سیاه" matches both "سیاه دانه" and
						// "فلفل سیاه".
						if (listasli[i].contains(word)) {
							found.add(i);
							titles.add(listasli[i]);
						}
					}
					if (found.isEmpty()) {
						Toast.makeText(search.this, "موردی پیدا نشد", Toast.LENGTH_SHORT).show();
					}
				}
				// The adapter is replaced even when nothing matched, so an empty or failed search
				// clears the earlier results.
				searchList.setAdapter(new list2.Rows(search.this, titles.toArray(new String[0]), face));
			}
		});

		// a result opens as list0's grid opens it, behind the same purchase check
		searchList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int k, long l) {

				int i = found.get(k);
				// The topic index i is checked, not the row k; with azad 5, for example, topic 7
				// is locked whatever row it shows in.
				if (list0.xaridshode == 0 && i >= list0.azad) {
					Toast.makeText(search.this, "کاربر گرامي :\n"
							+ "جهت فعال‌سازي تمام قسمت هاي برنامه نسخه طلايي را خريداري فرماييد", Toast.LENGTH_LONG).show();
					return;
				}

				InputStream ims = null;
				try {
					// Whether asset s<i>/m1.htm exists decides the target: a topic with sub-pages
					// opens list2, and one without opens its single page m0 in namayesh.
					ims = getAssets().open("s" + i + "/m1.htm");
				} catch (IOException ex) {
				}
				Bundle bundle = new Bundle();
				bundle.putInt("clicked1", i);
				Intent runlist = new Intent(search.this, list2.class);
				if (ims == null) {
					runlist = new Intent(search.this, namayesh.class);
					bundle.putInt("clicked2", 0);
					bundle.putString("favname", listasli[i]);
				} else {
					// The stream was opened only to test that the asset exists.
					try { ims.close(); } catch (IOException ex) {}
				}
				runlist.putExtras(bundle);
				startActivity(runlist);
			}
		});
	}
}
