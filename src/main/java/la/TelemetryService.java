package la;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ka.FeatureFlags;

/** Crash reporting: collects only while the user's crash-report setting is on. */
public final class TelemetryService {
    private final Context context;

    public TelemetryService(Context context) {
        this.context = context;
    }

    /** Applies the stored setting. */
    public void start() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(FeatureFlags.resolve(context).telemetryEnabled);
    }
}
