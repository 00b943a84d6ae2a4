package ja;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

/** The full-height probe window that tells whether the app in front is fullscreen. */
public final class OverlayWindowHolder {
    public final WindowManager windowManager;
    public final View view;
    public boolean attached;
    public boolean closed;

    public OverlayWindowHolder(Context context) {
        windowManager = context.getSystemService(WindowManager.class);
        view = new View(context);
    }

    /** Fullscreen when the status bar is hidden: the probe's insets say so, or it reaches the top. */
    public boolean isFullscreen() {
        if (!attached) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsets insets = view.getRootWindowInsets();
            return insets != null && !insets.isVisible(WindowInsets.Type.statusBars());
        }
        Rect frame = new Rect();
        view.getWindowVisibleDisplayFrame(frame);
        return frame.top == 0;
    }
}
