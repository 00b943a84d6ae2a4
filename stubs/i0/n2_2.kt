// material3's AlertDialog, Card and CardDefaults.cardColors under their merged, minified name.
@file:JvmName("n2_2")

package i0

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * AlertDialog(onDismissRequest, confirmButton, modifier, title, text, shape, containerColor, iconContentColor,
 * titleContentColor, textContentColor, tonalElevation, properties), dismissButton and icon left out. The
 * callers pass empty values from modifier on, so the real defaults apply there. Twelve arguments take two
 * changed words in a composable, while the callers pass one, so the dialog runs as a composable lambda.
 */
@Suppress("UNUSED_PARAMETER")
fun a(
    onDismissRequest: () -> Any?,
    confirmButton: @Composable () -> Unit,
    modifier: Any?,
    title: @Composable () -> Unit,
    text: @Composable () -> Unit,
    shape: Any?,
    containerColor: Long,
    iconContentColor: Long,
    titleContentColor: Long,
    textContentColor: Long,
    tonalElevation: Float,
    properties: Any?,
    composer: Composer,
    changed: Int,
) {
    val dialog: @Composable () -> Unit = {
        AlertDialog(onDismissRequest = { onDismissRequest() }, confirmButton = confirmButton, title = title, text = text)
    }
    composableLambdaInstance(-1_040_300_614, false, dialog).invoke(composer, 0)
}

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
