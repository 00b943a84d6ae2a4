// material3's AlertDialog under its minified name, handing on to the real one.
@file:JvmName("n2_2")
@file:Suppress("UNUSED_PARAMETER")

package i0

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * AlertDialog(onDismissRequest, confirmButton, modifier, title, text, shape, containerColor, iconContentColor,
 * titleContentColor, textContentColor, tonalElevation, properties), dismissButton and icon left out. The
 * callers pass empty values from modifier on, so the real defaults apply there. Twelve arguments take two
 * changed words in a composable, while the callers pass one, so the dialog runs as a composable lambda.
 */
fun a(
    onDismissRequest: db.a_2,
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
