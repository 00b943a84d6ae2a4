package qa;

import kotlin.Lazy;

/** kotlin.Lazy under its minified name: hands on to a real Lazy. */
public final class l_2 implements Lazy<Object> {
    private final Lazy<Object> lazy;

    public l_2(Lazy<Object> lazy) {
        this.lazy = lazy;
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
