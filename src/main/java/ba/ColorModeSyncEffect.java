package ba;

import com.cylano.app.usage_overlay.OverlaySettingActivity;

import ja.ColorMode;
import kotlin.Unit;
import l0.w0_2;

/** A suspend lambda that never suspends (completion: callers pass null): without Pro the screen shows the preset mode. */
public record ColorModeSyncEffect(boolean isProUnlocked, OverlaySettingActivity activity, w0_2 colorModeState, Object completion)
        implements db.e_2 {
    @Override
    public Object i(Object scope, Object continuation) {
        if (!isProUnlocked) {
            colorModeState.setValue(ColorMode.PRESET);
        }
        return Unit.INSTANCE;
    }
}
