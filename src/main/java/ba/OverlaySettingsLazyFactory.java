/*
 * Each invocation returns a value for the selector: a new AnalyticsTracker, a new
 * ScreenInitializer bound to the activity, or what AppServices.holder gives for the activity.
 * Other selectors throw.
 */
package ba;

import com.cylano.app.usage_overlay.OverlaySettingActivity;

import ca.AnalyticsTracker;
import kotlin.jvm.functions.Function0;

import la.ScreenInitializer;
import provider.AppServices;

/** OverlaySettingActivity's lazy initializers: 0 the analytics tracker, 1 the screen initializer, 2 the app repository. */
public record OverlaySettingsLazyFactory(OverlaySettingActivity activity, int selector) implements Function0<Object> {
    @Override
    public Object invoke() {
        switch (selector) {
            case 0:
                return new AnalyticsTracker();
            case 1:
                return new ScreenInitializer(activity);
            case 2:
                return AppServices.holder.get(activity);
            default:
                throw new IllegalArgumentException("selector " + selector);
        }
    }
}
