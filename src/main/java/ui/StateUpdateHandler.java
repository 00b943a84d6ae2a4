/*
 * Turns a click on the main screen's permission banner into one action. It reads the three
 * permission flags in a fixed order and opens the settings page of the first flag that is false,
 * so the user is led through the grants one at a time. Only when all three read true does it pass
 * the inverse of the overlay's current enabled state to OverlayToggleHandler. The flags are
 * Compose state shared with the screen, and they are read when invoke runs, not when the handler
 * is built.
 */
package ui;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.compose.runtime.MutableState;

import com.cylano.app.usage_overlay.MainActivity;

import ba.OverlayToggleHandler;
import ja.PermissionChecks;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 0, the banner's button: opens the system page of the first missing permission (overlay, usage
 * access, notifications); with all granted, starts the overlay service or stops it.
 */
public final class StateUpdateHandler implements Function0<Unit> {
    /**
     * Launches the settings intents, while context supplies the package name.
     */
    private final MainActivity activity;
    private final MainActivity context;
    private final MutableState<Boolean> hasOverlay;
    private final MutableState<Boolean> hasUsageStats;
    private final MutableState<Boolean> hasNotification;
    private final int which;

    public StateUpdateHandler(MainActivity activity, MainActivity context, MutableState<Boolean> hasOverlay,
                              MutableState<Boolean> hasUsageStats, MutableState<Boolean> hasNotification, int which) {
        this.activity = activity;
        this.context = context;
        this.hasOverlay = hasOverlay;
        this.hasUsageStats = hasUsageStats;
        this.hasNotification = hasNotification;
        this.which = which;
    }

    @Override
    public Unit invoke() {
        // Any selector other than 0 does nothing and still returns Unit, because Function0 must
        // return a value.
        if (which != 0) {
            return Unit.INSTANCE;
        }
        // Only the overlay intent carries this package URI. Usage access opens the system-wide
        // list, and the notification page receives the package as an extra.
        Uri app = Uri.fromParts("package", context.getPackageName(), null);
        if (!hasOverlay.getValue()) {
            activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, app));
        } else if (!hasUsageStats.getValue()) {
            activity.startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
        } else if (!hasNotification.getValue()) {
            activity.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName()));
        } else {
            OverlayToggleHandler.switchOverlay(context, !PermissionChecks.isOverlayEnabled(context));
        }
        return Unit.INSTANCE;
    }
}
