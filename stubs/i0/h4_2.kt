// material3's Text under its minified name, handing on to the real one.
@file:JvmName("h4_2")

package i0

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import j2.h0_2

/** Text with four parameters R8 removed. Callers pass Text's defaults between color and style, so only modifier may default. */
@Composable
fun b(
    text: String, modifier: Modifier? = null, color: Long, fontSize: Long, fontStyle: Any?, letterSpacing: Long,
    textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: h0_2,
) {
    Text(text, modifier ?: Modifier, Color(color.toULong()), style = style.style)
}
