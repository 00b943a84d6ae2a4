package d;

import androidx.activity.EdgeToEdge;

/** androidx.activity's EdgeToEdge under its minified name. */
public final class m_2 {
    /** enableEdgeToEdge() with the default bar styles. */
    public static void a(i_2 activity) {
        EdgeToEdge.enable(activity);
    }
}
