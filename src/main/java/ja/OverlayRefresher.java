package ja;

import android.content.Context;

/** Tells a running overlay to re-read its stored settings (METRICS_CHANGED). */
public final class OverlayRefresher {
    private OverlayRefresher() {
    }

    public static void refresh(Context context) {
        OverlayHelpers.send(context, "METRICS_CHANGED");
    }
}
