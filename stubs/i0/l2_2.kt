// material3's RadioButton under its minified name, handing on to the real one.
@file:JvmName("l2_2")

package i0

import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** RadioButton(selected, onClick, modifier, enabled, colors); a null onClick leaves it inert. */
@Composable
fun a(selected: Boolean, onClick: (() -> Any?)?, modifier: Modifier? = null, enabled: Boolean, colors: Any? = null) {
    RadioButton(selected, onClick?.let { click -> fun() { click() } }, modifier ?: Modifier, enabled)
}
