/*
 * Re-runs colorSwatch with the captured colour, selection and modifier on the composer it is
 * given. It ignores its own flags argument and sets the lowest bit of the captured changed flags.
 */
package ba;

import androidx.compose.runtime.Composer;

import com.cylano.app.usage_overlay.OverlaySettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import l0.s;

/** The restart lambda of OverlaySettingActivity.colorSwatch. */
public record ColorSwatchRestart(OverlaySettingActivity activity, long color, boolean selected, z0.m_2 modifier, int changed)
        implements Function2<Object, Object, Object> {
    @Override
    public Object invoke(Object composer, Object flags) {
        activity.colorSwatch(color, selected, modifier, s.of((Composer) composer), changed | 1);
        return Unit.INSTANCE;
    }
}
