/*
 * Packs twelve state objects into one array and runs SettingsActivity.syncPermissionState with
 * them. The selector chooses between a plain result callback and a lifecycle-bound effect, and
 * PermissionSyncEffect also calls sync directly.
 */
package ba;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.cylano.app.usage_overlay.SettingsActivity;

import ca.PermissionStateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import l0.w0_2;

/**
 * Runs SettingsActivity.syncPermissionState. With a selector (0, 1): a launcher's result callback.
 * Without: the DisposableEffect that syncs on every resume while the screen is composed.
 */
public final class PermissionSyncLambda implements Function1<Object, Object> {
    private final PermissionStateHolder holder;
    private final SettingsActivity activity;
    private final SettingsActivity ctx;
    /** The twelve states, in syncPermissionState's order. */
    private final w0_2[] states;
    private final int selector;

    public PermissionSyncLambda(PermissionStateHolder holder, SettingsActivity activity, SettingsActivity ctx,
            w0_2 overlay, w0_2 notification, w0_2 battery, w0_2 usageAccess, w0_2 autoStart, w0_2 accessibility,
            w0_2 usageAccessGranted, w0_2 exactAlarm, w0_2 location, w0_2 postNotifications, w0_2 guide,
            w0_2 compose, int selector) {
        this.holder = holder;
        this.activity = activity;
        this.ctx = ctx;
        // The array order must match syncPermissionState's parameter order, because sync passes
        // s[0] to s[11] by position. Swapping two entries here would feed one permission's state
        // to another.
        this.states = new w0_2[] {overlay, notification, battery, usageAccess, autoStart, accessibility,
            usageAccessGranted, exactAlarm, location, postNotifications, guide, compose};
        this.selector = selector;
    }

    public PermissionSyncLambda(PermissionStateHolder holder, SettingsActivity activity, SettingsActivity ctx,
            w0_2 overlay, w0_2 notification, w0_2 battery, w0_2 usageAccess, w0_2 autoStart, w0_2 accessibility,
            w0_2 usageAccessGranted, w0_2 exactAlarm, w0_2 location, w0_2 postNotifications, w0_2 guide,
            w0_2 compose) {
        // Selector -1 marks the lifecycle effect form, and it is set only through this
        // constructor.
        this(holder, activity, ctx, overlay, notification, battery, usageAccess, autoStart, accessibility,
            usageAccessGranted, exactAlarm, location, postNotifications, guide, compose, -1);
    }

    /**
     * Every call passes all twelve entries together with the same holder, activity and ctx.
     */
    void sync() {
        w0_2[] s = states;
        SettingsActivity.syncPermissionState(holder, activity, ctx, s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7],
            s[8], s[9], s[10], s[11]);
    }

    @Override
    public Object invoke(Object argument) {
        switch (selector) {
            // The callback's argument is ignored: whatever the launcher returned, the states are
            // resynced from the system.
            case 0:
            case 1:
                sync();
                return Unit.INSTANCE;
            case -1:
                Lifecycle lifecycle = activity.getLifecycle();
                LifecycleEventObserver observer = (owner, event) -> {
                    if (event == Lifecycle.Event.ON_RESUME) {
                        sync();
                    }
                };
                // Lifecycle delivers the events up to the current state to a new observer. Adding
                // it while the activity is resumed therefore triggers one sync at once.
                lifecycle.addObserver(observer);
                // Removing the same observer on disposal stops the syncs once the effect leaves.
                // Without this, each restart of the effect would leave another observer attached.
                return (DisposableEffectResult) () -> lifecycle.removeObserver(observer);
            default:
                throw new IllegalArgumentException("selector " + selector);
        }
    }
}
