package gb;

/** Kotlin's ResultKt under its minified name. */
public final class a_2 {
    /** createFailure(exception): the failed value runCatching returns. */
    public static Object m(Throwable exception) {
        return new qa.i_2(exception);
    }
}
