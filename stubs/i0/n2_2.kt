// material3's Card and CardDefaults.cardColors under their merged, minified name.
@file:JvmName("n2_2")

package i0

import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** CardColors: the container colour; Card resolves the others. */
class c0_2(@JvmField val containerColor: Long)

fun g(containerColor: Long, composer: l0.s) = c0_2(containerColor)

/** elevation is the resting elevation in dp. */
@Composable
fun c(modifier: Modifier, shape: Shape? = null, colors: c0_2, elevation: Float, border: q.v_2?, content: t0.e_2) {
    Card(
        modifier, shape ?: CardDefaults.shape, CardDefaults.cardColors(Color(colors.containerColor.toULong())),
        CardDefaults.cardElevation(elevation.dp), border?.stroke,
    ) { content(this, currentComposer, 0) }
}
