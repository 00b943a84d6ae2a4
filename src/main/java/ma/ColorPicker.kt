// The custom colour picker (OverlaySettingActivity): palette groups and the dialog.
package ma

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A palette group from opaque RRGGBB hex strings. */
fun colorGroup(name: String, shades: Array<String>, accents: Array<String>) = ColorGroup(name, shades.map(::argb), accents.map(::argb))

/**
 * The hex is parsed as a Long so the ORed 0xFF alpha fits before narrowing: "00E676" becomes
 * 0xFF00E676, which is a negative Int. Text that is not hex throws NumberFormatException.
 */
private fun argb(hex: String) = (0xFF000000L or hex.toLong(16)).toInt()

/** A row of swatches per group; the overlay previews each pick at once, and Apply confirms it. */
@Composable
fun pickerDialog(target: ColorTarget, initialColor: Int, groups: List<ColorGroup>, onDismiss: () -> Any?, onColorChange: (Any?) -> Any?, onConfirm: (Any?) -> Any?) {
    // remember keeps the pick across recompositions. initialColor only seeds it on the first
    // composition, so later changes to initialColor are ignored while the dialog stays shown.
    val picked = remember { mutableIntStateOf(initialColor) }
    // The two positional arguments are onDismissRequest and confirmButton. Apply passes the picked
    // Int to onConfirm. Cancel and dismissing outside the dialog only call onDismiss, and nothing
    // here undoes the previews already sent.
    AlertDialog(
        { onDismiss() }, { TextButton({ onConfirm(picked.intValue) }) { Text("Apply") } },
        dismissButton = { TextButton({ onDismiss() }) { Text("Cancel") } },
        title = { Text(if (target == ColorTarget.TEXT) "Text colour" else "Background colour") },
        text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                groups.forEach { group ->
                    Text(group.name)
                    // Shades come first, then accents, in one row per group; each row has its own
                    // horizontal scroll state.
                    Row(Modifier.horizontalScroll(rememberScrollState())) {
                        (group.shades + group.accents).forEach { color ->
                            Box(
                                Modifier.padding(2.dp).size(32.dp).background(Color(color), CircleShape)
                                    .border(if (color == picked.intValue) 3.dp else 1.dp, MaterialTheme.colorScheme.outline, CircleShape)
                                    .clickable {
                                        // Setting the state recomposes the swatches and moves the
                                        // thick 3dp border to every swatch equal to this Int.
                                        // onColorChange then previews the colour.
                                        picked.intValue = color
                                        onColorChange(color)
                                    },
                            )
                        }
                    }
                }
            }
        },
    )
}
