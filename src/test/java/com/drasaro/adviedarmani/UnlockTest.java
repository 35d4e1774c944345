/*
 * Robolectric tests of topic locking and of three ways to unlock: rating the app, a market
 * purchase and the bank gateway. opens() clicks a topic and reports whether list0 started an
 * activity, so a locked topic gives false. Payment answers come from the static flags
 * MarketBilling.paid and Hamrahpay.paid, which a test sets to true just before the step that
 * should succeed. After a purchase, restarted() follows the app through Splash back to list0
 * before the test checks that topic 8 opens.
 */
package com.drasaro.adviedarmani;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class UnlockTest extends AppTest {

	boolean opens(list0 main, int topic) {
		main.list1.performItemClick(null, topic, topic);
		// getNextStartedActivity removes the intent it returns, so each call sees only activities
		// started since the last call.
		return shadowOf(main).getNextStartedActivity() != null;
	}

	// list0 as the app starts it again through Splash after a purchase
	list0 restarted(android.app.Activity from) {
		return follow(follow(from, Splash.class), list0.class);
	}

	@Test
	public void aLockedTopicAsksForTheGoldenVersion() {
		list0 main = start();
		assertTrue(opens(main, 4));
		// Before any unlock, topic 4 still opens and topic 5 is the first locked one, which shows
		// the kharid dialog.
		assertFalse(opens(main, 5));
		assertTrue(main.kharid.isShowing());
	}

	@Test
	public void ratingFreesThreeMoreTopicsAlsoAfterARestart() {
		list0 main = start();
		main.emtiaz1.performClick();
		assertEquals("cando://leave-review?id=com.drasaro.adviedarmani", shadowOf(main).getNextStartedActivity().getDataString());
		// After 1.5 s on the main looper, topics through 7 open and 8 stays locked: three more
		// than before.
		ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
		assertTrue(opens(main, 7));
		assertFalse(opens(main, 8));

		// Putting the static azad back to 5 means topic 5 opening after the new start must come
		// from stored state, not from the value left in memory.
		list0.azad = 5;
		list0 again = start();
		assertTrue(opens(again, 5));
		assertFalse(opens(again, 8));
	}

	@Test
	public void aMarketPurchaseUnlocksOnlyWhenPaid() {
		list0 main = start();
		assertFalse(opens(main, 8));
		main.bazar.performClick();
		bazaar market = follow(main, bazaar.class);
		// With MarketBilling.paid false, the bazaar activity finishes without starting anything,
		// shows a toast with the market's web address and leaves topic 8 locked.
		assertTrue(market.isFinishing());
		assertNull(shadowOf(market).getNextStartedActivity());
		assertTrue(ShadowToast.getTextOfLatestToast().contains("http://cafebazaar.ir/"));
		assertFalse(opens(start(), 8));

		MarketBilling.paid = true;
		main.myket.performClick();
		// With paid set, the Myket path runs mykett, then Splash, then list0, and topic 8 opens.
		assertTrue(opens(restarted(follow(main, mykett.class)), 8));
	}

	@Test
	public void theBankGatewayNeedsTheNetwork() {
		list0 main = start();
		// A null active network makes the device look offline, so the click must only toast and
		// start nothing.
		shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		main.iran.performClick();
		assertEquals("لطفآ به اینترنت وصل شوید", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void theBankGatewayPayPageVerifiesUnpaidAsLockedAndPaidAsOpen() {
		list0 main = start();
		main.iran.performClick();
		PayActivity pay = follow(main, PayActivity.class);
		// The page must use the code Hamrahpay handed out last, show it in payTxt and open a URL
		// ending in it.
		assertEquals(Hamrahpay.getPayCode(), pay.PayCode);
		assertTrue(pay.payTxt.getText().toString().contains(pay.PayCode));
		pay.payBtn.performClick();
		assertTrue(shadowOf(pay).getNextStartedActivity().getDataString().endsWith(pay.PayCode));

		pay.verifyBtn.performClick();
		// While paid is false, verifyPayment answers INVALID_TRANSACTION, so nothing starts and
		// topic 8 stays locked.
		assertNull(shadowOf(pay).getNextStartedActivity());
		assertFalse(opens(start(), 8));

		Hamrahpay.paid = true;
		// Once paid is set, verifyPayment answers SUCCESSFUL_PAYMENT as long as pay.PayCode still
		// equals the stored payCode. The page then finishes and the restart unlocks topic 8.
		pay.verifyBtn.performClick();
		assertTrue(pay.isFinishing());
		assertTrue(opens(restarted(pay), 8));
	}

	@Test
	public void theBankGatewayPaidUnlocks() {
		Hamrahpay.paid = true;
		list0 main = start();
		main.iran.performClick();
		// With paid set before the click, payRequest answers BEFORE_PAID. list0 must toast that it
		// was already paid and finish instead of opening PayActivity.
		assertEquals("قبلا پرداخت شده است", ShadowToast.getTextOfLatestToast());
		assertTrue(main.isFinishing());
		assertTrue(opens(restarted(main), 8));
	}
}
