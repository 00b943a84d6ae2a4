/*
 * The effect fetches the store from the activity's viewModel$delegate each time it starts, and the
 * disposal closes over that same store and listener instance, so what is removed is exactly what
 * was added.
 */
package ui;

import androidx.compose.runtime.DisposableEffectResult;

import com.cylano.app.usage_overlay.DebugMetricLogActivity;

import fa.SettingsStore;
import kotlin.jvm.functions.Function1;

import l0.w0_2;

/**
 * DebugMetricLogActivity's DisposableEffect effects. 0: while the screen is shown, every store
 * change puts a new snapshot into the state; the listener is removed on dispose.
 */
public final class MetricsCollector implements Function1<Object, Object> {
    private final int selector;
    private final DebugMetricLogActivity activity;
    private final w0_2 snapshotState;

    public MetricsCollector(int selector, DebugMetricLogActivity activity, w0_2 snapshotState) {
        this.selector = selector;
        this.activity = activity;
        this.snapshotState = snapshotState;
    }

    @Override
    public Object invoke(Object scope) {
        switch (selector) {
            case 0:
                SettingsStore store = (SettingsStore) activity.viewModel$delegate.getValue();
                // With no store there is nothing to observe, so the effect returns a disposal that
                // does nothing.
                if (store == null) {
                    return (DisposableEffectResult) () -> { };
                }
                // Each notification takes a fresh full snapshot rather than a diff, so the state
                // holds the store's view as of the last change.
                Runnable listener = () -> snapshotState.setValue(store.snapshot());
                store.addListener(listener);
                return (DisposableEffectResult) () -> store.removeListener(listener);
            default:
                throw new IllegalArgumentException("selector " + selector);
        }
    }
}
