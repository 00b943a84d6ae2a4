package d;

import androidx.activity.ComponentActivity;

/** androidx.activity's ComponentActivity under its minified name. */
public class i_2 extends ComponentActivity {
}
