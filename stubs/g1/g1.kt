// Compose UI graphics' Color and SolidColor under their minified names.
@file:JvmName("w_2")

package g1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** SolidColor(color). */
class i0_2(color: Long) {
    @JvmField val brush = SolidColor(Color(color.toULong()))
}

/** Color(argb), as its packed value. */
fun b(argb: Int) = Color(argb).value.toLong()
