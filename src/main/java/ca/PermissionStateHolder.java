package ca;

/** The last reading the settings screen compared against. */
public final class PermissionStateHolder {
    public PermissionState state;
}
