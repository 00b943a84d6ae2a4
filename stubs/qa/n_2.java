package qa;

/** kotlin.Unit under its minified name: the one value, used as a constant effect key. */
public final class n_2 {
    public static final n_2 a = new n_2();

    private n_2() {
    }
}
