package ma;

import java.util.List;

/** A palette group for the colour picker: its name, its shades and accents (ARGB). */
public record ColorGroup(String name, List<Integer> shades, List<Integer> accents) {
}
