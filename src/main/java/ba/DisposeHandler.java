/*
 * Holds two untyped values whose meaning depends on the selector. For selector 2, first is cast to
 * e.e_2 and second to the activity, so a wrong pairing fails with ClassCastException when invoked.
 */
package ba;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.cylano.app.usage_overlay.OverlaySettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Handlers by selector. 2 (launcher, OverlaySettingActivity): opens the system setting of the missing overlay or usage-access permission. */
public record DisposeHandler(int selector, Object first, Object second) implements Function0<Object> {
    @Override
    public Object invoke() {
        switch (selector) {
            case 2:
                // The overlay permission is checked first. Without it, the overlay permission
                // screen for this package opens; once it is held, the usage access settings screen
                // opens instead.
                OverlaySettingActivity activity = (OverlaySettingActivity) second;
                ((e.e_2) first).launch(Settings.canDrawOverlays(activity) ? new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                        : new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName())));
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("selector " + selector);
        }
    }
}
