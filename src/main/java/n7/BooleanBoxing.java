package n7;

/** Booleans as analytics parameters: 1 or 0. */
public final class BooleanBoxing {
    private BooleanBoxing() {
    }

    public static Object toLongFlag(boolean value) {
        return value ? 1L : 0L;
    }
}
