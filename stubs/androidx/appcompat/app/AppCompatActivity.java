/*
 * Stand-in for androidx.appcompat's AppCompatActivity, which no registry here serves as a jar:
 * a plain platform Activity, nothing more.
 */
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
