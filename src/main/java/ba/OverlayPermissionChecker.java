package ba;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.PowerManager;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runtime permission checks. */
public final class OverlayPermissionChecker {
    /** The battery guide dialog's title and text slots (composables in SettingsScreen.kt). */
    public static final Function2<Composer, Integer, Unit> dialogTitle = SettingsScreenKt.getGuideDialogTitle();
    public static final Function2<Composer, Integer, Unit> dialogText = SettingsScreenKt.getGuideDialogText();

    private OverlayPermissionChecker() {
    }

    /** The app's notifications are on (the user can block them in system settings, whatever the grant). */
    public static boolean isNotificationGranted(Context context) {
        return context.getSystemService(NotificationManager.class).areNotificationsEnabled();
    }

    /** Battery optimization is off for this app, so the system leaves it running in the background. */
    public static boolean isBatteryOptimizationIgnored(Context context) {
        return context.getSystemService(PowerManager.class).isIgnoringBatteryOptimizations(context.getPackageName());
    }

    /** POST_NOTIFICATIONS is granted (always true below API 33, where it does not exist). */
    public static boolean hasNotificationPermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                || context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;
    }

    /** Usage access (PACKAGE_USAGE_STATS) is allowed for this app. */
    public static boolean hasUsageAccess(Context context) {
        AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
        return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(),
                context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }
}
