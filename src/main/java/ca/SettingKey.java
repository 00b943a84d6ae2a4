package ca;

/** The overlay settings as analytics names them: category and setting name. */
public enum SettingKey {
    COLOR_MODE("color", "mode"),
    PRESET_NAME("color", "preset");

    public final String category;
    public final String settingName;

    SettingKey(String category, String settingName) {
        this.category = category;
        this.settingName = settingName;
    }
}
