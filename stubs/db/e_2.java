package db;

import kotlin.jvm.functions.Function2;

/** Kotlin's Function2 under its minified name; i is invoke. */
public interface e_2 extends Function2<Object, Object, Object> {
    Object i(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return i(first, second);
    }
}
