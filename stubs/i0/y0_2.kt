// material3's ColorScheme and Typography under their minified names, as i0.z0_2 and i0.r4_2 give them.
package i0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import j2.h0_2

/** a primary, c primaryContainer, q onSurface, r surfaceVariant, s onSurfaceVariant, A outline. */
class y0_2(scheme: ColorScheme) {
    @JvmField val a = scheme.primary.value.toLong()
    @JvmField val c = scheme.primaryContainer.value.toLong()
    @JvmField val q = scheme.onSurface.value.toLong()
    @JvmField val r = scheme.surfaceVariant.value.toLong()
    @JvmField val s = scheme.onSurfaceVariant.value.toLong()
    @JvmField val A = scheme.outline.value.toLong()
}

/** i titleSmall, k bodyMedium, n labelMedium. */
class q4_2(typography: Typography) {
    @JvmField val i = h0_2(typography.titleSmall)
    @JvmField val k = h0_2(typography.bodyMedium)
    @JvmField val n = h0_2(typography.labelMedium)
}
