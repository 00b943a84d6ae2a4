/*
 * values() yields PERMISSIONS then GENERAL, each carrying its title string.
 */
package ja;

/** The settings screen's tabs. */
public enum SettingsSection {
    PERMISSIONS("Permissions"),
    GENERAL("General");

    public final String title;

    SettingsSection(String title) {
        this.title = title;
    }
}
