package ja;

/** The figures the overlay can show; CPU, memory and battery show by default. */
public enum MetricType {
    CPU("CPU", true),
    MEM("MEM", true),
    STR("STR", false),
    BAT("BAT", true),
    TMP("TMP", false),
    NET("NET", false),
    FPS("FPS", false);

    /** Whether the figure shows, and whether it is pinned first. A null single counts as not single. */
    public record Config(boolean enabled, Boolean single) {
    }

    public final String label;
    public final boolean enabledByDefault;

    MetricType(String label, boolean enabledByDefault) {
        this.label = label;
        this.enabledByDefault = enabledByDefault;
    }

    /** The "overlay_prefs" key of the metric's on/off setting. */
    public String enabledKey() {
        return "overlay_metric_" + name().toLowerCase(java.util.Locale.ROOT) + "_enabled";
    }
}
