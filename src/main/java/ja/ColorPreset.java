package ja;

/** The preset colour pairs: background and text (ARGB). */
public enum ColorPreset {
    BLACK_GREEN(0xFF000000, 0xFF00E676),
    BLACK_WHITE(0xFF000000, 0xFFFFFFFF),
    WHITE_BLACK(0xFFFFFFFF, 0xFF000000),
    NAVY_YELLOW(0xFF0D1B3E, 0xFFFFEB3B);

    public final int background;
    public final int text;

    ColorPreset(int background, int text) {
        this.background = background;
        this.text = text;
    }
}
