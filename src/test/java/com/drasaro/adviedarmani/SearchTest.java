/*
 * Checks the search screen reached from list0: matching titles are listed, an open topic opens its
 * page, a locked topic stays shut before purchase, and a blank word or no match shows a toast.
 */
package com.drasaro.adviedarmani;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SearchTest extends AppTest {

	/**
	 * Starts the app, opens search from the main screen, enters the word and presses search, then
	 * returns the screen holding the results.
	 */
	search find(String word) {
		list0 main = start();
		main.search.performClick();
		search screen = follow(main, search.class);
		screen.searchTxt.setText(word);
		screen.searchBtn.performClick();
		return screen;
	}

	@Test
	public void aWordListsEveryTitleThatHoldsItAndATapOpensThatTopic() {
		search screen = find("سیاه");
		assertEquals(2, screen.searchList.getAdapter().getCount());
		assertEquals("سیاه دانه", screen.searchList.getAdapter().getItem(0));
		assertEquals("فلفل سیاه", screen.searchList.getAdapter().getItem(1));

		screen.searchList.performItemClick(null, 0, 0);
		// Topic 4 is below azad 5, so it opens; because it has no s4/m1.htm asset, the tap goes to
		// namayesh at page 0 rather than list2.
		assertEquals("file:///android_asset/s4/m0.htm", shadowOf(follow(screen, namayesh.class).web).getLastLoadedUrl());
	}

	@Test
	public void aLockedResultOpensNothingWhileNotBought() {
		search screen = find("فلفل");
		// The first "فلفل" match is a topic at or past azad 5, and AppTest.reset leaves xaridshode
		// at 0.
		screen.searchList.performItemClick(null, 0, 0);
		assertNull(shadowOf(screen).getNextStartedActivity());
		assertTrue(ShadowToast.getTextOfLatestToast().contains("نسخه طلايي"));
	}

	@Test
	public void anEmptyFieldOrNoMatchSaysSo() {
		// A single space trims to an empty word.
		search screen = find(" ");
		assertEquals(0, screen.searchList.getAdapter().getCount());
		assertEquals("لطفا کلمه ای برای جستجو وارد کنید", ShadowToast.getTextOfLatestToast());

		screen.searchTxt.setText("قهوه");
		screen.searchBtn.performClick();
		assertEquals(0, screen.searchList.getAdapter().getCount());
		assertEquals("موردی پیدا نشد", ShadowToast.getTextOfLatestToast());
	}
}
