/*
 * Drives the dialog in findzodiac's dp field under Robolectric: each sign is read by setting the
 * date picker, tapping Done and reading the sign line. The first test checks the visit that
 * opening the screen stores, that the dialog is still up after Done and Cancel, the menu key's
 * home intent, and that back closes the dialog and finishes the screen. The second walks four
 * cusps of the CUSP_DAYS table in DatePickerDailog.
 */
package horoscope.findyourfate.com;

import static horoscope.findyourfate.com.SettingsScreensTest.prefs;
import static horoscope.findyourfate.com.StartAndHomeTest.assertOpens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FindZodiacTest {

	/**
	 * Done reads the date back from the picker before choosing the sign, so updateDate has to come
	 * before the click.
	 */
	static String signOf(findzodiac screen, int year, int month, int day) {
		((DatePicker) screen.dp.findViewById(R.id.datepicker)).updateDate(year, month, day);
		screen.dp.findViewById(R.id.done).performClick();
		return ((TextView) screen.dp.findViewById(R.id.zodiacsign)).getText().toString();
	}

	@Test
	public void pickerShowsTheSignAndStaysUntilBack() {
		findzodiac screen = Robolectric.buildActivity(findzodiac.class).setup().get();
		// The FirebaseDatabase stub stores each path as an entry of the SharedPreferences file
		// "firebase-database", so this entry shows that the screen stored its visit under this
		// path.
		assertEquals("Find Zodiac Sign", prefs("firebase-database").getString("Find Zodiac Sign", null));
		assertTrue(screen.dp.isShowing());
		// December's cusp is 22, and day 25 is not below it, so the sign is SIGNS[12], Capricorn.
		assertEquals("Capricorn", signOf(screen, 1985, Calendar.DECEMBER, 25));
		// DatePickerDailog calls dismiss on both Done and Cancel, yet the dialog is expected to be
		// showing after each of them.
		assertTrue(screen.dp.isShowing());
		screen.dp.findViewById(R.id.cancel).performClick();
		assertTrue(screen.dp.isShowing());

		screen.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		// Peeked first because assertOpens takes the intent off the queue, and its extra is still
		// needed.
		Intent home = shadowOf(screen).peekNextStartedActivity();
		assertOpens(screen, signhome.class);
		assertEquals("daily", home.getStringExtra("horopotion"));

		screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// One back press both closes the dialog and finishes the screen.
		assertFalse(screen.dp.isShowing());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void signsChangeOnTheirCusps() {
		findzodiac screen = Robolectric.buildActivity(findzodiac.class).setup().get();
		// January's cusp is 20: day 19 is below it and gives SIGNS[0], Capricorn, while day 20
		// gives SIGNS[1], Aquarius. Each pair checks the last day before a cusp and the cusp day
		// itself.
		assertEquals("Capricorn", signOf(screen, 2000, Calendar.JANUARY, 19));
		assertEquals("Aquarius", signOf(screen, 2000, Calendar.JANUARY, 20));
		assertEquals("Pisces", signOf(screen, 2001, Calendar.MARCH, 20));
		assertEquals("Aries", signOf(screen, 2001, Calendar.MARCH, 21));
		assertEquals("Leo", signOf(screen, 2001, Calendar.AUGUST, 22));
		assertEquals("Virgo", signOf(screen, 2001, Calendar.AUGUST, 23));
		assertEquals("Sagittarius", signOf(screen, 2001, Calendar.DECEMBER, 21));
		assertEquals("Capricorn", signOf(screen, 2001, Calendar.DECEMBER, 22));
	}
}
