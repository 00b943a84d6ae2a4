// The overlay settings cards' border and elevation (OverlaySettingActivity.settingsCard).
@file:JvmName("CardStyle")

package n7

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import q.v_2

/** The border of a highlighted card; other cards have none. */
@Composable
fun cardBorder(highlighted: Boolean): v_2? = if (highlighted) v_2(BorderStroke(2.dp, MaterialTheme.colorScheme.primary)) else null

/** The cards' resting elevation in dp. */
fun cardElevation() = 1f
