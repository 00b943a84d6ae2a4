package e;

import androidx.activity.compose.ComponentActivityKt;

/** activity-compose's ComponentActivityKt under its minified name. */
public final class b_2 {
    /** setContent(content) with no parent composition. */
    public static void a(d.i_2 activity, t0.e_2 content) {
        ComponentActivityKt.setContent(activity, null, content);
    }
}
