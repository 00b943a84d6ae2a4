package l0;

/** Composer.Companion under its minified name. */
public final class n_2 {
    /** Composer.Empty: what s.L() gives for a slot not yet remembered. */
    public static final g_2 a = new g_2();

    private n_2() {
    }
}
