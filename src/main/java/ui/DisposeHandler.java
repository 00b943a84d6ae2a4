package ui;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.cylano.app.usage_overlay.MainActivity;

import ba.OverlayPermissionChecker;
import kotlin.jvm.functions.Function1;

/**
 * MainActivity's effects by selector (ba.DisposeHandler holds the other screens' actions: an effect
 * and an action cannot share one class). 1: re-reads the notification permission on every resume until disposed.
 */
public final class DisposeHandler implements Function1<DisposableEffectScope, DisposableEffectResult> {
    private final MainActivity activity;
    private final MutableState<Boolean> hasNotification;

    public DisposeHandler(int which, MainActivity activity, MutableState<Boolean> hasNotification) {
        this.activity = activity;
        this.hasNotification = hasNotification;
    }

    @Override
    public DisposableEffectResult invoke(DisposableEffectScope scope) {
        LifecycleEventObserver observer = (owner, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                hasNotification.setValue(OverlayPermissionChecker.hasNotificationPermission(activity));
            }
        };
        activity.getLifecycle().addObserver(observer);
        return () -> activity.getLifecycle().removeObserver(observer);
    }
}
