/*
 * invoke casts its first argument to the Composer and ignores the second; the restart flag, set
 * only by the two-argument constructor, is checked before the selector, so a restart lambda never
 * reaches the switch.
 */
package ui;

import androidx.compose.runtime.Composer;

import com.cylano.app.usage_overlay.DebugMetricLogActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import l0.s;

/**
 * DebugMetricLogActivity's composable lambdas. With a selector: 0 is the setContent root, 2 the
 * Scaffold top bar. With changed flags: the restart lambda of UsageMetricsContent.
 */
public final class ActivityContent implements Function2<Object, Object, Object> {
    private final DebugMetricLogActivity activity;
    private final int selector;
    private final int changed;
    private final boolean restart;

    /**
     * The byte argument only tells this constructor apart from the restart one; it is not stored.
     */
    public ActivityContent(DebugMetricLogActivity activity, int selector, byte unused) {
        this.activity = activity;
        this.selector = selector;
        this.changed = 0;
        this.restart = false;
    }

    public ActivityContent(DebugMetricLogActivity activity, int changed) {
        this.activity = activity;
        this.selector = -1;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        if (restart) {
            // Sets the force bit on the flags captured at construction so the rerun is not
            // skipped.
            activity.UsageMetricsContent(changed | 1, s.of((Composer) composer));
            return Unit.INSTANCE;
        }
        switch (selector) {
            case 0:
                MetricLogScreenKt.MetricLogRoot(activity, (Composer) composer, 0);
                break;
            case 2:
                MetricLogScreenKt.MetricLogTopBar((Composer) composer, 0);
                break;
            // Selectors other than 0 and 2 fail at once rather than rendering nothing.
            default:
                throw new IllegalArgumentException("selector " + selector);
        }
        return Unit.INSTANCE;
    }
}
