package com.drasaro.adviedarmani;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

// Not a test: starts the app under Robolectric as a user would (README: mvn test -Dtest=Example),
// prints what the main screen shows and writes a picture of it to target/screen.png.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Example extends AppTest {

	@Test
	public void run() throws Exception {
		list0 main = start();
		ShadowLooper.idleMainLooper(4000, TimeUnit.MILLISECONDS);

		ListAdapter grid = main.list1.getAdapter();
		System.out.println("Topics:");
		for (int i = 0; i < grid.getCount(); i++) {
			System.out.println((i < list0.azad ? "  " : "  (locked) ") + i + " " + grid.getItem(i));
		}
		System.out.println("Welcome dialog:\n" + main.tablighTxt.getText());
		main.tabligh.cancel();

		View screen = main.getWindow().getDecorView();
		still(screen);
		screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
		screen.layout(0, 0, 720, 1280);
		still(screen);
		Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Picture of the main screen: target/screen.png");
	}

	// a hand-called draw runs no animation: show every view as it ends
	void still(View view) {
		view.clearAnimation();
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			group.setLayoutAnimation(null);
			for (int i = 0; i < group.getChildCount(); i++) {
				still(group.getChildAt(i));
			}
		}
	}
}
