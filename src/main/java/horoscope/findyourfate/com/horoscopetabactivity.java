/*
 * Shows the sign (extra "key") and the horoscope option (extra "horooption") that MainActivity
 * hands on after a post.
 */
package horoscope.findyourfate.com;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class horoscopetabactivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.horoscopetab);
		TextView horotext = findViewById(R.id.horotext);
		horotext.setText(getIntent().getStringExtra("key") + " " + getIntent().getStringExtra("horooption"));
	}
}
