package ja;

import android.app.AlarmManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;

import java.util.EnumMap;
import java.util.Map;

import kotlin.Pair;

import prefs.PreferenceKey;
import provider.AppServices;

/** Permission checks and the overlay's stored settings ("overlay_prefs"). */
public final class PermissionChecks {
    private PermissionChecks() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("overlay_prefs", Context.MODE_PRIVATE);
    }

    /** No general API reports a maker's auto-start setting, so it is never detected as on. */
    public static boolean isAutoStartEnabled(Context context) {
        return false;
    }

    /** The user said auto-start is allowed (it cannot be read, see isAutoStartEnabled). */
    public static boolean isAutoStartConfirmed(Context context) {
        return prefs(context).getBoolean("auto_start_confirmed", false);
    }

    public static void setAutoStartConfirmed(Context context, boolean confirmed) {
        prefs(context).edit().putBoolean("auto_start_confirmed", confirmed).apply();
    }

    /** A maker's soft-key remapping of this app; like auto-start, no general API reads it. */
    public static boolean isSoftKeyRemapEnabled(Context context) {
        return false;
    }

    /** A maker's "show on lock screen" permission; like auto-start, no general API reads it. */
    public static boolean isShowOnLockEnabled(Context context) {
        return false;
    }

    /** The main screen's preferences with their stored values, in list order. */
    public static Map<PreferenceKey<Object>, Object> loadNotificationPreferences(Context context) {
        SharedPreferences prefs = prefs(context);
        Map<PreferenceKey<Object>, Object> values = new java.util.LinkedHashMap<>();
        for (PreferenceKey<Object> key : PreferenceKey.ALL) {
            values.put(key, prefs.getBoolean(key.name, (Boolean) key.defaultValue));
        }
        return values;
    }

    /** One of this app's accessibility services is on. */
    public static boolean isAccessibilityEnabled(Context context) {
        String services = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        return services != null && services.contains(context.getPackageName() + "/");
    }

    public static boolean isExactAlarmAllowed(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.S || context.getSystemService(AlarmManager.class).canScheduleExactAlarms();
    }

    public static boolean isLocationGranted(Context context) {
        return context.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether the overlay service last reported itself running. */
    public static void setServiceRunning(Context context, boolean running) {
        prefs(context).edit().putBoolean("overlay_service_running", running).apply();
    }

    /** The stored position for an orientation: 2 is landscape, anything else portrait. Top left by default. */
    public static OverlayPosition loadPosition(Context context, int orientation) {
        String side = orientation == Configuration.ORIENTATION_LANDSCAPE ? "landscape" : "portrait";
        SharedPreferences prefs = prefs(context);
        return new OverlayPosition(prefs.getFloat("overlay_pos_" + side + "_x", 0f),
                prefs.getFloat("overlay_pos_" + side + "_y", 0f));
    }

    /** Keeps both fractions within 0..1. */
    public static OverlayPosition clampPosition(OverlayPosition position) {
        return new OverlayPosition(Math.max(0f, Math.min(1f, position.x)), Math.max(0f, Math.min(1f, position.y)));
    }

    /** The placement the overlay window takes for a stored position: the same fractions, kept on screen. */
    public static OverlayPosition resolvePlacement(OverlayPosition position) {
        return clampPosition(position);
    }

    public static boolean isProUnlocked(Context context) {
        return AppServices.holder.get(context).isProUnlocked();
    }

    public static ColorPreset loadColorPreset(Context context) {
        String name = prefs(context).getString("overlay_color_preset", null);
        for (ColorPreset preset : ColorPreset.values()) {
            if (preset.name().equals(name)) {
                return preset;
            }
        }
        return ColorPreset.BLACK_GREEN;
    }

    public static ColorMode loadColorMode(Context context) {
        return "CUSTOM".equals(prefs(context).getString("overlay_color_mode", null)) ? ColorMode.CUSTOM : ColorMode.PRESET;
    }

    public static void saveColorMode(Context context, ColorMode mode) {
        prefs(context).edit().putString("overlay_color_mode", mode.name()).apply();
    }

    /** A preset's colours: background first, then text. */
    public static Pair<Integer, Integer> presetColors(ColorPreset preset) {
        return new Pair<>(preset.background, preset.text);
    }

    /** Whether the overlay is on: the flag the service keeps (setServiceRunning). */
    public static boolean isOverlayEnabled(Context context) {
        return prefs(context).getBoolean("overlay_service_running", false);
    }

    /** The saved style. Without Pro the preset colours apply, whatever mode is saved. */
    public static OverlayStyle loadStyle(Context context) {
        SharedPreferences prefs = prefs(context);
        ColorPreset preset = loadColorPreset(context);
        int opacity = prefs.getInt("overlay_background_opacity", 70);
        if (loadColorMode(context) == ColorMode.CUSTOM && isProUnlocked(context)) {
            ColorPreset base = ColorPreset.BLACK_GREEN;
            return new OverlayStyle(prefs.getInt("overlay_custom_background_color", base.background),
                    prefs.getInt("overlay_custom_text_color", base.text), opacity);
        }
        return new OverlayStyle(preset.background, preset.text, opacity);
    }

    /** Every metric's configuration; with nothing saved, the default set shows. */
    public static Map<MetricType, MetricType.Config> loadMetricConfigs(Context context) {
        SharedPreferences prefs = prefs(context);
        Map<MetricType, MetricType.Config> configs = new EnumMap<>(MetricType.class);
        for (MetricType type : MetricType.values()) {
            String singleKey = "overlay_metric_" + type.name().toLowerCase(java.util.Locale.ROOT) + "_single";
            configs.put(type, new MetricType.Config(prefs.getBoolean(type.enabledKey(), type.enabledByDefault),
                    prefs.contains(singleKey) ? prefs.getBoolean(singleKey, false) : null));
        }
        return configs;
    }

    /** Text scale for size levels 0..6: 0.5 at 0, 1.0 at the default 3, 1.5 at 6. */
    public static float sizeScale(int level) {
        return 0.5f + level / 6f;
    }

    /** Whether the overlay marks that its sessions are being logged. */
    public static Boolean loadRecordingIndicator(Context context) {
        return prefs(context).getBoolean("overlay_recording_indicator", false);
    }

    public static DisplayOptions.Style loadDisplayStyle(Context context) {
        return DisplayOptions.Style.valueOf(prefs(context).getString("overlay_display_style", "DETAILED"));
    }

    public static DisplayOptions.Layout loadLayoutStyle(Context context) {
        return DisplayOptions.Layout.valueOf(prefs(context).getString("overlay_layout_style", "VERTICAL"));
    }

    public static DisplayOptions loadDisplayOptions(Context context) {
        return new DisplayOptions(loadDisplayStyle(context), loadLayoutStyle(context));
    }

    /** Whether the overlay hides while an app shows fullscreen content. */
    public static boolean isAutoHideEnabled(Context context) {
        return prefs(context).getBoolean("overlay_auto_hide_fullscreen", false);
    }
}
