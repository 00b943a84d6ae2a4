/*
 * Adapts OverlaySettingActivity's composables to Compose's two-argument lambda shape of composer
 * and changed flags. The selector picks the call: 1 draws OverlaySettingsRoot, and -1 re-enters
 * settingsScreen with the stored flags.
 */
package ba;

import androidx.compose.runtime.Composer;

import com.cylano.app.usage_overlay.OverlaySettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import l0.s;

/** OverlaySettingActivity's composable lambdas: selector 1 the setContent root; with changed flags the restart of settingsScreen. */
public record ScreenContent(OverlaySettingActivity activity, int selector, int changed) implements Function2<Object, Object, Object> {
    /**
     * The byte argument is ignored, and the changed flags are fixed at 0.
     */
    public ScreenContent(OverlaySettingActivity activity, int selector, byte unused) {
        this(activity, selector, 0);
    }

    /**
     * Selector -1 routes invoke to settingsScreen with these flags.
     */
    public ScreenContent(OverlaySettingActivity activity, int changed) {
        this(activity, -1, changed);
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        switch (selector) {
            case -1:
                // ORs in bit 0 whatever the stored flags are; for example, 6 is passed on as 7.
                activity.settingsScreen(changed | 1, s.of((Composer) composer));
                break;
            case 1:
                OverlaySettingsKt.OverlaySettingsRoot(activity, (Composer) composer, 0);
                break;
            // Any selector other than -1 or 1 fails here, on every call.
            default:
                throw new IllegalArgumentException("selector " + selector);
        }
        return Unit.INSTANCE;
    }
}
