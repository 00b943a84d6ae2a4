package j2

import androidx.compose.ui.text.TextStyle

/** Compose UI text's TextStyle under its minified name. */
class h0_2(@JvmField val style: TextStyle)
