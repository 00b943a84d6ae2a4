// The debug metric log's composable bodies: ActivityContent and MetricsBars call them.
package ui

import android.text.format.DateUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cylano.app.usage_overlay.DebugMetricLogActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The screen in the app theme. */
@Composable
fun MetricLogRoot(activity: DebugMetricLogActivity) {
    // Calls the activity's content inside MaterialTheme so it takes the theme's colour scheme and
    // typography; the changed flags passed are 0.
    MaterialTheme { activity.UsageMetricsContent(0, l0.s.of(currentComposer)) }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MetricLogTopBar() {
    TopAppBar(title = { Text("Metric log") })
}

/** One bar per session, as long as its share of the longest; a session still running is marked. */
@Composable
fun MetricBarList(padding: PaddingValues, bars: List<MetricBar>) {
    // An empty list shows a message and returns before maxOf, which throws on an empty collection.
    if (bars.isEmpty()) {
        Text("No sessions logged", Modifier.padding(padding).padding(16.dp))
        return
    }
    // Floors the longest duration at 1 ms so the width ratio never divides by zero when every
    // session lasts 0 ms.
    val longest = bars.maxOf { it.durationMs }.coerceAtLeast(1L)
    // The formatter is remembered so recompositions reuse it; it uses the device's default locale
    // and a 24-hour clock.
    val clock = remember { SimpleDateFormat("HH:mm:ss", Locale.getDefault()) }
    val colors = MaterialTheme.colorScheme
    LazyColumn(contentPadding = padding) {
        items(bars) { bar ->
            val running = bar.endTimestamp == null
            Column(Modifier.fillMaxWidth().padding(16.dp, 8.dp)) {
                Row {
                    // The start is wall-clock milliseconds, shown as hours, minutes and seconds.
                    Text("Start ${clock.format(Date(bar.startTimestamp))}", Modifier.weight(1f))
                    // formatElapsedTime takes whole seconds, so the division drops the
                    // milliseconds: 125400 ms shows as 02:05.
                    Text("Duration ${DateUtils.formatElapsedTime(bar.durationMs / 1000)}")
                }
                if (running) Text("Still running", color = colors.tertiary)
                // The width is the duration's share of the longest, so a 30 s session beside a 120
                // s one fills 0.25 of the row; a running session's bar takes the tertiary colour.
                Box(
                    Modifier.padding(top = 4.dp).fillMaxWidth(bar.durationMs.toFloat() / longest).height(8.dp)
                        .background(if (running) colors.tertiary else colors.primary)
                )
            }
        }
    }
}
