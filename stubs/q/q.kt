// Compose foundation's modifiers under their minified names: f clickable, c background, u_2 border.
@file:JvmName("n_2")

package q

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import z0.m_2

class u_2(width: Float, brush: g1.i0_2, shape: Shape) : m_2(Modifier.border(width.dp, brush.brush, shape))

/** BorderStroke. */
class v_2(@JvmField val stroke: BorderStroke)

fun f(modifier: Modifier, onClick: () -> Any?) = m_2(modifier.clickable { onClick() })

fun c(modifier: Modifier, color: Long, shape: Shape) = m_2(modifier.background(Color(color.toULong()), shape))
