/*
 * A dialog with a date picker set to the given Calendar, a line for the zodiac sign, and Done and
 * Cancel buttons. Done sets the Calendar to the picked date, shows that date's sign, dismisses and
 * reports to the listener; Cancel dismisses and reports.
 */
package horoscope.findyourfate.com;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Calendar;

public class DatePickerDailog extends Dialog {

	public interface DatePickerListner {
		void OnDoneButton(Dialog datedialog, Calendar c);

		void OnCancelButton(Dialog datedialog);
	}

	/** First day of each month's second sign, January to December. */
	private static final int[] CUSP_DAYS = {20, 19, 21, 20, 21, 21, 23, 23, 23, 23, 22, 22};
	/** SIGNS[m] runs up to month m's cusp, SIGNS[m + 1] from it on. */
	private static final String[] SIGNS = {"Capricorn", "Aquarius", "Pisces", "Aries", "Taurus", "Gemini",
			"Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius", "Capricorn"};

	public DatePickerDailog(Context context, final Calendar calendar, final DatePickerListner listner) {
		super(context);
		setContentView(R.layout.datepickerdailog);
		final DatePicker datepicker = findViewById(R.id.datepicker);
		final TextView zodiacsign = findViewById(R.id.zodiacsign);
		datepicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
		findViewById(R.id.done).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				calendar.set(datepicker.getYear(), datepicker.getMonth(), datepicker.getDayOfMonth());
				int month = calendar.get(Calendar.MONTH);
				zodiacsign.setText(calendar.get(Calendar.DAY_OF_MONTH) < CUSP_DAYS[month] ? SIGNS[month] : SIGNS[month + 1]);
				dismiss();
				listner.OnDoneButton(DatePickerDailog.this, calendar);
			}
		});
		findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dismiss();
				listner.OnCancelButton(DatePickerDailog.this);
			}
		});
	}
}
