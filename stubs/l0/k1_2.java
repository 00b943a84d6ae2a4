package l0;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

/** Compose's PersistentCompositionLocalMap under its minified name: hands on to the real map. */
public final class k1_2 implements CompositionLocalMap {
    /**
     * Offers only get, unlike Compose's persistent map, which also supports adding values.
     */
    private final CompositionLocalMap map;

    k1_2(CompositionLocalMap map) {
        this.map = map;
    }

    @Override
    public <T> T get(CompositionLocal<T> local) {
        return map.get(local);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k1_2 && ((k1_2) other).map.equals(map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }
}
