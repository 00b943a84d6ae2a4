/*
 * Helpers shared by the overlay service and the code that drives it. Actions are strings under
 * ACTION_PREFIX, and they reach the service by two routes. send broadcasts them inside the app,
 * where OverlayReceiver's case 0 passes them to the service's onStartCommand. The notification's
 * buttons start OverlayService directly through the PendingIntents that action builds.
 * readPreviewStyle reads the colour extras from a preview intent, and buildNotification rebuilds
 * the whole notification for either the shown or the hidden state.
 */
package ja;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.cylano.app.usage_overlay.R;
import com.cylano.app.usage_overlay.overlay.OverlayService;

import java.util.Locale;

/** The overlay service's helpers: preview extras, metric ids and its notification. */
public final class OverlayHelpers {
    /**
     * Both routes use the same full action string, so the service sees, for example, the HIDE
     * action whether it came from a broadcast or from a notification button.
     */
    public static final String ACTION_PREFIX = "com.cylano.app.usage_overlay.overlay.action.";
    public static final String EXTRA_BACKGROUND = "background";
    public static final String EXTRA_TEXT_COLOR = "text_color";
    public static final String EXTRA_OPACITY = "opacity";

    private OverlayHelpers() {
    }

    /** The style a PREVIEW_STYLE intent carries, or null when it carries none. */
    public static OverlayStyle readPreviewStyle(Intent intent) {
        // Both colours must be present; opacity is optional and falls back to 70 percent.
        if (!intent.hasExtra(EXTRA_BACKGROUND) || !intent.hasExtra(EXTRA_TEXT_COLOR)) {
            return null;
        }
        return new OverlayStyle(intent.getIntExtra(EXTRA_BACKGROUND, 0), intent.getIntExtra(EXTRA_TEXT_COLOR, 0),
                intent.getIntExtra(EXTRA_OPACITY, 70));
    }

    /** Sends an action to a running overlay service, as an in-app broadcast. */
    public static void send(Context context, String action) {
        // setPackage limits delivery to this app's own receivers.
        context.sendBroadcast(new Intent(ACTION_PREFIX + action).setPackage(context.getPackageName()));
    }

    /**
     * CPU gives "cpu", the same lowercase name that MetricType.enabledKey builds its key from.
     */
    public static String metricId(MetricType type) {
        return type.name().toLowerCase(Locale.ROOT);
    }

    /** The foreground notification: shown or hidden, with Hide or Show, and Stop. */
    public static Notification buildNotification(Context context, boolean attached) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Notification.Builder builder = new Notification.Builder(context, "perf_overlay_service")
                .setSmallIcon(R.drawable.ic_overlay)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(attached ? R.string.overlay_shown : R.string.overlay_hidden))
                .setOngoing(true)
                .addAction(new Notification.Action.Builder(null,
                        context.getString(attached ? R.string.action_hide : R.string.action_show),
                        action(context, attached ? "HIDE" : "SHOW")).build())
                .addAction(new Notification.Action.Builder(null, context.getString(R.string.action_stop),
                        action(context, "STOP")).build());
        // getLaunchIntentForPackage returns null when the package has no launcher activity, and
        // the notification then has no tap action.
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE));
        }
        return builder.build();
    }

    private static PendingIntent action(Context context, String name) {
        Intent intent = new Intent(ACTION_PREFIX + name).setClass(context, OverlayService.class);
        // The request code is the hash of the action name, so HIDE, SHOW and STOP each get their
        // own PendingIntent. FLAG_IMMUTABLE stops whoever fires the intent from changing it.
        return PendingIntent.getService(context, name.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE);
    }
}
