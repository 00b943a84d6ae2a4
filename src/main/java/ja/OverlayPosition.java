package ja;

/** Where the overlay sits, as fractions of the free space: 0 is the left or top edge, 1 the other. */
public final class OverlayPosition {
    public final float x;
    public final float y;

    public OverlayPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
