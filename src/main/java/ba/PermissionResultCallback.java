/*
 * Ignores the result value and reads both permissions fresh from the system, updating their
 * states. The overlay starts only when both permissions are held and the overlay is not already
 * on.
 */
package ba;

import android.provider.Settings;

import com.cylano.app.usage_overlay.OverlaySettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import l0.w0_2;

/** Permission results; 0: back from the system settings, both are read again; once granted, the overlay starts. */
public record PermissionResultCallback(OverlaySettingActivity activity, w0_2 canDrawOverlays, w0_2 usageAccess, w0_2 overlayEnabled,
        int selector) implements Function1<Object, Object> {
    @Override
    public Object invoke(Object result) {
        switch (selector) {
            case 0:
                boolean canDraw = Settings.canDrawOverlays(activity), usage = OverlayPermissionChecker.hasUsageAccess(activity);
                canDrawOverlays.setValue(canDraw);
                usageAccess.setValue(usage);
                // For example, if overlay is granted but usage access is not, both states update
                // and nothing starts. The overlayEnabled check keeps a later result from sending
                // START again.
                if (canDraw && usage && !(Boolean) overlayEnabled.getValue()) {
                    OverlayToggleHandler.switchOverlay(activity, true);
                    overlayEnabled.setValue(true);
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("selector " + selector);
        }
    }
}
