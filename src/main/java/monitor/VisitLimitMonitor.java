package monitor;

import android.content.Context;
import android.content.SharedPreferences;

/** Counts the main screen's visits (each create and each start), kept across launches. */
public final class VisitLimitMonitor {
    private final SharedPreferences prefs;

    public VisitLimitMonitor(Context context) {
        prefs = context.getSharedPreferences("overlay_prefs", Context.MODE_PRIVATE);
    }

    public int getVisits() {
        return prefs.getInt("main_visit_count", 0);
    }

    /** Counts one more visit. */
    public void refresh() {
        prefs.edit().putInt("main_visit_count", getVisits() + 1).apply();
    }
}
