package qa;

import java.util.Objects;

/** Kotlin's Pair under its minified name: t is first, u is second. */
public final class g_2 {
    public final Object t;
    public final Object u;

    public g_2(Object first, Object second) {
        this.t = first;
        this.u = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && Objects.equals(t, ((g_2) other).t) && Objects.equals(u, ((g_2) other).u);
    }

    @Override
    public int hashCode() {
        return Objects.hash(t, u);
    }
}
