package ca;

/** One reading of the grants whose changes the settings screen logs (usage access is read but not logged). */
public final class PermissionState {
    public final boolean overlay;
    public final boolean notification;
    public final boolean batteryOptimization;
    public final boolean usageAccess;

    public PermissionState(boolean overlay, boolean notification, boolean batteryOptimization, boolean usageAccess) {
        this.overlay = overlay;
        this.notification = notification;
        this.batteryOptimization = batteryOptimization;
        this.usageAccess = usageAccess;
    }
}
