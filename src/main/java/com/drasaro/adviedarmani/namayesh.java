/*
 * Shows one page of bundled HTML for a topic and page number, titled with favname, and lets the
 * user save it as a favourite. Favourites are appended as ";name;topic;page" lines to a UTF-8 text
 * file on external storage. list2 reads the same file through favFile and readFile, so both sides
 * depend on that line layout.
 */
package com.drasaro.adviedarmani;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;

public class namayesh extends Activity {

	int clicked1, clicked2;
	String favname;
	Typeface face;
	TextView namayeshTxt;
	WebView web;
	Button fav;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.namayesh);

		face = Typeface.createFromAsset(getAssets(), "font/bnazanin.TTF");
		Bundle bundle = getIntent().getExtras();
		clicked1 = bundle.getInt("clicked1");
		clicked2 = bundle.getInt("clicked2");
		favname = bundle.getString("favname");

		namayeshTxt = (TextView) findViewById(R.id.namayeshTxt);
		web = (WebView) findViewById(R.id.web);
		fav = (Button) findViewById(R.id.fav);

		namayeshTxt.setTypeface(face);
		fav.setTypeface(face);
		namayeshTxt.setText(favname);
		// Topic 3, page 2 loads asset s3/m2.htm; search passes page 0 for a topic that has no
		// sub-page list.
		web.loadUrl("file:///android_asset/s" + clicked1 + "/m" + clicked2 + ".htm");

		fav.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				String line = ";" + favname + ";" + clicked1 + ";" + clicked2 + "\n";
				// The whole line, including its newline, must match, so the same name saved for
				// another page does not count as a duplicate.
				if (readFile(favFile()).contains(line)) {
					Toast.makeText(namayesh.this, "اين صفحه قبلا در مورد علاقه ها ذخيره شده است", Toast.LENGTH_SHORT).show();
					return;
				}
				try {
					// The folders are created on the first save, and the append flag keeps the
					// earlier entries.
					favFile().getParentFile().mkdirs();
					Writer writer = new OutputStreamWriter(new FileOutputStream(favFile(), true), "UTF-8");
					writer.append(line);
					writer.close();
					Toast.makeText(namayesh.this, "به مورد علاقه ها اضافه شد", Toast.LENGTH_SHORT).show();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * One fixed path shared by this screen, list2 and the duplicate check.
	 */
	static File favFile() {
		return new File(Environment.getExternalStorageDirectory(),
				"/Android/data/com.drasaro.adviedarmani/Khabar/favorite.txt");
	}

	// the file's lines, each ended by '\n'; "" when there is no file
	static String readFile(File file) {
		// Every line gets a '\n', even a last line that had none, and note strips that final one.
		// An IOException, such as a missing file, ends reading and returns whatever was read so
		// far, usually "".
		StringBuilder stringBuilder = new StringBuilder();
		try {
			BufferedReader bufferedreader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
			String line;
			while ((line = bufferedreader.readLine()) != null) {
				stringBuilder.append(line);
				stringBuilder.append('\n');
			}
			bufferedreader.close();
		} catch (IOException e) {
		}
		return stringBuilder.toString();
	}
}
