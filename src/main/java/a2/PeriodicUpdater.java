package a2;

import com.cylano.app.usage_overlay.overlay.OverlayService;

/** Re-runs the fullscreen check; updateVisibility posts it again while auto-hide is on. */
public final class PeriodicUpdater implements Runnable {
    private final OverlayService service;

    /** which is the selector the service passes; this class has one body. */
    public PeriodicUpdater(int which, OverlayService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.updateVisibility(false);
    }
}
