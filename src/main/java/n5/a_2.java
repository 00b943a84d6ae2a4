package n5;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import ca.AnalyticsEvent;
import ca.SettingKey;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import z0.m_2;

/** A merged class: Compose's materializeModifier (A) and the app's overlay-setting event (B). */
public final class a_2 {
    public static m_2 A(l0.s composer, Modifier modifier) {
        return new m_2(ComposedModifierKt.materializeModifier(composer, modifier));
    }

    /** Orientation code 2 is landscape, any other portrait. */
    public static AnalyticsEvent B(SettingKey key, String value, int orientationCode, boolean isProUnlocked) {
        return new AnalyticsEvent("overlay_setting_changed", MapsKt.mapOf(new Pair<>("setting_category", key.category),
                new Pair<>("setting_name", key.settingName), new Pair<>("value", value),
                new Pair<>("orientation", orientationCode == 2 ? "landscape" : "portrait"),
                new Pair<>("is_pro_unlocked", n7.BooleanBoxing.toLongFlag(isProUnlocked))));
    }
}
