/*
 * Runs the main screen's auto-start action: index 0 records auto-start as confirmed first, then
 * opens the app's details page from the activity. The flag is set whether or not the user changes
 * anything there; other indexes do nothing.
 */
package ui;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.cylano.app.usage_overlay.MainActivity;

import ja.PermissionChecks;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** 0: the user allows auto-start: it is recorded as confirmed and the app's system page opens to do it. */
public final class SettingsActionHandler implements Function0<Unit> {
    private final int which;
    private final MainActivity activity;
    private final MainActivity context;

    public SettingsActionHandler(int which, MainActivity activity, MainActivity context) {
        this.which = which;
        this.activity = activity;
        this.context = context;
    }

    @Override
    public Unit invoke() {
        if (which == 0) {
            PermissionChecks.setAutoStartConfirmed(context, true);
            // The page is started directly, not through a result launcher, so no result comes back
            // to the activity.
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null)));
        }
        return Unit.INSTANCE;
    }
}
