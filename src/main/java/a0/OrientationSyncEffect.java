package a0;

import com.cylano.app.usage_overlay.OverlaySettingActivity;

import kotlin.Unit;
import l0.c1_2;

/** A suspend lambda that never suspends (completion: callers pass null): keeps the orientation state at 2 (landscape) or 1. */
public record OrientationSyncEffect(OverlaySettingActivity activity, int orientation, c1_2 orientationState, Object completion)
        implements db.e_2 {
    @Override
    public Object i(Object scope, Object continuation) {
        orientationState.setIntValue(orientation == 2 ? 2 : 1);
        return Unit.INSTANCE;
    }
}
