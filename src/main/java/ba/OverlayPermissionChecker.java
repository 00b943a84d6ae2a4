package ba;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/** Runtime permission checks. */
public final class OverlayPermissionChecker {
    private OverlayPermissionChecker() {
    }

    /** POST_NOTIFICATIONS is granted (always true below API 33, where it does not exist). */
    public static boolean hasNotificationPermission(Context context) {
        return Build.VERSION.SDK_INT < 33
                || context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;
    }
}
