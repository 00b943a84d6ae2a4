package qa;

/** Kotlin's Result.Failure under its minified name: the value of a failed runCatching (see gb.a_2.m). */
public final class i_2 {
    public final Throwable exception;

    public i_2(Throwable exception) {
        this.exception = exception;
    }
}
