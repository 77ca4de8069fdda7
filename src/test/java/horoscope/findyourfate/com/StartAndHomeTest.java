/*
 * Checks the start screen's two ways to signhome, a tap and a two-second delay on the main Looper,
 * each carrying txtoption "adview", and checks that a tap stops the delay from starting signhome a
 * second time. A screen destroyed before the delay starts nothing. The home screen shows English
 * when no language is saved, and opens its three screens.
 */
package horoscope.findyourfate.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartAndHomeTest {

	/**
	 * Takes the next recorded start off the queue, so a peek is needed first to read its extras;
	 * if nothing was started, next is null and the call on it throws.
	 */
	static void assertOpens(Activity from, Class<?> screen) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
	}

	@Test
	public void startOpensHomeOnTapAndAfterTwoSeconds() {
		horoscopeActivity start = Robolectric.buildActivity(horoscopeActivity.class).setup().get();
		// Nothing is started until a tap or the delay.
		assertNull(shadowOf(start).getNextStartedActivity());
		start.findViewById(R.id.dailyhorohome).performClick();
		assertEquals("adview", shadowOf(start).peekNextStartedActivity().getStringExtra("txtoption"));
		assertOpens(start, signhome.class);
		// After the tap, the two-second delay does not start signhome again.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
		assertNull(shadowOf(start).getNextStartedActivity());
		start = Robolectric.buildActivity(horoscopeActivity.class).setup().get();
		// Idling exactly 2000 ms is enough for the delayed start.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
		assertEquals("adview", shadowOf(start).peekNextStartedActivity().getStringExtra("txtoption"));
		assertOpens(start, signhome.class);
	}

	@Test
	public void startLeftBeforeTwoSecondsOpensNothing() {
		// The screen is destroyed before the delay runs, so idling afterwards shows no start.
		horoscopeActivity start = Robolectric.buildActivity(horoscopeActivity.class).setup().pause().stop().destroy().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
		assertNull(shadowOf(start).getNextStartedActivity());
	}

	@Test
	public void homeShowsEnglishUntilSavedAndOpensTheScreens() {
		// Nothing is saved in MyPrefss, so signhome falls back to English.
		signhome home = Robolectric.buildActivity(signhome.class).setup().get();
		assertEquals("English", ((TextView) home.findViewById(R.id.language)).getText().toString());
		home.findViewById(R.id.findzodiac_button).performClick();
		assertOpens(home, findzodiac.class);
		home.findViewById(R.id.changelanguage_button).performClick();
		assertOpens(home, changelanguage.class);
		home.findViewById(R.id.fontchange_button).performClick();
		assertOpens(home, fontchange.class);
	}
}
