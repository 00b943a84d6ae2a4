/*
 * Holds an analytics event name with its parameter map, and builds the overlay-setting-changed
 * event from a setting key, its value, the orientation and the Pro state.
 */
package ca;

import android.content.res.Configuration;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** One analytics event: its name and parameters. */
public final class AnalyticsEvent {
    public final String name;
    public final Map<String, Object> params;

    public AnalyticsEvent(String name, Map<String, Object> params) {
        this.name = name;
        this.params = params;
    }

    /** An overlay setting's new value. Orientation code 2 is landscape, any other portrait. */
    public static AnalyticsEvent settingChanged(SettingKey key, String value, int orientationCode, boolean isProUnlocked) {
        // Parameters come from the key's category and name. Orientation matches only
        // Configuration.ORIENTATION_LANDSCAPE; for example, code 1 or 0 both give "portrait".
        return new AnalyticsEvent("overlay_setting_changed", MapsKt.mapOf(new Pair<>("setting_category", key.category),
                new Pair<>("setting_name", key.settingName), new Pair<>("value", value),
                new Pair<>("orientation", orientationCode == Configuration.ORIENTATION_LANDSCAPE ? "landscape" : "portrait"),
                new Pair<>("is_pro_unlocked", n7.BooleanBoxing.toLongFlag(isProUnlocked))));
    }

    @Override
    public String toString() {
        // This text is what AnalyticsTracker writes to the log.
        return name + " " + params;
    }
}
