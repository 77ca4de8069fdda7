/*
 * Checks the language and font-size screens against their SharedPreferences files, "MyPrefss" and
 * "MyPrefs". Each screen opens with the radio button for the saved value checked. btnDisplay saves
 * the newly checked value and finishes, while btncancel finishes without saving. A saved value
 * that matches no button checks the default. Saving a language also opens signhome, whose label
 * then reads the new language.
 */
package horoscope.findyourfate.com;

import static horoscope.findyourfate.com.StartAndHomeTest.assertOpens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

	static SharedPreferences prefs(String file) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE);
	}

	static boolean checked(android.app.Activity screen, int id) {
		return ((RadioButton) screen.findViewById(id)).isChecked();
	}

	@Test
	public void changeLanguageRestoresSavesAndCancels() {
		// commit writes before it returns, so the screen built next reads French.
		prefs("MyPrefss").edit().putString("language", "French").commit();
		changelanguage screen = Robolectric.buildActivity(changelanguage.class).setup().get();
		// This is the same kind of visit entry as in FindZodiacTest, keyed by the screen's title.
		assertEquals("Change Languages", prefs("firebase-database").getString("Change Languages", null));
		assertTrue(checked(screen, R.id.fre));
		// Checking German saves nothing; only btnDisplay writes the value.
		screen.findViewById(R.id.ger).performClick();
		screen.findViewById(R.id.btnDisplay).performClick();
		assertEquals("German", prefs("MyPrefss").getString("language", null));
		assertTrue(screen.isFinishing());
		// Peeked so that the intent can still be replayed into signhome after assertOpens takes
		// it.
		Intent home = shadowOf(screen).peekNextStartedActivity();
		assertOpens(screen, signhome.class);
		signhome shown = Robolectric.buildActivity(signhome.class, home).setup().get();
		assertEquals("German", ((TextView) shown.findViewById(R.id.language)).getText().toString());

		changelanguage cancelled = Robolectric.buildActivity(changelanguage.class).setup().get();
		// A fresh screen reads the value saved above, so German is checked even though Spanish is
		// picked next.
		assertTrue(checked(cancelled, R.id.ger));
		cancelled.findViewById(R.id.spa).performClick();
		cancelled.findViewById(R.id.btncancel).performClick();
		assertTrue(cancelled.isFinishing());
		assertEquals("German", prefs("MyPrefss").getString("language", null));
	}

	@Test
	public void fontSizeRestoresSavesAndCancels() {
		// The saved value is the button's label text, such as Larger here and X-Large after the
		// save below.
		prefs("MyPrefs").edit().putString("fontsize", "Larger").commit();
		fontchange screen = Robolectric.buildActivity(fontchange.class).setup().get();
		assertTrue(checked(screen, R.id.larger));
		screen.findViewById(R.id.xlarge).performClick();
		screen.findViewById(R.id.btnDisplay).performClick();
		assertEquals("X-Large", prefs("MyPrefs").getString("fontsize", null));
		assertTrue(screen.isFinishing());

		fontchange cancelled = Robolectric.buildActivity(fontchange.class).setup().get();
		assertTrue(checked(cancelled, R.id.xlarge));
		cancelled.findViewById(R.id.small).performClick();
		cancelled.findViewById(R.id.btncancel).performClick();
		assertTrue(cancelled.isFinishing());
		assertEquals("X-Large", prefs("MyPrefs").getString("fontsize", null));
	}

	@Test
	public void unknownSavedValuesCheckTheDefaults() {
		// Klingon and Huge match no button, so English and Normal are checked, and small, which is
		// not the default, stays unchecked.
		prefs("MyPrefss").edit().putString("language", "Klingon").commit();
		prefs("MyPrefs").edit().putString("fontsize", "Huge").commit();
		changelanguage language = Robolectric.buildActivity(changelanguage.class).setup().get();
		assertTrue(checked(language, R.id.eng));
		fontchange font = Robolectric.buildActivity(fontchange.class).setup().get();
		assertTrue(checked(font, R.id.normal));
		assertFalse(checked(font, R.id.small));
	}
}
