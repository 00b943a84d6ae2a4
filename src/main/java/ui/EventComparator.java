package ui;

import java.util.Comparator;

import metrics.UsageEvent;

/** 0: usage events in the wall-clock order they were logged in (timestamp); 1: metric bars for display, newest start first. */
public final class EventComparator implements Comparator<Object> {
    private final int selector;

    public EventComparator(int selector) {
        this.selector = selector;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (selector) {
            case 0:
                return Long.compare(((UsageEvent) first).timestamp, ((UsageEvent) second).timestamp);
            case 1:
                return Long.compare(((MetricBar) second).startTimestamp, ((MetricBar) first).startTimestamp);
            default:
                throw new IllegalArgumentException("selector " + selector);
        }
    }
}
