/*
 * Returns a SettingsStore over the activity when the selector fixed at construction is 1. It
 * builds a new store on each call.
 */
package ui;

import com.cylano.app.usage_overlay.DebugMetricLogActivity;

import fa.SettingsStore;

import kotlin.jvm.functions.Function0;

/** DebugMetricLogActivity's lazy initializers; 1 yields the shared store. */
public final class ViewModelInit implements Function0<Object> {
    private final DebugMetricLogActivity activity;
    private final int selector;

    public ViewModelInit(DebugMetricLogActivity activity, int selector) {
        this.activity = activity;
        this.selector = selector;
    }

    @Override
    public Object invoke() {
        switch (selector) {
            case 1:
                return new SettingsStore(activity);
            default:
                // Selector 0 and every other value throw on invocation, not when the object is
                // made.
                throw new IllegalArgumentException("selector " + selector);
        }
    }
}
