package ba;

import com.cylano.app.usage_overlay.SettingsActivity;

import ca.PermissionStateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import l0.w0_2;

/**
 * SettingsActivity's first sync: a suspend lambda (CoroutineScope, Continuation) that runs
 * syncPermissionState once. It never suspends, so it returns Unit at once.
 */
public final class PermissionSyncEffect implements Function2<Object, Object, Object> {
    private final PermissionSyncLambda sync;

    /** completion is the Continuation a compiled suspend lambda is made with; callers pass null. */
    public PermissionSyncEffect(PermissionStateHolder holder, SettingsActivity activity, SettingsActivity ctx,
            w0_2 overlay, w0_2 notification, w0_2 battery, w0_2 usageAccess, w0_2 autoStart, w0_2 accessibility,
            w0_2 usageAccessGranted, w0_2 exactAlarm, w0_2 location, w0_2 postNotifications, w0_2 guide,
            w0_2 compose, Object completion) {
        sync = new PermissionSyncLambda(holder, activity, ctx, overlay, notification, battery, usageAccess, autoStart,
            accessibility, usageAccessGranted, exactAlarm, location, postNotifications, guide, compose);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        sync.sync();
        return Unit.INSTANCE;
    }
}
