/*
 * Shows a full-width, centred date picker with no dimming as soon as the screen opens, and records
 * a marker under the Firebase node "Find Zodiac Sign". The picker starts from a Calendar for the
 * current time in the US locale and reports back through DatePickerDailog.DatePickerListner. The
 * done callback shows the Dialog it is given with the same window settings, and the cancel
 * callback shows that Dialog and brings the picker back. Back dismisses the picker and finishes,
 * while Settings, Home and Menu go to signhome with the extra "horopotion" set to "daily".
 */
package horoscope.findyourfate.com;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.Calendar;
import java.util.Locale;

public class findzodiac extends Activity {
	Calendar dateandtime;
	String sign = null;
	ProgressDialog pDialog;
	String signtext = null;
    DatePickerDailog dp;
    Dialog datedialog;
    Context mContext = this;

	 @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.findzodiac);
		FirebaseApp.initializeApp(this);
	    FirebaseDatabase database = FirebaseDatabase.getInstance();
	    DatabaseReference myRef = database.getReference();
	    myRef.child("Find Zodiac Sign").setValue("Find Zodiac Sign");
	    // The current date and time in the US locale become the picker's starting value.
	    dateandtime = Calendar.getInstance(Locale.US);
	    dp = new DatePickerDailog(this,dateandtime, new DatePickerDailog.DatePickerListner() {
	
				/** Handle select button */
				@Override
				public void OnDoneButton(Dialog datedialog, Calendar c) {
					datedialog.show();
		            // The dialog from the done callback cannot be closed by the back key or by a
		            // tap outside it.
		            datedialog.setCancelable(false);
		            datedialog.setCanceledOnTouchOutside(false);
		            datedialog.setOwnerActivity((Activity)mContext);		 
		            WindowManager.LayoutParams lp = datedialog.getWindow().getAttributes();
		            lp.dimAmount=0f; // Dim level. 0.0 - no dim, 1.0 - completely opaque
		            datedialog.getWindow().setAttributes(lp);
		            // With FLAG_NOT_TOUCH_MODAL cleared, touches outside the dialog are not passed
		            // to the windows behind it.
		            datedialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
				}
	
				/* Handle cancel button */
				@Override
				public void OnCancelButton(Dialog datedialog) {
					datedialog.show();
					// The picker is shown again after cancel, so the user is never left without
					// it.
					dp.show();
				}
			});
	    datedialog = dp;
	    // Like the result dialog, the picker ignores the back key and outside taps as ways to
	    // dismiss itself.
	    dp.setCancelable(false);
	    dp.setCanceledOnTouchOutside(false);
	    dp.setOwnerActivity((Activity)mContext);
	    WindowManager.LayoutParams lp = dp.getWindow().getAttributes();
	    lp.gravity = Gravity.CENTER;
	    lp.dimAmount=0f; // Dim level. 0.0 - no dim, 1.0 - completely opaque
	    // The picker spans the screen width but is only as tall as its content.
	    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
	    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
	    dp.getWindow().setAttributes(lp);
	    dp.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
		dp.show();
		
	}
	 
	 @Override
		public boolean onTouchEvent(MotionEvent event) {
			if (event.getAction() == MotionEvent.ACTION_OUTSIDE) 
			{
				 datedialog.show();
				 dp.show();
				 	findzodiac.this.finish();
				 findzodiac.this.onBackPressed();
			}
			// Returning true consumes every touch event that reaches the activity.
			return true;

		}
	    @Override
	    public void onDestroy(){
	        super.onDestroy();
	        // Dismissing here keeps the picker's window from staying attached after the activity
	        // is destroyed.
	        dp.dismiss();
	   
	    }
	
	@Override
 	public boolean onKeyDown(int keycode, KeyEvent e) {
		switch (keycode) {

		case KeyEvent.KEYCODE_SETTINGS:
			Intent int_settings = new Intent(findzodiac.this, signhome.class);
			// The extra key is spelled "horopotion", and each of the three navigation keys passes
			// "daily".
			int_settings.putExtra("horopotion","daily");
			int_settings.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(int_settings);
			return true;

		case KeyEvent.KEYCODE_HOME:
			Intent int_home3 = new Intent(findzodiac.this, signhome.class);
			int_home3.putExtra("horopotion","daily");
			int_home3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(int_home3);
			return true;

		case KeyEvent.KEYCODE_MENU:
			Intent int_home1 = new Intent(findzodiac.this, signhome.class);
			int_home1.putExtra("horopotion","daily");
			int_home1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(int_home1);
			return true;
			
			   // Back dismisses the picker itself before finishing, because the picker does not
			   // close on its own.
			   case KeyEvent.KEYCODE_BACK:
		           	      dp.dismiss();
		           	      findzodiac.this.finish();
		           	      findzodiac.this.onBackPressed();
		           	      return true;
		}
		return super.onKeyDown(keycode, e);

	}
	 
		@Override
		public void onBackPressed() {
			dp.dismiss();
			findzodiac.this.finish();
			// The picker is dismissed and the activity finished before the default back handling
			// runs.
			super.onBackPressed();
			
			
		}
	 
	 @Override
	protected void onResume() {
		super.onResume();
	} 
		

}
