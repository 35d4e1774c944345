package com.drasaro.adviedarmani;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

// The app as a user runs it: launched through Splash into list0, each screen started from the one before.
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	@Before
	public void reset() {
		list0.xaridshode = 0;
		list0.azad = 5;
		list0.bazaar = 0;
		list0.hamppy = 0;
		Splash.res = Splash.res1;
		Splash.listres = Splash.listres1;
		MarketBilling.paid = false;
		Hamrahpay.paid = false;
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
	}

	list0 start() {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		return follow(splash, list0.class);
	}

	// the activity that from started last, running
	<T extends Activity> T follow(Activity from, Class<T> cls) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(cls.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(cls, next).setup().get();
	}

	void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
