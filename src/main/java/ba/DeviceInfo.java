package ba;

import android.os.Build;

/** The device's maker and model as the system reports them. */
public final class DeviceInfo {
    public static String manufacturer = Build.MANUFACTURER;
    public static String model = Build.MODEL;

    private DeviceInfo() {
    }
}
