package eb;

/** Kotlin's Intrinsics under its minified name. */
public final class k_2 {
    /** Intrinsics.areEqual: null-safe equality. */
    public static boolean c(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
