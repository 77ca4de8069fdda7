/*
 * Lets the user choose a display language from radio buttons and keeps the choice in the
 * "MyPrefss" SharedPreferences file under the key "language". Opening the screen writes a marker
 * string to the Firebase Realtime Database node "Change Languages", then checks the radio button
 * that matches the saved value. Saving stores the chosen button's label, finishes, and opens
 * signhome; Cancel only finishes.
 */
package horoscope.findyourfate.com;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class changelanguage extends AppCompatActivity {
	
	private RadioGroup radioGroup;
	private RadioButton radioButton;
	private Button btnDisplay,btnCancel;
    /**
     * The preference file name differs from the "MyPrefs" file used by fontchange, so the language
     * and font settings live in separate files.
     */
    public static final String MyPREFERENCE = "MyPrefss" ;
    public static final String name = "language";
    SharedPreferences sharedpreferences;
    SharedPreferences.Editor editor;
    String language=null;
    TextView signname,signopt;
    


	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.changelang);
    	FirebaseApp.initializeApp(this);
    	FirebaseDatabase database = FirebaseDatabase.getInstance();
    	DatabaseReference myRef = database.getReference("Change Languages");
    	// The same fixed string is written each time the screen opens, so the node is simply
    	// overwritten.
    	myRef.setValue("Change Languages");
		  
		radioGroup = findViewById(R.id.rgOpinion);
		btnDisplay = findViewById(R.id.btnDisplay);
		btnCancel=findViewById(R.id.btncancel);
		signname=findViewById(R.id.signname);
		signopt=findViewById(R.id.horooption);
		RadioButton eng=findViewById(R.id.eng);
		RadioButton fren=findViewById(R.id.fre);
		RadioButton ger=findViewById(R.id.ger);
		RadioButton russ=findViewById(R.id.rus);
		RadioButton port=findViewById(R.id.por);
		RadioButton span=findViewById(R.id.spa);
		RadioButton dutch=findViewById(R.id.dut);
		RadioButton chin=findViewById(R.id.chi);
		RadioButton arab=findViewById(R.id.ara);
		RadioButton jap=findViewById(R.id.jap);
		RadioButton malay=findViewById(R.id.mal);
		// The listener is attached before sharedpreferences is assigned; this is fine because it
		// reads the field only on a click, after onCreate has finished.
		addListenerOnButton();	
		sharedpreferences = getSharedPreferences(MyPREFERENCE, Context.MODE_PRIVATE);
		// If no language has been saved, nothing is checked here and the layout's own default
		// applies.
		if (sharedpreferences.contains(name))
        {
			language = (sharedpreferences.getString(name, name));
			// Saved values must match the button labels exactly; any unrecognised value checks
			// English.
			if(language.equals("English")){
			eng.setChecked(true);}
			else if(language.equals("Arabic")){
				arab.setChecked(true);}
			else if(language.equals("Chinese")){
				chin.setChecked(true);}
			else if(language.equals("Dutch")){
				dutch.setChecked(true);}
			else if(language.equals("French")){
				fren.setChecked(true);}
			else if(language.equals("German")){
			ger.setChecked(true);}
			else if(language.equals("Japanese")){
			jap.setChecked(true);}
			else if(language.equals("Malay")){
			malay.setChecked(true);}
			else if(language.equals("Portuguese")){
			port.setChecked(true);}
			else if(language.equals("Russian")){
			russ.setChecked(true);}
			else if(language.equals("Spanish")){
			span.setChecked(true);}
			else{
			eng.setChecked(true);}
        }
		btnCancel.setOnClickListener(new View.OnClickListener() {
		    public void onClick(View v) {
		    	changelanguage.this.finish();
		    	
		    }
		  });
 
	}
 
	public void addListenerOnButton() {
 
		btnDisplay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
 
				// get selected radio button from radioGroup
				int selectedId = radioGroup.getCheckedRadioButtonId();
 
				// find the radiobutton by returned id
				radioButton = findViewById(selectedId);
				// The button's visible text is stored, and the restore chain in onCreate compares
				// against that same text.
				String language=radioButton.getText().toString();
					 editor = sharedpreferences.edit();
		                editor.putString(name, language);
		                
		                // commit writes the preference synchronously, so the value is saved before
		                // signhome starts and reads it.
		                editor.commit();
				// Finishing first removes this screen from the back stack, so Back from signhome
				// does not return here.
				changelanguage.this.finish();
				Intent intent=new Intent(changelanguage.this,signhome.class);
				startActivity(intent);
				
			}
 
		});
	}
}
