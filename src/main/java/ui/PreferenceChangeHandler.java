/*
 * Handles main-screen switch changes; activity supplies the store, while context supplies the
 * shared preferences and the overlay broadcast. Indexes other than 0 do nothing.
 */
package ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.cylano.app.usage_overlay.MainActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import fa.SettingsStore;
import ja.OverlayHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import prefs.PreferenceKey;

/** 0: saves a changed preference, shows it, hands the list to the store and tells a running overlay. */
public final class PreferenceChangeHandler implements Function2<PreferenceKey<Object>, Object, Unit> {
    private final MainActivity activity;
    private final MainActivity context;
    private final MutableState<Map<PreferenceKey<Object>, Object>> preferences;
    private final int which;

    public PreferenceChangeHandler(MainActivity activity, MainActivity context,
                                   MutableState<Map<PreferenceKey<Object>, Object>> preferences, int which) {
        this.activity = activity;
        this.context = context;
        this.preferences = preferences;
        this.which = which;
    }

    @Override
    public Unit invoke(PreferenceKey<Object> key, Object value) {
        if (which == 0) {
            // Stores the value as a boolean: anything other than Boolean.TRUE, null included, is
            // saved as false.
            context.getSharedPreferences("overlay_prefs", Context.MODE_PRIVATE).edit().putBoolean(key.name, Boolean.TRUE.equals(value)).apply();
            // Copies the map so that setting it back gives the state a new object; LinkedHashMap
            // keeps the list order, and a put on an existing key keeps its place because keys are
            // equal by name.
            Map<PreferenceKey<Object>, Object> updated = new LinkedHashMap<>(preferences.getValue());
            updated.put(key, value);
            preferences.setValue(updated);
            SettingsStore store = activity.getPrefsHolder();
            if (store != null) {
                Map<String, Object> byName = new LinkedHashMap<>();
                // Re-keys every entry by its stored name for the store.
                updated.forEach((k, v) -> byName.put(MainScreenKt.toStoreKey(k), v));
                store.setPreferences(byName);
            }
            // The overlay is told last, after the value has been saved and the state updated.
            OverlayHelpers.send(context, key.overlayAction);
        }
        return Unit.INSTANCE;
    }
}
