package ja;

/** Where the overlay's colours come from: a preset, or the custom pair (Pro). */
public enum ColorMode {
    PRESET,
    CUSTOM
}
