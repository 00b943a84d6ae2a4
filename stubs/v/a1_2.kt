package v

import androidx.compose.ui.layout.MeasurePolicy

/** Compose foundation's RowMeasurePolicy under its minified name. */
data class a1_2(val policy: MeasurePolicy) : MeasurePolicy by policy
