// Compose foundation's Arrangement under its minified name: a Start, f SpaceBetween, g spacedBy.
@file:JvmName("h_2")

package v

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Arrangement.HorizontalOrVertical. */
class c_2(a: Arrangement.HorizontalOrVertical) : Arrangement.HorizontalOrVertical by a

@JvmField val a: Arrangement.Horizontal = Arrangement.Start

@JvmField val f = c_2(Arrangement.SpaceBetween)

fun g(space: Float) = Arrangement.spacedBy(space.dp)
