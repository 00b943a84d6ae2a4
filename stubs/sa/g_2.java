package sa;

import java.util.LinkedHashMap;

/** Kotlin's MapBuilder under its minified name (buildMap's builder). */
public final class g_2 extends LinkedHashMap<String, Object> {
}
