/*
 * Runs one of two settings actions chosen by the selector, and each one writes to the state it was
 * built with. The same state field is set to true in one case and read as a FeatureFlags value in
 * the other, so each selector needs a state of the matching kind.
 */
package ba;

import com.cylano.app.usage_overlay.SettingsActivity;

import ka.FeatureFlags;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import l0.w0_2;
import la.TelemetryService;

/** 0 opens the battery guide dialog; 1 flips crash reporting, saves it and applies it. */
public final class BooleanToggleAction implements Function0<Object> {
    private final SettingsActivity activity;
    private final SettingsActivity context;
    private final w0_2 state;
    private final int selector;

    public BooleanToggleAction(SettingsActivity activity, SettingsActivity context, w0_2 state, int selector) {
        this.activity = activity;
        this.context = context;
        this.state = state;
        this.selector = selector;
    }

    @Override
    public Object invoke() {
        switch (selector) {
            case 0:
                state.setValue(true);
                return Unit.INSTANCE;
            case 1:
                // The new flag is the negation of the current one and is saved before resolve is
                // called. The state then takes resolve's result rather than a locally flipped
                // copy, and the telemetry service is started after that on every toggle, whether
                // the flag went on or off.
                FeatureFlags.setTelemetryEnabled(context, !((FeatureFlags) state.getValue()).telemetryEnabled);
                state.setValue(FeatureFlags.resolve(context));
                ((TelemetryService) activity.telemetryLazy.getValue()).start();
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("selector " + selector);
        }
    }
}
