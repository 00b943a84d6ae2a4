package ui;

import com.cylano.app.usage_overlay.DebugMetricLogActivity;

import fa.SettingsStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import l0.w0_2;

/**
 * DebugMetricLogActivity's load effect: a suspend lambda (CoroutineScope, Continuation) that loads
 * the store's snapshot into the screen's state. It never suspends, so it returns Unit at once.
 */
public final class SnapshotLoadEffect implements Function2<Object, Object, Object> {
    private final DebugMetricLogActivity activity;
    private final w0_2 snapshotState;

    /** completion is the Continuation a compiled suspend lambda is made with; callers pass null. */
    public SnapshotLoadEffect(DebugMetricLogActivity activity, w0_2 snapshotState, Object completion) {
        this.activity = activity;
        this.snapshotState = snapshotState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        SettingsStore store = (SettingsStore) activity.viewModel$delegate.getValue();
        if (store != null) {
            snapshotState.setValue(store.snapshot());
        }
        return Unit.INSTANCE;
    }
}
