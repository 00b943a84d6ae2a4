package mb;

import kotlin.text.StringsKt;

/** Kotlin's StringsKt under its minified name. */
public final class j_2 {
    /** text.contains(part, ignoreCase = true). */
    public static boolean c0(String text, String part) {
        return StringsKt.contains(text, part, true);
    }
}
