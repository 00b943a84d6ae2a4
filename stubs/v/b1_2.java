package v;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** Compose foundation's RowScope under its minified name; a is Modifier.weight(1f). */
public final class b1_2 {
    public static z0.m_2 a() {
        return new z0.m_2(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true));
    }
}
