package ja;

/** The overlay's colours (ARGB) and background opacity in percent. */
public record OverlayStyle(int background, int textColor, int opacityPercent) {
}
