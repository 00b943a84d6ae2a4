/*
 * Holds one of MainActivity's top-bar actions, chosen by the index given at construction, and
 * starts its screen through the result launcher handed in, so the launcher's callback runs when
 * the user returns.
 */
package ui;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;

import com.cylano.app.usage_overlay.MainActivity;
import com.cylano.app.usage_overlay.SettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The top bar's actions, each through its launcher: 0 opens the settings screen, 1 the app's system permission page. */
public final class PermissionClickHandler implements Function0<Unit> {
    private final ActivityResultLauncher<Intent> launcher;
    private final MainActivity activity;
    private final int which;

    public PermissionClickHandler(ActivityResultLauncher<Intent> launcher, MainActivity activity, int which) {
        this.launcher = launcher;
        this.activity = activity;
        this.which = which;
    }

    @Override
    public Unit invoke() {
        // Indexes other than 0 and 1 do nothing and still return Unit.
        switch (which) {
            case 0:
                launcher.launch(new Intent(activity, SettingsActivity.class));
                break;
            case 1:
                // The package URI opens this app's own details page rather than the general
                // settings list.
                launcher.launch(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.getPackageName(), null)));
                break;
        }
        return Unit.INSTANCE;
    }
}
