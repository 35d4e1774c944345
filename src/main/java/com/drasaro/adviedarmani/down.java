/*
 * Downloads an APK named by the intent's nbarname1 from the downweb base address, shows percent
 * progress, and then hands the saved file to the package installer. onCreate reads the extras,
 * sets the label and starts the Download task. The task's worker writes to external storage, while
 * progress and the result come back on the UI thread. A non-200 reply or an I/O error yields null,
 * which shows a failure toast; either way the screen then finishes.
 */
package com.drasaro.adviedarmani;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class down extends Activity {

	String downweb, nbarname, nbarname1;
	ProgressBar downBar;
	TextView downTxt;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.down);

		Bundle bundle = getIntent().getExtras();
		downweb = bundle.getString("downweb");
		nbarname = bundle.getString("nbarname");
		nbarname1 = bundle.getString("nbarname1");

		downBar = (ProgressBar) findViewById(R.id.downBar);
		downTxt = (TextView) findViewById(R.id.downTxt);
		downTxt.setTypeface(Typeface.createFromAsset(getAssets(), "font/bnazanin.TTF"));
		downTxt.setText("در حال دانلود " + nbarname1);

		// The address joins downweb and nbarname1 with no separator, so downweb must end in '/';
		// for example ".../apk/store/" and "store" give ".../apk/store/store.apk".
		new Download().execute(downweb + nbarname1 + ".apk");
	}

	// downloads into <external storage>/Android/data/<nbarname>/, then hands the file to the installer
	class Download extends AsyncTask<String, Integer, File> {

		@Override
		protected File doInBackground(String... url) {
			try {
				HttpURLConnection connection = (HttpURLConnection) new URL(url[0]).openConnection();
				// A non-200 reply, such as a 404 for an absent file, returns null before any file
				// is made.
				if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
					return null;
				}
				// This is -1 when the server sends no length, and then no progress is published.
				int size = connection.getContentLength();
				File root = new File(Environment.getExternalStorageDirectory(), "/Android/data/" + nbarname + "/");
				root.mkdirs();
				File file = new File(root, nbarname1 + ".apk");
				InputStream input = connection.getInputStream();
				OutputStream output = new FileOutputStream(file);
				byte[] buffer = new byte[8192];
				int n, total = 0;
				while ((n = input.read(buffer)) > 0) {
					output.write(buffer, 0, n);
					total += n;
					if (size > 0) {
						// The long multiply keeps total*100 from overflowing int past about 21 MB;
						// for example, 50000 of 100000 bytes gives 50.
						publishProgress((int) (total * 100L / size));
					}
				}
				output.close();
				input.close();
				return file;
			} catch (IOException e) {
				return null;
			}
		}

		@Override
		protected void onProgressUpdate(Integer... progress) {
			downBar.setProgress(progress[0]);
			downTxt.setText(progress[0] + "%");
		}

		@Override
		protected void onPostExecute(File file) {
			// Null covers both a failed reply and an I/O error.
			if (file == null) {
				Toast.makeText(down.this, "دانلود انجام نشد", Toast.LENGTH_LONG).show();
			} else {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
				startActivity(intent);
			}
			// Finishing on both paths means this screen never outlives its download.
			finish();
		}
	}
}
