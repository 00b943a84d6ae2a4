/*
 * Serves SettingsActivity as a set of no-argument functions picked by selector. Selectors 0, 1 and
 * 4 build and return a new store, tracker or telemetry service on each call. Selectors 2, 3 and 6
 * start a screen and return Unit, so one type covers both the lazy initializers and the click
 * actions.
 */
package ba;

import android.content.Intent;

import com.cylano.app.usage_overlay.DebugMetricLogActivity;
import com.cylano.app.usage_overlay.OverlaySettingActivity;
import com.cylano.app.usage_overlay.PurchaseActivity;
import com.cylano.app.usage_overlay.SettingsActivity;

import ca.AnalyticsTracker;
import fa.SettingsStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import la.TelemetryService;

/**
 * SettingsActivity's lazy initializers and click actions: 0 the shared store, 1 the event logger,
 * 4 the telemetry service; 2, 3 and 6 open the overlay settings, purchase and metric log screens.
 */
public final class SettingsLazyFactory implements Function0<Object> {
    private final SettingsActivity activity;
    private final int selector;

    public SettingsLazyFactory(SettingsActivity activity, int selector) {
        this.activity = activity;
        this.selector = selector;
    }

    @Override
    public Object invoke() {
        // Selector 5, and any value not listed, reaches the default branch and throws.
        switch (selector) {
            case 0:
                return new SettingsStore(activity);
            case 1:
                return new AnalyticsTracker();
            case 2:
                return open(OverlaySettingActivity.class);
            case 3:
                return open(PurchaseActivity.class);
            case 4:
                return new TelemetryService(activity);
            case 6:
                return open(DebugMetricLogActivity.class);
            default:
                throw new IllegalArgumentException("selector " + selector);
        }
    }

    /**
     * Starts the given activity class with an explicit Intent from the settings activity. It
     * returns Unit so that the click actions fit Function0.
     */
    private Object open(Class<?> screen) {
        activity.startActivity(new Intent(activity, screen));
        return Unit.INSTANCE;
    }
}
