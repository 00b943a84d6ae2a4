/*
 * Reruns OverlaySettingActivity.colorRow with the arguments captured at its first call, when
 * Compose restarts that scope; invoke's flags argument goes unused.
 */
package na;

import androidx.compose.runtime.Composer;

import com.cylano.app.usage_overlay.OverlaySettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import l0.s;

/** The restart lambda of OverlaySettingActivity.colorRow. */
public record ColorRowRestart(OverlaySettingActivity activity, String label, long color, boolean enabled, Function0 onClick, int changed)
        implements Function2<Object, Object, Object> {
    @Override
    public Object invoke(Object composer, Object flags) {
        // Adds Compose's force bit to the captured flags so the rerun is not skipped.
        activity.colorRow(label, color, enabled, onClick, s.of((Composer) composer), changed | 1);
        return Unit.INSTANCE;
    }
}
