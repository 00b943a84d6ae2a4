/*
 * Each instance gets its which code from the service, and any code other than 0 or 1 makes
 * onReceive do nothing.
 */
package ja;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cylano.app.usage_overlay.overlay.OverlayService;

/** The service's receivers: 0 takes the in-app actions as start commands, 1 follows the screen on and off. */
public final class OverlayReceiver extends BroadcastReceiver {
    private final OverlayService service;
    private final int which;

    public OverlayReceiver(OverlayService service, int which) {
        this.service = service;
        this.which = which;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (which) {
            case 0:
                service.onStartCommand(intent, 0, 0);
                break;
            case 1:
                // Only SCREEN_ON counts as interactive, so screen-off and any other action mark
                // the screen as not interactive.
                boolean interactive = Intent.ACTION_SCREEN_ON.equals(intent.getAction());
                service.setScreenInteractive(interactive);
                fa.SettingsStore store = service.getNotifier();
                if (store != null) {
                    // setInteractive runs SettingsStore.refresh, which logs a session start or end
                    // and then notifies the listeners. This step is skipped when the service has
                    // no store.
                    store.setInteractive(interactive);
                }
                service.updateVisibility(true);
                break;
        }
    }
}
