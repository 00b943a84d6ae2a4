package metrics;

import java.util.List;

/** The logged events as they stood at capturedAt (elapsedRealtime clock). */
public final class UsageSnapshot {
    public final List<UsageEvent> events;
    public final long capturedAt;

    public UsageSnapshot(List<UsageEvent> events, long capturedAt) {
        this.events = events;
        this.capturedAt = capturedAt;
    }
}
