package j1;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

import androidx.core.app.ServiceCompat;

/** androidx.core's ServiceCompat under its minified name. */
public final class f {
    /** startForeground with the overlay's notification id and foreground-service type. */
    public static void q(Service service, Notification notification) {
        ServiceCompat.startForeground(service, 10001, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
    }
}
