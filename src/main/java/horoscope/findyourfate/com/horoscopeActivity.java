/*
 * Shows a start screen and then opens signhome with the extra "txtoption" set to "adview", either
 * when the image is tapped or after a 2000 ms delay, once; leaving the screen first opens nothing.
 */
package horoscope.findyourfate.com;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class horoscopeActivity extends Activity {
	ImageView homeimage;
	Runnable swapimage;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		final Context context = this;
		homeimage = findViewById(R.id.dailyhorohome);
		swapimage = new Runnable() {
			@Override
			public void run() {
				Intent intent = new Intent(context, signhome.class);
				intent.putExtra("txtoption", "adview");
				startActivity(intent);
				
			}
			
		};
		// The runnable runs on the UI thread through the image view's handler, 2000 ms after it is
		// posted.
		homeimage.postDelayed(swapimage, 2000);

		homeimage.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				homeimage.removeCallbacks(swapimage);

				Intent intent = new Intent(context,signhome.class);
				intent.putExtra("txtoption", "adview");
				startActivity(intent);

			}
		});

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		homeimage.removeCallbacks(swapimage);
	}

}
