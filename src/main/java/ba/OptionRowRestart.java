/*
 * Re-runs optionRow with every captured argument on the composer it is given, ignoring its own
 * flags argument. The changed flags gain their lowest bit, while defaults is passed on unchanged.
 */
package ba;

import androidx.compose.runtime.Composer;

import com.cylano.app.usage_overlay.OverlaySettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import l0.s;

/** The restart lambda of OverlaySettingActivity.optionRow. */
public record OptionRowRestart(OverlaySettingActivity activity, String label, boolean selected, Function0 onClick, boolean enabled,
        Function2 trailing, int changed, int defaults) implements Function2<Object, Object, Object> {
    @Override
    public Object invoke(Object composer, Object flags) {
        activity.optionRow(label, selected, onClick, enabled, trailing, s.of((Composer) composer), changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
