package ba;

import android.content.Intent;
import android.provider.Settings;

import com.cylano.app.usage_overlay.SettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Settings row actions that go through a launcher whose result re-syncs the screen:
 * 0 opens the battery optimization settings, 1 asks for the notification permission.
 */
public final class PermissionRequestAction implements Function0<Object> {
    private final e.e_2 launcher;
    private final int selector;

    public PermissionRequestAction(SettingsActivity activity, SettingsActivity context, e.e_2 launcher, int selector) {
        this.launcher = launcher;
        this.selector = selector;
    }

    @Override
    public Object invoke() {
        switch (selector) {
            case 0:
                launcher.launch(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
                return Unit.INSTANCE;
            case 1:
                launcher.launch("android.permission.POST_NOTIFICATIONS");
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("selector " + selector);
        }
    }
}
