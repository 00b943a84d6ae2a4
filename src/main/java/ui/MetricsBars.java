/*
 * Renders the Scaffold body of DebugMetricLogActivity from the bar list captured at construction;
 * invoke casts its first two arguments to the padding and the composer and ignores the third.
 */
package ui;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** DebugMetricLogActivity's Scaffold content lambdas, (PaddingValues, Composer, changed). 0: the bar list. */
public final class MetricsBars implements Function3<Object, Object, Object, Object> {
    private final int selector;
    private final List<MetricBar> bars;

    public MetricsBars(int selector, List<MetricBar> bars) {
        this.selector = selector;
        this.bars = bars;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        switch (selector) {
            case 0:
                // The bars are fixed when this lambda is built, so a new list needs a new
                // instance.
                MetricLogScreenKt.MetricBarList((PaddingValues) padding, bars, (Composer) composer, 0);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("selector " + selector);
        }
    }
}
