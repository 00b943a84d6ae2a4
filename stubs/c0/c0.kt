// Compose foundation's RoundedCornerShape under its minified names.
@file:JvmName("e_2")

package c0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** RoundedCornerShape. */
class d_2(shape: Shape) : Shape by shape

/** RoundedCornerShape(dp). */
fun a(radius: Float) = d_2(RoundedCornerShape(radius.dp))
