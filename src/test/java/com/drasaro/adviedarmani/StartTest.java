/*
 * Robolectric tests of the main screen list0 as start() returns it: the ten-entry topic grid, the
 * welcome dialog tabligh, the rating notification and the theme button. Each test reads list0's
 * fields directly. The second test starts list0 twice and expects the first run's OK click to
 * suppress both the welcome and the notification on the next start.
 */
package com.drasaro.adviedarmani;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

public class StartTest extends AppTest {

	/**
	 * Expected grid items in adapter order: the loop compares item i with titles[i], so reordering
	 * breaks the first test.
	 */
	String[] titles = { "زردچوبه", "زنجبیل", "دارچین", "زعفران", "سیاه دانه", "میخک", "زیره سبز", "هل", "فلفل سیاه", "رازیانه" };

	NotificationManager notifications(list0 main) {
		return (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	@Test
	public void firstRunShowsTheGridTheWelcomeAndTheRatingNotification() {
		list0 main = start();

		ListAdapter grid = main.list1.getAdapter();
		assertEquals(titles.length, grid.getCount());
		for (int i = 0; i < titles.length; i++) {
			assertEquals(titles[i], grid.getItem(i));
		}
		assertTrue(main.tabligh.isShowing());
		assertTrue(main.tablighTxt.getText().toString().contains("5 بخش اول"));

		// Reads the notification posted with id 0. Its content intent must carry the leave-review
		// URI for this package.
		Notification notification = shadowOf(notifications(main)).getNotification(0);
		assertEquals("cando://leave-review?id=com.drasaro.adviedarmani",
				shadowOf(notification.contentIntent).getSavedIntent().getDataString());
	}

	@Test
	public void theWelcomeIsShownOnceAndSoIsTheNotification() {
		list0 main = start();
		main.tablighOk.performClick();
		assertFalse(main.tabligh.isShowing());
		// The OK click must leave tablighat.txt under the app's external data folder before the
		// second start.
		assertTrue(new File(Environment.getExternalStorageDirectory(), "Android/data/com.drasaro.adviedarmani/tablighat.txt").exists());
		// Cancelling first means the later size() of 0 proves the second start posted nothing new.
		notifications(main).cancelAll();

		list0 again = start();
		assertEquals(null, again.tabligh);
		assertEquals(0, shadowOf(notifications(again)).size());
	}

	@Test
	public void theThemeButtonSwitchesTheRowLayoutAndRestartsTheMainScreen() {
		list0 main = start();
		main.theme.performClick();
		// Runs main-looper work due within 200 ms so that the click's follow-up has happened
		// before the checks.
		ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);

		assertEquals(Splash.listres2, Splash.listres);
		assertTrue(main.isFinishing());
		list0 restarted = follow(main, list0.class);
		View row = restarted.list1.getAdapter().getView(0, null, restarted.list1);
		RelativeLayout.LayoutParams image = (RelativeLayout.LayoutParams) row.findViewById(R.id.list2image).getLayoutParams();
		// getRules() holds a nonzero entry only for a rule that is set, so this checks that the
		// restarted row pins list2image to the parent's left edge.
		assertTrue(image.getRules()[RelativeLayout.ALIGN_PARENT_LEFT] != 0);
	}
}
