package ra;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt under its minified name. */
public final class k_2 {
    /** listOf(elements). */
    public static <T> List<T> a0(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
