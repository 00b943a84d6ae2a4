package ca;

import java.util.Locale;

/** The screen's nine cells, by thirds, that the overlay's position falls in; value is the analytics name. */
public enum PositionZone {
    TOP_LEFT, TOP_CENTER, TOP_RIGHT, CENTER_LEFT, CENTER, CENTER_RIGHT, BOTTOM_LEFT, BOTTOM_CENTER, BOTTOM_RIGHT;

    public final String value = name().toLowerCase(Locale.ROOT);
}
