package com.cylano.app.usage_overlay.overlay;

import android.content.Context;
import android.content.SharedPreferences;

import ja.MetricType;

/** The overlay's stored settings as the sampler reads them. */
public final class PrefsHolder {
    private final SharedPreferences prefs;

    public PrefsHolder(Context context) {
        prefs = context.getSharedPreferences("overlay_prefs", Context.MODE_PRIVATE);
    }

    /** Whether a metric shows, so that only shown figures that cost something are measured. */
    public boolean isEnabled(MetricType type) {
        return prefs.getBoolean(type.enabledKey(), type.enabledByDefault);
    }
}
