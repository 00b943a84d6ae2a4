package a2;

import com.cylano.app.usage_overlay.overlay.OverlayService;

/** Starts the overlay if the service was created but never reached the foreground. */
public final class DelayedStarter implements Runnable {
    private final OverlayService service;

    /** which is the selector the service passes; this class has one body. */
    public DelayedStarter(int which, OverlayService service) {
        this.service = service;
    }

    @Override
    public void run() {
        if (!service.getForegroundStarted()) {
            service.startOverlay();
        }
    }
}
