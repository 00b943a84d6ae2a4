package ja;

/** How the overlay shows its figures: value detail and row layout. */
public record DisplayOptions(Style style, Layout layout) {
    /** DETAILED shows one decimal, COMPACT whole numbers. */
    public enum Style {
        DETAILED,
        COMPACT
    }

    /** The metrics stacked in a column or side by side in a row. */
    public enum Layout {
        VERTICAL,
        HORIZONTAL
    }
}
