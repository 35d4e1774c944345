/*
 * Keeps one free-text note in a UTF-8 file on external storage, read into the editor when the
 * screen opens and written back whenever the screen pauses.
 */
package com.drasaro.adviedarmani;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.widget.EditText;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

public class note extends Activity {

	File myFile = new File(Environment.getExternalStorageDirectory(),
			"/Android/data/com.drasaro.adviedarmani/note.txt");
	EditText noteTxt;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.note);

		noteTxt = (EditText) findViewById(R.id.noteTxt);
		noteTxt.setTypeface(Typeface.createFromAsset(getAssets(), "font/bnazanin.TTF"));
		String str = namayesh.readFile(myFile);
		// readFile adds '\n' after every line, so the final one is dropped to keep the text as
		// typed; an empty file stays empty.
		noteTxt.setText(str.length() > 0 ? str.substring(0, str.length() - 1) : str);
	}

	// the note is kept when the screen is left
	@Override
	protected void onPause() {
		super.onPause();
		try {
			myFile.getParentFile().mkdirs();
			// Without the append flag, each save replaces the whole file with the current text.
			Writer writer = new OutputStreamWriter(new FileOutputStream(myFile), "UTF-8");
			writer.append(noteTxt.getText().toString());
			writer.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
