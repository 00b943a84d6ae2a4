package l0;

/** The type of Composer.Empty under its minified name (see n_2.a). */
public final class g_2 {
    g_2() {
    }
}
