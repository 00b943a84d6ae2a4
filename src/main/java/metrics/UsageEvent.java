package metrics;

/** One logged moment of an overlay session: elapsed on the elapsedRealtime clock, timestamp on the wall clock. */
public final class UsageEvent {
    public enum Type {
        SESSION_START,
        SESSION_END
    }

    public final Type type;
    public final long elapsed;
    public final long timestamp;

    public UsageEvent(Type type, long elapsed, long timestamp) {
        this.type = type;
        this.elapsed = elapsed;
        this.timestamp = timestamp;
    }
}
