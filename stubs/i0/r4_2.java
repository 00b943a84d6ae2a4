package i0;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** material3's LocalTypography under its minified name; it gives the current typography as q4_2. */
public final class r4_2 {
    public static final ProvidableCompositionLocal<q4_2> a = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new q4_2(scope.getCurrentValue(TypographyKt.getLocalTypography())));
}
