package ba;

import com.cylano.app.usage_overlay.OverlaySettingActivity;

import ja.ColorMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import l0.w0_2;

/** A suspend lambda that never suspends (completion: callers pass null): without Pro the screen shows the preset mode. */
public record ColorModeSyncEffect(boolean isProUnlocked, OverlaySettingActivity activity, w0_2 colorModeState, Object completion)
        implements Function2<Object, Object, Object> {
    @Override
    public Object invoke(Object scope, Object continuation) {
        if (!isProUnlocked) {
            colorModeState.setValue(ColorMode.PRESET);
        }
        return Unit.INSTANCE;
    }
}
