package ca;

import android.util.Log;

/** Sends analytics events; no analytics service is served here, so they go to the log under "Analytics". */
public final class AnalyticsTracker {
    public void track(AnalyticsEvent event) {
        Log.i("Analytics", event.toString());
    }
}
