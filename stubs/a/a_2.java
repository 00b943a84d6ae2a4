package a;

import kotlin.LazyKt;

import qa.l_2;

/** Kotlin's LazyKt under its minified name. */
public final class a_2 {
    /** lazy(initializer): synchronized, computed on the first getValue. */
    public static l_2 G(db.a_2 initializer) {
        return new l_2(LazyKt.lazy(initializer));
    }
}
