package v;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Compose foundation's BoxKt under its minified name: d the measure policy, a Box(modifier) with no content. */
public final class l_2 {
    public static x1.m0_2 d(Alignment alignment, boolean propagateMinConstraints) {
        return new x1.m0_2(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    public static void a(Modifier modifier, l0.s composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
