package a0;

import android.content.res.Configuration;

import com.cylano.app.usage_overlay.OverlaySettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import l0.c1_2;

/** A suspend lambda that never suspends (completion: callers pass null): keeps the orientation state at 2 (landscape) or 1. */
public record OrientationSyncEffect(OverlaySettingActivity activity, int orientation, c1_2 orientationState, Object completion)
        implements Function2<Object, Object, Object> {
    @Override
    public Object invoke(Object scope, Object continuation) {
        orientationState.setIntValue(orientation == Configuration.ORIENTATION_LANDSCAPE
            ? Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT);
        return Unit.INSTANCE;
    }
}
