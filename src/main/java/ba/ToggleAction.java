/*
 * Opens a system settings page for this app, picked by selector: 0 the draw-over-apps permission
 * page, 1 the notification settings. Both pages are opened through the context's own package name,
 * and any other selector throws.
 */
package ba;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.cylano.app.usage_overlay.SettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Settings row actions: 0 opens the overlay permission page, 1 the app's notification settings. */
public final class ToggleAction implements Function0<Object> {
    private final SettingsActivity context;
    private final int selector;

    public ToggleAction(SettingsActivity activity, SettingsActivity context, int selector) {
        this.context = context;
        this.selector = selector;
    }

    @Override
    public Object invoke() {
        switch (selector) {
            case 0:
                // The package URI narrows the page to this app's own overlay permission toggle.
                context.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + context.getPackageName())));
                return Unit.INSTANCE;
            case 1:
                // EXTRA_APP_PACKAGE tells the notification settings page which app to show.
                context.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName()));
                return Unit.INSTANCE;
            // Selectors other than 0 and 1 always throw.
            default:
                throw new IllegalArgumentException("selector " + selector);
        }
    }
}
