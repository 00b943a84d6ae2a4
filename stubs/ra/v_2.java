package ra;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import qa.g_2;

/** Kotlin's MapsKt under its minified name. */
public final class v_2 {
    /** mapOf(pairs). */
    public static Map<String, Object> u0(g_2... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (g_2 pair : pairs) {
            map.put((String) pair.t, pair.u);
        }
        return Collections.unmodifiableMap(map);
    }

    /** createMapBuilder(), as buildMap starts. */
    public static sa.g_2 q0() {
        return new sa.g_2();
    }

    /** build(builder), as buildMap ends. */
    public static Map<String, Object> p0(sa.g_2 builder) {
        return Collections.unmodifiableMap(builder);
    }
}
