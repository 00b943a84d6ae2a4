/*
 * Handles the overlay switch's new checked value. The static switchOverlay sends START or STOP to
 * OverlayService and is also used by PermissionResultCallback.
 */
package ba;

import android.content.Context;
import android.content.Intent;

import com.cylano.app.usage_overlay.OverlaySettingActivity;
import com.cylano.app.usage_overlay.overlay.OverlayService;

import ja.OverlayHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import l0.w0_2;

/** The overlay switch: on asks for a missing overlay or usage-access permission, else starts the service; off stops it. */
public record OverlayToggleHandler(OverlaySettingActivity activity, Function0 requestPermissions, OverlaySettingActivity owner,
        w0_2 canDrawOverlays, w0_2 usageAccess, w0_2 overlayEnabled) implements Function1<Object, Object> {
    @Override
    public Object invoke(Object checked) {
        boolean on = (Boolean) checked;
        // Turning on while either permission is missing only asks for permissions and leaves
        // overlayEnabled unchanged. Turning off never checks permissions.
        if (on && !((Boolean) canDrawOverlays.getValue() && (Boolean) usageAccess.getValue())) {
            requestPermissions.invoke();
        } else {
            switchOverlay(activity, on);
            overlayEnabled.setValue(on);
        }
        return Unit.INSTANCE;
    }

    public static void switchOverlay(Context context, boolean on) {
        Intent intent = new Intent(OverlayHelpers.ACTION_PREFIX + (on ? "START" : "STOP")).setClass(context, OverlayService.class);
        if (on) {
            // START goes through startForegroundService, which requires the service to enter the
            // foreground soon after it starts. STOP goes through plain startService.
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}
