package db;

import kotlin.jvm.functions.Function0;

/** Kotlin's Function0 under its minified name. */
public interface a_2 extends Function0<Object> {
}
