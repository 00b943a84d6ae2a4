package v;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;

/** Compose foundation's PaddingKt and SpacerKt under their merged, minified name. */
public final class r0_2 {
    /** Modifier.padding(horizontal, vertical); mask bit 1 leaves horizontal at its default 0. */
    public static z0.m_2 p(Modifier modifier, float horizontal, float vertical, int mask) {
        return new z0.m_2(PaddingKt.padding(modifier, (mask & 1) != 0 ? 0 : horizontal, vertical));
    }

    /** Spacer(modifier). */
    public static void e(l0.s composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
