/*
 * Lets the user pick one of five font sizes and keeps it in the "MyPrefs" SharedPreferences file
 * under the key "fontsize". On create it checks the radio button whose label matches the saved
 * value; Save stores the chosen label and finishes, and Cancel just finishes.
 */
package horoscope.findyourfate.com;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

public class fontchange extends Activity {
	
	private RadioGroup radioGroup;
	private RadioButton radioButton;
	private Button btnDisplay,btnCancel;
    public static final String MyPREFERENCES = "MyPrefs" ;
    public static final String name = "fontsize";
    SharedPreferences sharedpreferences;
    SharedPreferences.Editor editor;
    String fontsize=null;
    TextView signname,signopt;
    


	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fontchange);
		  
		radioGroup = findViewById(R.id.rgOpinion);
		btnDisplay = findViewById(R.id.btnDisplay);
		btnCancel=findViewById(R.id.btncancel);
		signname=findViewById(R.id.signname);
		signopt=findViewById(R.id.horooption);
		RadioButton s=findViewById(R.id.small);
		RadioButton m=findViewById(R.id.normal);
		RadioButton l=findViewById(R.id.large);
		RadioButton ll=findViewById(R.id.larger);
		RadioButton xl=findViewById(R.id.xlarge);
		addListenerOnButton();	
		sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
		// With no saved size, nothing is checked here and the layout default applies.
		if (sharedpreferences.contains(name))
        {
			fontsize = (sharedpreferences.getString(name, name));
			// Saved values must match the labels exactly; any unrecognised value checks Medium.
			if(fontsize.equals("Small")){
			s.setChecked(true);}
			else if(fontsize.equals("Medium")){
				m.setChecked(true);}
			else if(fontsize.equals("Large")){
				l.setChecked(true);}
			else if(fontsize.equals("Larger")){
				ll.setChecked(true);}
			else if(fontsize.equals("X-Large")){
				xl.setChecked(true);}
			else{
			m.setChecked(true);}
        }
		btnCancel.setOnClickListener(new View.OnClickListener() {
		    public void onClick(View v) {
		    	fontchange.this.finish();
		    	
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
				// The stored value is the button's label, the same text the onCreate chain
				// compares against.
				String fontsize=radioButton.getText().toString();
					 editor = sharedpreferences.edit();
		                editor.putString(name, fontsize);
		                
		                // commit writes synchronously, so the new size is saved before the screen
		                // closes and whatever lies beneath it resumes.
		                editor.commit();
				fontchange.this.finish();
				
			}
 
		});
	}
}
