package na;

import androidx.compose.runtime.Composer;

import com.cylano.app.usage_overlay.OverlaySettingActivity;

import kotlin.Unit;
import l0.s;

/** The restart lambda of OverlaySettingActivity.colorRow. */
public record ColorRowRestart(OverlaySettingActivity activity, String label, long color, boolean enabled, db.a_2 onClick, int changed)
        implements db.e_2 {
    @Override
    public Object i(Object composer, Object flags) {
        activity.colorRow(label, color, enabled, onClick, s.of((Composer) composer), changed | 1);
        return Unit.INSTANCE;
    }
}
