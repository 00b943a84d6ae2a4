package ba;

import androidx.compose.runtime.Composer;

import com.cylano.app.usage_overlay.OverlaySettingActivity;

import kotlin.Unit;
import l0.s;

/** The restart lambda of OverlaySettingActivity.colorSwatch. */
public record ColorSwatchRestart(OverlaySettingActivity activity, long color, boolean selected, z0.m_2 modifier, int changed)
        implements db.e_2 {
    @Override
    public Object i(Object composer, Object flags) {
        activity.colorSwatch(color, selected, modifier, s.of((Composer) composer), changed | 1);
        return Unit.INSTANCE;
    }
}
