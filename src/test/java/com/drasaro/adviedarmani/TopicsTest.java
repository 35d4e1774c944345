/*
 * Robolectric tests of how list0's topics open. A free topic goes straight to a namayesh page, and
 * a topic with sub-pages lists them first in list2. Favourites are stored from the page and then
 * listed or cleared from list0. open() and favourites() each click something on list0 and hand the
 * activity it launched to follow(), so each check reads the next screen's fields.
 */
package com.drasaro.adviedarmani;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.MotionEvent;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

public class TopicsTest extends AppTest {

	namayesh open(list0 main, int topic) {
		// The topic index is passed as both position and id.
		main.list1.performItemClick(null, topic, topic);
		return follow(main, namayesh.class);
	}

	list2 favourites(list0 main) {
		main.favorit.performClick();
		return follow(main, list2.class);
	}

	@Test
	public void aFreeTopicOpensItsPage() {
		namayesh page = open(start(), 1);
		// Topic 1 loads page m0.htm from asset folder s1, and its title is the second grid entry.
		assertEquals("file:///android_asset/s1/m0.htm", shadowOf(page.web).getLastLoadedUrl());
		assertEquals("زنجبیل", page.namayeshTxt.getText().toString());
	}

	@Test
	public void aTopicWithSubPagesListsThemAndOpensOne() {
		list0 main = start();
		main.list1.performItemClick(null, 0, 0);
		list2 pages = follow(main, list2.class);
		assertEquals(2, pages.list2list.getAdapter().getCount());
		// Topic 0 lists two sub-pages. List position 1 opens m2.htm, so the file number is not the
		// list position.
		assertEquals("طرز مصرف زردچوبه", pages.list2list.getAdapter().getItem(1));

		pages.list2list.performItemClick(null, 1, 1);
		namayesh page = follow(pages, namayesh.class);
		assertEquals("file:///android_asset/s0/m2.htm", shadowOf(page.web).getLastLoadedUrl());

		main.b1.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		assertEquals(2, follow(main, list2.class).list2list.getAdapter().getCount());
	}

	@Test
	public void aFavouriteIsKeptOnceAndClearedFromTheMenu() {
		list0 main = start();
		namayesh page = open(main, 3);
		page.fav.performClick();
		// Two clicks on fav must still leave exactly one saved entry, so a repeated favourite is
		// not stored twice.
		page.fav.performClick();

		list2 kept = favourites(main);
		assertEquals(1, kept.list2list.getAdapter().getCount());
		assertEquals("زعفران", kept.list2list.getAdapter().getItem(0));
		kept.list2list.performItemClick(null, 0, 0);
		assertEquals("file:///android_asset/s3/m0.htm", shadowOf(follow(kept, namayesh.class).web).getLastLoadedUrl());

		main.menubtn.performClick();
		// Selects menu item id 6 on the latest popup, then clicks the negative button of the
		// dialog it opened. After idle(), the favourites list must be empty.
		ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(6, 0);
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertEquals(0, favourites(main).list2list.getAdapter().getCount());
	}

	@Test
	public void noFavouritesSaysSo() {
		// Clears toasts shown earlier, so the latest toast comes from this run.
		ShadowToast.reset();
		assertEquals(0, favourites(start()).list2list.getAdapter().getCount());
		assertEquals("موردی در مورد علاقه ها ذخیره نشده است", ShadowToast.getTextOfLatestToast());
	}
}
