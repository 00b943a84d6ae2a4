package ra;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt under its minified name. */
public final class l_2 {
    /** sortedWith(comparator): a stable sort into a new list. */
    public static List Q0(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }
}
