/*
 * Supplies the value behind each of MainActivity's lazy properties, chosen by the index given at
 * construction; each invoke builds a fresh object.
 */
package ui;

import androidx.lifecycle.ViewModelProvider;

import com.cylano.app.usage_overlay.MainActivity;

import fa.SettingsStore;
import kotlin.jvm.functions.Function0;
import monitor.VisitLimitMonitor;

/** MainActivity's lazies: 0 the store, 1 and 2 the visit monitor, 3 whether visits were counted before, 4 the view-model factory. */
public final class ActivityLazyFactory implements Function0<Object> {
    private final MainActivity activity;
    private final int which;

    public ActivityLazyFactory(MainActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public Object invoke() {
        switch (which) {
            case 0:
                return new SettingsStore(activity);
            case 1:
            // Indexes 1 and 2 both build a monitor over the same stored count, so they read the
            // same visits.
            case 2:
                return new VisitLimitMonitor(activity);
            case 3:
                // Reads the stored count once; the result is true when at least one visit was
                // counted, so a count of 0 gives false.
                return new VisitLimitMonitor(activity).getVisits() > 0;
            case 4:
                return new ViewModelProvider.NewInstanceFactory();
            default:
                throw new IllegalArgumentException("which " + which);
        }
    }
}
