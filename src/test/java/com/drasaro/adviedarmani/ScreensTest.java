/*
 * Drives the app's secondary screens under Robolectric from the main list0 screen. The tests check
 * store links, the about text, note saving, the exit dialog, APK download, the mail and share
 * choosers and a bar button. Each test starts through AppTest.start, triggers a control, then
 * follows or inspects the started intent. Helpers open popup menu entries, press the latest
 * dialog's buttons and unwrap chooser intents. The download test serves a real file from a local
 * HTTP server and polls until the worker finishes.
 */
package com.drasaro.adviedarmani;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

public class ScreensTest extends AppTest {

	/**
	 * Opens the main popup and runs the entry with the given id, as a tap on that entry would.
	 */
	void menu(list0 main, int item) {
		main.menubtn.performClick();
		ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(item, 0);
	}

	/**
	 * idle() runs the main looper, so anything the click posted runs before the caller checks.
	 */
	void answer(int button) {
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(button).performClick();
		idle();
	}

	// what the chooser that main started last offers
	Intent chosen(list0 main) {
		Intent chooser = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}

	@Test
	public void otherAppsListsTheFilesAppsAndOpensTheirStorePage() {
		list0 main = start();
		main.sayer01.performClick();
		sayer apps = follow(main, sayer.class);
		// The raw sayer list holds four apps, and row 1 is the one whose package is
		// com.drasaro.khab.
		assertEquals(4, apps.list2list.getAdapter().getCount());
		assertEquals("حذف بي خوابي", apps.list2list.getAdapter().getItem(1));

		apps.list2list.performItemClick(null, 1, 1);
		assertEquals("http://play.google.com/store/apps/details?id=com.drasaro.khab", shadowOf(apps).getNextStartedActivity().getDataString());
		// sayer reads list0.bazaar on each tap, so flipping it here changes the very next link.
		list0.bazaar = 1;
		apps.list2list.performItemClick(null, 1, 1);
		assertEquals("bazaar://details?id=com.drasaro.khab", shadowOf(apps).getNextStartedActivity().getDataString());
	}

	@Test
	public void aboutShowsNameAndVersion() {
		list0 main = start();
		menu(main, 1);
		String text = follow(main, darbare.class).darbareTxt.getText().toString();
		assertTrue(text.startsWith("ادویه درمانی"));
		// The version is checked only by containment, so any version name holding "1.0" passes.
		assertTrue(text.contains("1.0"));
	}

	@Test
	public void theNotePadKeepsTheNote() {
		list0 main = start();
		main.popup0.performClick();
		// The screen is built by hand so its controller can pause it, since onPause is what writes
		// the note file.
		ActivityController<note> first = Robolectric.buildActivity(note.class, shadowOf(main).getNextStartedActivity()).setup();
		first.get().noteTxt.setText("زنجبیل بخرم");
		first.pause().stop().destroy();

		main.popup0.performClick();
		// A fresh note screen reads the file back, which shows the text outlived the first
		// screen's destruction.
		assertEquals("زنجبیل بخرم", follow(main, note.class).noteTxt.getText().toString());
	}

	@Test
	public void backAsksWhetherToLeave() {
		list0 main = start();
		// list0 finishes itself and starts back, so the dialog, not list0, decides whether to
		// leave.
		main.onBackPressed();
		assertTrue(main.isFinishing());
		back leaving = follow(main, back.class);
		// Positive is the return button, which finishes back and reopens list0.
		answer(DialogInterface.BUTTON_POSITIVE);
		assertTrue(leaving.isFinishing());
		follow(leaving, list0.class);

		// Built directly, without an intent, to test the exit button on its own.
		back exiting = Robolectric.buildActivity(back.class).setup().get();
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertTrue(exiting.isFinishing());
		assertNull(shadowOf(exiting).getNextStartedActivity());
	}

	/**
	 * Turns on list0.hamppy, taps arm0 and presses the dialog's negative button, which starts down
	 * with its default downweb. The test then swaps in its own address before building the screen.
	 */
	down download(String downweb) throws Exception {
		list0.hamppy = 1;
		list0 main = start();
		main.arm0.performClick();
		answer(DialogInterface.BUTTON_NEGATIVE);
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals("http://apk.store.example/apk/store/", intent.getStringExtra("downweb"));
		intent.putExtra("downweb", downweb);
		down screen = Robolectric.buildActivity(down.class, intent).setup().get();
		// Polls up to 500 times at 10 ms, about 5 s in all, running the looper so the task's
		// progress and result reach the UI thread, and stops once the screen finishes.
		for (int i = 0; i < 500 && !screen.isFinishing(); i++) {
			Thread.sleep(10);
			idle();
		}
		return screen;
	}

	@Test
	public void downloadSavesTheFileAndOpensTheInstallerOrSaysItFailed() throws Exception {
		byte[] apk = new byte[100000];
		Arrays.fill(apk, (byte) 7);
		// Port 0 lets the system pick a free port, which is read back through getAddress.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// Only this path is served, so the later /missing/ download gets the server's 404.
		server.createContext("/apk/store/store.apk", exchange -> {
			exchange.sendResponseHeaders(200, apk.length);
			exchange.getResponseBody().write(apk);
			exchange.close();
		});
		server.start();
		try {
			String web = "http://127.0.0.1:" + server.getAddress().getPort();
			down screen = download(web + "/apk/store/");
			Intent installer = shadowOf(screen).getNextStartedActivity();
			assertEquals("application/vnd.android.package-archive", installer.getType());
			// The path shows that arm0's intent carries this package as nbarname and "store" as
			// nbarname1.
			File file = new File(Environment.getExternalStorageDirectory(), "Android/data/com.drasaro.adviedarmani/store.apk");
			assertEquals(Intent.ACTION_VIEW, installer.getAction());
			assertEquals(file.getAbsolutePath(), installer.getData().getPath());
			assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
			// With a known length of 100000 bytes, the last published progress is exactly 100.
			assertEquals(100, screen.downBar.getProgress());

			down missing = download(web + "/missing/");
			// A failed download starts no installer and only shows the toast.
			assertNull(shadowOf(missing).getNextStartedActivity());
			assertEquals("دانلود انجام نشد", ShadowToast.getTextOfLatestToast());
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void supportMailAndShare() {
		list0 main = start();
		menu(main, 2);
		Intent mail = chosen(main);
		assertArrayEquals(new String[] { "support@mail.example" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

		menu(main, 5);
		// Menu entry 5 shares text that ends with a review link for this package.
		assertTrue(chosen(main).getStringExtra(Intent.EXTRA_TEXT).endsWith("cando://leave-review?id=com.drasaro.adviedarmani"));
	}

	@Test
	public void aBarButtonOffersThatAppAndThePanelSlides() {
		list0 main = start();
		// The negative answer in the bar button's dialog opens that app's Google Play page.
		main.bar131.performClick();
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("http://play.google.com/store/apps/details?id=com.drasaro.masaj", shadowOf(main).getNextStartedActivity().getDataString());

		// flashsayer hides the sayer1 panel and opens sayer; tafga brings the panel back and hides
		// itself.
		main.flashsayer.performClick();
		assertEquals(View.INVISIBLE, main.sayer1.getVisibility());
		follow(main, sayer.class);
		main.tafga.performClick();
		assertEquals(View.VISIBLE, main.sayer1.getVisibility());
		assertEquals(View.INVISIBLE, main.tafga.getVisibility());
	}
}
