package x1

import androidx.compose.ui.layout.MeasurePolicy

/** Compose UI's MeasurePolicy under its minified name. */
data class m0_2(val policy: MeasurePolicy) : MeasurePolicy by policy
