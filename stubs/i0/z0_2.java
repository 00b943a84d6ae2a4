package i0;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** material3's LocalColorScheme under its minified name; it gives the current scheme as y0_2. */
public final class z0_2 {
    public static final ProvidableCompositionLocal<y0_2> a = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new y0_2(scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));
}
