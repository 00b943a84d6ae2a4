package tasks;

import com.cylano.app.usage_overlay.MainActivity;

/** Runs once the window's decor view is attached: 3 reports the main screen fully drawn. */
public final class DecorViewTask implements Runnable {
    private final int which;
    private final MainActivity activity;

    public DecorViewTask(int which, MainActivity activity) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (which == 3) {
            activity.reportFullyDrawn();
        }
    }
}
