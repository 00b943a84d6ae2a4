package v;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Compose foundation's BoxScopeInstance under its minified name; e is Modifier.align. */
public final class o_2 {
    public static final o_2 b = new o_2();

    public z0.m_2 e(Alignment alignment) {
        return new z0.m_2(BoxScopeInstance.INSTANCE.align(Modifier.Companion, alignment));
    }
}
