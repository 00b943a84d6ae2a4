package androidx.lifecycle;

import com.cylano.app.usage_overlay.DebugMetricLogActivity;

import db.e_2;
import fa.SettingsStore;
import kotlin.Unit;
import l0.w0_2;

/**
 * DebugMetricLogActivity's load effect: a suspend lambda (CoroutineScope, Continuation) that loads
 * the store's snapshot into the screen's state. It never suspends, so it returns Unit at once.
 */
public final class q_2 implements e_2 {
    private final DebugMetricLogActivity activity;
    private final w0_2 snapshotState;

    /** completion is the Continuation a compiled suspend lambda is made with; callers pass null. */
    public q_2(DebugMetricLogActivity activity, w0_2 snapshotState, Object completion) {
        this.activity = activity;
        this.snapshotState = snapshotState;
    }

    @Override
    public Object i(Object scope, Object continuation) {
        SettingsStore store = (SettingsStore) activity.viewModel$delegate.getValue();
        if (store != null) {
            snapshotState.setValue(store.snapshot());
        }
        return Unit.INSTANCE;
    }
}
