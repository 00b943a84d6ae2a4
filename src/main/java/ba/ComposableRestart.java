/*
 * Re-runs either presetPreview or settingsCard with the captured arguments on the composer it is
 * given, ignoring its own flags argument. The flag component carries selected for the preview and
 * highlighted for the card.
 */
package ba;

import androidx.compose.runtime.Composer;

import com.cylano.app.usage_overlay.OverlaySettingActivity;

import ja.ColorPreset;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import l0.s;

/** Restart lambdas of presetPreview (preset, selected) and, selector 0, of settingsCard (highlighted, content). */
public record ComposableRestart(OverlaySettingActivity activity, ColorPreset preset, boolean flag, t0.e_2 content, int changed)
        implements Function2<Object, Object, Object> {
    public ComposableRestart(OverlaySettingActivity activity, ColorPreset preset, boolean selected, int changed) {
        this(activity, preset, selected, null, changed);
    }

    public ComposableRestart(OverlaySettingActivity activity, boolean highlighted, t0.e_2 content, int changed, int selector) {
        this(activity, null, highlighted, content, changed);
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The composable that is re-run depends only on whether preset is set. The preset
        // constructor fills it and the card constructor leaves it null, and each call ORs 1 into
        // the captured changed flags.
        if (preset != null) {
            activity.presetPreview(preset, flag, s.of((Composer) composer), changed | 1);
        } else {
            activity.settingsCard(flag, content, s.of((Composer) composer), changed | 1);
        }
        return Unit.INSTANCE;
    }
}
