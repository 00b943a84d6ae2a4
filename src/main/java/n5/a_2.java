package n5;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import ca.AnalyticsEvent;
import ca.SettingKey;
import qa.g_2;
import z0.m_2;

/** A merged class: Compose's materializeModifier (A) and the app's overlay-setting event (B). */
public final class a_2 {
    public static m_2 A(l0.s composer, Modifier modifier) {
        return new m_2(ComposedModifierKt.materializeModifier(composer, modifier));
    }

    /** Orientation code 2 is landscape, any other portrait. */
    public static AnalyticsEvent B(SettingKey key, String value, int orientationCode, boolean isProUnlocked) {
        return new AnalyticsEvent("overlay_setting_changed", ra.v_2.u0(new g_2("setting_category", key.category),
                new g_2("setting_name", key.settingName), new g_2("value", value),
                new g_2("orientation", orientationCode == 2 ? "landscape" : "portrait"),
                new g_2("is_pro_unlocked", n7.BooleanBoxing.toLongFlag(isProUnlocked))));
    }
}
