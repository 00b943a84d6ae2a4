package y8;

import kotlin.ranges.RangesKt;

/** Kotlin's RangesKt under its minified name. */
public final class t1_2 {
    /** value.coerceIn(min, max). */
    public static int q(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
