/*
 * Builds the ids of each metric whose type is enabled by default, once when the class loads, in
 * MetricType's declared order.
 */
package store;

import java.util.ArrayList;
import java.util.List;

import ja.MetricType;
import ja.OverlayHelpers;

/** The ids of the metrics shown by default. */
public final class DefaultSetHolder {
    public static final List<String> defaultItems = new ArrayList<>();

    static {
        for (MetricType type : MetricType.values()) {
            if (type.enabledByDefault) {
                defaultItems.add(OverlayHelpers.metricId(type));
            }
        }
    }

    private DefaultSetHolder() {
    }
}
