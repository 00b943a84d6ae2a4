package db;

import kotlin.jvm.functions.Function1;

/** Kotlin's Function1 under its minified name. */
public interface c_2 extends Function1<Object, Object> {
}
