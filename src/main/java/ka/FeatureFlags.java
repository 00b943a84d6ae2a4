package ka;

import android.content.Context;

/** The app's feature flags. Crash reporting is a stored setting, off until the user turns it on. */
public final class FeatureFlags {
    private static final String PREFS = "overlay_prefs";
    private static final String KEY_TELEMETRY = "telemetry_enabled";

    /** Crash reporting: the screens tag crash reports with their name and orientation. */
    public final boolean telemetryEnabled;

    /** The flags before anything is stored (the settings screen's first value; the first sync replaces it). */
    public static final FeatureFlags defaults = new FeatureFlags(false);

    private FeatureFlags(boolean telemetryEnabled) {
        this.telemetryEnabled = telemetryEnabled;
    }

    /** The flags as currently stored. */
    public static FeatureFlags resolve(Context context) {
        return new FeatureFlags(context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_TELEMETRY, false));
    }

    public static void setTelemetryEnabled(Context context, boolean enabled) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_TELEMETRY, enabled).apply();
    }
}
