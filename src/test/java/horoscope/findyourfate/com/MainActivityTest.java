/*
 * Starts MainActivity with a sign's name, date, text and option as extras, and drives its sign-in
 * through the GoogleApiClient and ConnectionResult stubs. A first connect fails, and the failure's
 * resolution marks the stub's client signed in and starts an activity for request code 9000; the
 * result code handed back decides what follows. The tests then check the details dialog, the share
 * intent, the tab screen opened after sharing, the menu key's way home, and the cancel and
 * reconnect paths.
 */
package horoscope.findyourfate.com;

import static horoscope.findyourfate.com.StartAndHomeTest.assertOpens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * The share text is built from signdt, signname and signcontent, and the tab screen gets
	 * signname and signoption.
	 */
	static MainActivity start() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
				.putExtra("signname", "Aries").putExtra("signdt", "Today")
				.putExtra("signcontent", "A good day.").putExtra("signoption", "daily");
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	/** Taps sign-in and answers the resolution it starts for request code 9000. */
	static void signIn(MainActivity activity, int resultCode) {
		activity.findViewById(R.id.sign_in_button).performClick();
		// By the time this click's resolution starts, the stub has already set signedIn, so a
		// later connect succeeds.
		IntentForResult resolution = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(9000, resolution.requestCode);
		// No data Intent is passed back; only the result code is checked.
		shadowOf(activity).receiveResult(resolution.intent, resultCode, null);
		// Idling runs whatever the result posted on the main Looper, such as the stub's connect
		// answer, so the connection is settled before the test goes on.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void signInShowDetailsPostAndGoHome() {
		MainActivity activity = start();
		activity.findViewById(R.id.get_data_button).performClick();
		// Before a sign-in, a details tap only shows this toast.
		assertEquals("Please Sign In", ShadowToast.getTextOfLatestToast());

		signIn(activity, Activity.RESULT_OK);
		activity.findViewById(R.id.get_data_button).performClick();
		Dialog details = ShadowDialog.getLatestDialog();
		assertTrue(details.isShowing());
		assertEquals("User Details", shadowOf(details).getTitle());
		details.findViewById(R.id.ok_button).performClick();
		assertFalse(details.isShowing());

		activity.findViewById(R.id.post_button).performClick();
		IntentForResult share = shadowOf(activity).getNextStartedActivityForResult();
		// Sharing is started for result with request code 0, and answering it leads to
		// horoscopetabactivity.
		assertEquals(0, share.requestCode);
		assertEquals(Intent.ACTION_SEND, share.intent.getAction());
		assertEquals("text/plain", share.intent.getType());
		assertEquals("Today horoscopes for Aries\n\nA good day.", share.intent.getStringExtra(Intent.EXTRA_TEXT));
		shadowOf(activity).receiveResult(share.intent, Activity.RESULT_OK, null);
		Intent tab = shadowOf(activity).getNextStartedActivity();
		// Robolectric records the started intent without launching it, so the intent is replayed
		// into a new horoscopetabactivity, which shows key and horooption joined by a space.
		horoscopetabactivity shown = Robolectric.buildActivity(horoscopetabactivity.class, tab).setup().get();
		assertEquals("Aries daily", ((TextView) shown.findViewById(R.id.horotext)).getText().toString());

		activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		assertOpens(activity, signhome.class);
	}

	@Test
	public void signInResultsCancelOrReconnect() {
		MainActivity activity = start();
		// A cancelled resolution shows this toast and leaves the activity unconnected, so details
		// are refused again.
		signIn(activity, Activity.RESULT_CANCELED);
		assertEquals("Your Post canceled", ShadowToast.getTextOfLatestToast());
		activity.findViewById(R.id.get_data_button).performClick();
		assertEquals("Please Sign In", ShadowToast.getTextOfLatestToast());

		activity.findViewById(R.id.sign_in_button).performClick();
		IntentForResult resolution = shadowOf(activity).getNextStartedActivityForResult();
		shadowOf(activity).receiveResult(resolution.intent, Activity.RESULT_OK, null);
		// The client is already signed in from the resolution above. This tap shows a dialog that
		// closes only once the looper runs the stub's posted connect, which now succeeds.
		activity.findViewById(R.id.sign_in_button).performClick();
		Dialog signingIn = ShadowDialog.getLatestDialog();
		assertTrue(signingIn.isShowing());
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(signingIn.isShowing());
	}
}
