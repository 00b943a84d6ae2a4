package ui;

/** One logged session as the debug metric log shows it. */
public final class MetricBar {
    /** Wall clock. */
    public final long startTimestamp;
    public final long durationMs;
    /** Wall clock; null while the session is still running. */
    public final Long endTimestamp;

    public MetricBar(long startTimestamp, long durationMs, Long endTimestamp) {
        this.startTimestamp = startTimestamp;
        this.durationMs = durationMs;
        this.endTimestamp = endTimestamp;
    }
}
