package prefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ja.MetricType;

/** A main-screen preference: its "overlay_prefs" key, default value, label and the action that tells the overlay. */
public final class PreferenceKey<T> {
    public final String name;
    public final T defaultValue;
    public final String label;
    public final String overlayAction;

    public PreferenceKey(String name, T defaultValue, String label, String overlayAction) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.label = label;
        this.overlayAction = overlayAction;
    }

    /** Every preference, in the order the main screen lists them: one per metric, then the behaviour switches. */
    public static final List<PreferenceKey<Object>> ALL;

    static {
        List<PreferenceKey<Object>> keys = new ArrayList<>();
        for (MetricType type : MetricType.values()) {
            keys.add(new PreferenceKey<>(type.enabledKey(), type.enabledByDefault, "Show " + type.label, "METRICS_CHANGED"));
        }
        keys.add(new PreferenceKey<>("overlay_recording_indicator", false, "Mark logged sessions", "METRICS_CHANGED"));
        keys.add(new PreferenceKey<>("overlay_auto_hide_fullscreen", false, "Hide over fullscreen apps", "BEHAVIOR_CHANGED"));
        ALL = Collections.unmodifiableList(keys);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PreferenceKey && name.equals(((PreferenceKey<?>) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
