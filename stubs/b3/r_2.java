package b3;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** androidx.core's NotificationManagerCompat under its minified name. */
public final class r_2 {
    private final NotificationManagerCompat manager;

    public r_2(Context context) {
        manager = NotificationManagerCompat.from(context);
    }

    /** notify with the overlay's notification id. */
    @SuppressWarnings("MissingPermission")
    public void a(Notification notification) {
        manager.notify(10001, notification);
    }
}
