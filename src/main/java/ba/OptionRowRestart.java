package ba;

import androidx.compose.runtime.Composer;

import com.cylano.app.usage_overlay.OverlaySettingActivity;

import db.e_2;
import kotlin.Unit;
import l0.s;

/** The restart lambda of OverlaySettingActivity.optionRow. */
public record OptionRowRestart(OverlaySettingActivity activity, String label, boolean selected, db.a_2 onClick, boolean enabled,
        e_2 trailing, int changed, int defaults) implements e_2 {
    @Override
    public Object i(Object composer, Object flags) {
        activity.optionRow(label, selected, onClick, enabled, trailing, s.of((Composer) composer), changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
