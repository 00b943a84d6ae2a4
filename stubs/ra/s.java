package ra;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's EmptyList under its minified name. */
public final class s {
    /** emptyList(). */
    public static final List t = CollectionsKt.emptyList();
}
