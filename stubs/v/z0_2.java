package v;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

/** Compose foundation's RowKt under its minified name; a is rowMeasurePolicy. */
public final class z0_2 {
    public static a1_2 a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, l0.s composer, int changed) {
        return new a1_2(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
