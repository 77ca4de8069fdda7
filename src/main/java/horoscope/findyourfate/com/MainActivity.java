/*
 * Shows a screen that takes a sign name, date, content and option from the launching intent,
 * builds a share text from them, and links a sign-in button, a details button and a post button to
 * a GoogleApiClient connection. The client connects in onStart and disconnects in onStop. When a
 * connection fails, the failure is kept in mConnectionResult so that a later sign-in click can
 * start the resolution flow with request code 9000. onActivityResult sends the option and sign
 * name on to horoscopetabactivity, and the Settings, Home and Menu keys return to signhome.
 */
package horoscope.findyourfate.com;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public class MainActivity extends Activity implements  View.OnClickListener,GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener{

    private static final String TAG = "MainActivity";
    /**
     * Request code given to startResolutionForResult; the platform hands it back as requestCode in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_RESOLVE_ERR = 9000;
    private ProgressDialog mConnectionProgressDialog;
    private GoogleApiClient mPlusClient;
    /**
     * Last failure reported by onConnectionFailed; while it is null, a sign-in click only shows
     * the progress dialog instead of starting a resolution.
     */
    private ConnectionResult mConnectionResult;
    Button ShareButton,GetData,ok_btn;
    TextView name,url,id;
    /**
     * Each value comes from a launching-intent extra and stays null if that extra is absent.
     */
    String signname=null,signdt=null,signcontent=null,signopt=null,gootext=null;
    Dialog get_data_dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.googleactivity_main);
        signname=getIntent().getStringExtra("signname");
        signdt=getIntent().getStringExtra("signdt");
        signcontent=getIntent().getStringExtra("signcontent");
        signopt=getIntent().getStringExtra("signoption");
		// Example: signdt "Today" and signname "Aries" give "Today horoscopes for Aries", a blank
		// line, then the content; string concatenation turns a missing extra into the text "null".
		gootext=signdt+" horoscopes for "+signname+"\n\n"+signcontent;
mConnectionProgressDialog = new ProgressDialog(this);
		 // The progress dialog also acts as a flag, because onConnectionFailed starts a resolution
		 // only while it is showing.
		 mConnectionProgressDialog.setMessage("Signing in...");
		 mPlusClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(this).addOnConnectionFailedListener(this).build();
		  findViewById(R.id.sign_in_button).setOnClickListener(this);
		    ShareButton=findViewById(R.id.post_button);
			GetData=findViewById(R.id.get_data_button);
			
		    GetData.setOnClickListener(new View.OnClickListener() {
                String disp_name,disp_url,disp_id;
				@Override
				public void onClick(View v) {
					 // The details dialog and its OK button are built only while connected;
					 // otherwise a toast asks the user to sign in.
					 if (mPlusClient.isConnected()) {
					  get_data_dialog=new Dialog(MainActivity.this);
					 	get_data_dialog.setContentView(R.layout.get_data_frag);
					 	get_data_dialog.setTitle("User Details");
					 	name = get_data_dialog.findViewById(R.id.get_name);
					    url = get_data_dialog.findViewById(R.id.get_url);
					    id = get_data_dialog.findViewById(R.id.get_id); 
					    ok_btn=get_data_dialog.findViewById(R.id.ok_button);
					    ok_btn.setOnClickListener(new View.OnClickListener() {
					  		@Override
					  		public void onClick(View v) {
					  
					  		// OK closes the details dialog through cancel, so any cancel listener
					  		// would also run.
					  		get_data_dialog.cancel();
					  	}
					  });
					    get_data_dialog.show();
					 }else{
						 Toast.makeText(getApplicationContext(), "Please Sign In", Toast.LENGTH_LONG).show();
					 }
				}
			});
		  ShareButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("text/plain");
				share.putExtra(Intent.EXTRA_TEXT, gootext);
				startActivityForResult(share, 0);
			}
		});
		  }
	

		
		@Override
		protected void onStart() {
			super.onStart();
			// Connecting in onStart and disconnecting in onStop keep the connection tied to the
			// time the screen is visible.
			mPlusClient.connect();
		}
		 
		@Override
		protected void onStop() {
			super.onStop();
			mPlusClient.disconnect();
		}
		 
		@Override
		public void onConnected(Bundle connectionHint) {
			mConnectionProgressDialog.dismiss();
		}
		 
		@Override
		public void onConnectionSuspended(int cause) {
			// After a suspension the client asks to connect again; the result arrives through
			// onConnected or onConnectionFailed.
			mPlusClient.connect();
		}
		 
		@Override
		public void onConnectionFailed(ConnectionResult result) {
			// A resolution starts here only when the user has already tapped sign-in; otherwise
			// the failure is only stored for the next click.
			if (mConnectionProgressDialog.isShowing()) {
		        if (result.hasResolution()) {
		            try {
		                result.startResolutionForResult(this, REQUEST_CODE_RESOLVE_ERR);
		            } catch (IntentSender.SendIntentException e) {
		                // If the resolution intent cannot be sent, the client retries the
		                // connection.
		                mPlusClient.connect();
		            }
		        }
		    }
			// The failure is stored even when a resolution was started, so onClick can reuse it.
			mConnectionResult = result;
		}
		 
		@Override
		protected void onActivityResult(int requestCode, int responseCode,
		        Intent intent) {
		    Log.v(TAG, "ActivityResult: " + requestCode);
		    // A granted sign-in reconnects; request code 0 (the post) leads on to the tab
		    // activity; for any other code, a cancelled result shows a toast instead.
		    if (requestCode == REQUEST_CODE_RESOLVE_ERR && responseCode == RESULT_OK) {
		        mConnectionResult = null;
		        mPlusClient.connect();
		    } else if (requestCode == 0) {
		        // The option goes under the key "horooption" and the sign name under "key".
		        Intent int_tab=new Intent(MainActivity.this,horoscopetabactivity.class);
    			int_tab.putExtra("horooption",signopt);
       			int_tab.putExtra("key",signname);
    			startActivity(int_tab);
		    } else if (responseCode == RESULT_CANCELED) {
		        Toast.makeText(this, "Your Post canceled", Toast.LENGTH_LONG)
		                .show();
		    }
		}
		 
		@Override
		public void onClick(View view) {
			// Clicks from other views, or clicks while already connected, do nothing.
			if (view.getId() == R.id.sign_in_button
		            && !mPlusClient.isConnected()) {
		       // With no stored failure, showing the dialog lets the next onConnectionFailed start
		       // the resolution.
		       if (mConnectionResult == null) {
		            mConnectionProgressDialog.show();
		        } else {
		            try {
		                mConnectionResult.startResolutionForResult(this,
		                        REQUEST_CODE_RESOLVE_ERR);
		            } catch (IntentSender.SendIntentException e) {
		            	// The stored failure is cleared before reconnecting, so a resolution that
		            	// could not be sent is not retried on the next click.
		            	mConnectionResult = null;
                        mPlusClient.connect();
		            }
		        }
		    }
		}
		
		@Override
		public boolean onKeyDown(int keycode, KeyEvent e) {
			// Settings, Home and Menu all open signhome the same way; every other key goes to the
			// default handling.
			switch (keycode) {
			case KeyEvent.KEYCODE_SETTINGS:
				Intent int_settings = new Intent(MainActivity.this, signhome.class);
				// FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing signhome in
				// the task instead of stacking a new copy.
				int_settings.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(int_settings);
				return true;
			case KeyEvent.KEYCODE_HOME:
				Intent int_home3 = new Intent(MainActivity.this, signhome.class);
				int_home3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(int_home3);
				return true;
			case KeyEvent.KEYCODE_MENU:			
				Intent int_home1 = new Intent(MainActivity.this, signhome.class);
				int_home1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(int_home1);
				return true;

			}
			return super.onKeyDown(keycode, e);

		}

	}
