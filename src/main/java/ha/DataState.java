package ha;

/** One sample of the device figures: percentages, battery %, °C, bytes per second, frames per second. */
public record DataState(float cpuUsage, float memoryUsage, float storageUsage, int batteryLevel, float temperature,
                        long downloadRate, long uploadRate, int frameRate, boolean charging) {
    public DataState() {
        this(0f, 0f, 0f, 0, 0f, 0L, 0L, 0, false);
    }
}
