/*
 * The home screen that the start screen, the navigation keys and a saved language lead to. It shows
 * the language that changelanguage saved ("English" when none is saved) and opens the zodiac
 * finder, the language screen and the font-size screen.
 */
package horoscope.findyourfate.com;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class signhome extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.signhome);
		SharedPreferences sharedpreferences = getSharedPreferences(changelanguage.MyPREFERENCE, Context.MODE_PRIVATE);
		TextView language = findViewById(R.id.language);
		language.setText(sharedpreferences.getString(changelanguage.name, "English"));
		openOnClick(R.id.findzodiac_button, findzodiac.class);
		openOnClick(R.id.changelanguage_button, changelanguage.class);
		openOnClick(R.id.fontchange_button, fontchange.class);
	}

	private void openOnClick(int buttonId, final Class<? extends Activity> screen) {
		findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(signhome.this, screen));
			}
		});
	}
}
