// SettingsActivity's composable bodies: ActivityContentLambda, SettingsBody and the guide dialog call them.
package ba

import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cylano.app.usage_overlay.SettingsActivity
import ja.SettingsSection
import ka.FeatureFlags
import metrics.UsageEvent
import metrics.UsageSnapshot

/** The screen in the app theme, on the chosen tab. */
@Composable
fun SettingsRoot(activity: SettingsActivity) {
    MaterialTheme {
        // rememberSaveable keeps the chosen tab across activity recreation, and the first showing
        // starts on PERMISSIONS.
        var section by rememberSaveable { mutableStateOf(SettingsSection.PERMISSIONS) }
        // remember keeps one lambda instance across recompositions. The cast means a value that is
        // not a SettingsSection throws ClassCastException.
        val select = remember { { value: Any? -> section = value as SettingsSection } }
        // The content lambda goes to SettingsContent as its content, with changed flags of 0.
        activity.SettingsContent(section, select, l0.s.of(currentComposer), 0)
    }
}

/**
 * TopAppBar is marked experimental in material3, so this opt-in is needed to call it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsTopBar() {
    TopAppBar(title = { Text("Settings") })
}

/** Permissions: a row per grant with its action, and the maker's battery guide. General: crash reports, screens, version. */
@Composable
fun SettingsScreenBody(b: SettingsBody.SettingsArgs, padding: PaddingValues) {
    // The Scaffold padding is applied before scrolling, so the rows stay clear of the bars and the
    // longer permissions list can still be reached.
    Column(Modifier.padding(padding).verticalScroll(rememberScrollState())) {
        // The selected index is the section's ordinal, which matches its position in entries
        // because entries follow declaration order.
        TabRow(b.section.ordinal) {
            // A tab click calls b.content with that entry. The highlighted tab only moves once the
            // section passed back in changes.
            SettingsSection.entries.forEach { Tab(it == b.section, { b.content.invoke(it) }, text = { Text(it.title) }) }
        }
        if (b.section == SettingsSection.PERMISSIONS) {
            StatusRow("Display over other apps", b.overlayState, b.toggleAction)
            StatusRow("Notifications", b.notificationState, b.secondaryToggleAction)
            // This row is shown only when needsLogsPermission is true; otherwise it is left out.
            if (b.needsLogsPermission) StatusRow("Notification permission", b.postNotificationsState, b.onOpenPermissionSettings)
            StatusRow("Battery optimization off", b.batteryState, b.onOpenBatterySettings)
            // The guide card appears only when a manufacturer guide is present; when it is null,
            // nothing is drawn.
            b.manufacturerQuirk?.let { guide ->
                Card(Modifier.padding(16.dp, 8.dp)) {
                    Column(Modifier.padding(16.dp)) {
                        Text(stringResource(guide.labelRes), style = MaterialTheme.typography.titleSmall)
                        Text(stringResource(guide.stepsRes))
                        TextButton({ b.showGuideDialogAction.invoke() }) { Text("Why is this needed?") }
                    }
                }
            }
            // Opens the system usage access list directly, with no package URI, so the user finds
            // the app there.
            StatusRow("Usage access", b.usageAccessState) { b.activity.startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)) }
            // These rows pass no action, so StatusRow leaves them unclickable and only shows their
            // state.
            StatusRow("Auto-start", b.autoStartState, null)
            StatusRow("Accessibility service", b.accessibilityState, null)
            StatusRow("Exact alarms", b.exactAlarmState, null)
            StatusRow("Location", b.locationState, null)
        } else {
            // The row click and the switch call the same action. The switch position comes from
            // composeState, which must hold FeatureFlags or the cast throws.
            ListItem({ Text("Send crash reports") }, Modifier.clickable { b.composeToggleAction.invoke() }, trailingContent = {
                Switch((b.composeState.value as FeatureFlags).telemetryEnabled, { b.composeToggleAction.invoke() })
            })
            // The count is null when the snapshot or its events are null; otherwise it counts
            // SESSION_START events. For example, three starts show "3 sessions logged".
            val sessions = (b.guideState.value as UsageSnapshot?)?.events?.count { it.type == UsageEvent.Type.SESSION_START }
            ListItem({ Text("Overlay settings") }, Modifier.clickable { b.primaryClickAction.invoke() })
            ListItem({ Text("Upgrade to Pro") }, Modifier.clickable { b.secondaryClickAction.invoke() })
            // A null supporting content leaves the row without its second line.
            ListItem({ Text("Metric log") }, Modifier.clickable { b.tertiaryClickAction.invoke() },
                supportingContent = sessions?.let { { Text("$it sessions logged") } })
            Text("Version ${b.versionNameValue}", Modifier.padding(16.dp), style = MaterialTheme.typography.bodySmall)
        }
    }
}

@Composable
private fun StatusRow(label: String, state: l0.w0_2, action: (() -> Any?)?) {
    // Only rows given an action get the clickable modifier.
    ListItem({ Text(label) }, if (action != null) Modifier.clickable { action() } else Modifier,
        supportingContent = { Text(if (state.value == true) "Granted" else "Not granted") })
}

@Composable
fun GuideDialogConfirm(shown: MutableState<Any?>) {
    // Writes false into the shared state, so composables reading shown recompose with the new
    // value.
    TextButton({ shown.value = false }) { Text("OK") }
}

/**
 * Held as a composable lambda value so it can be passed straight into a dialog's title slot.
 */
val guideDialogTitle: @Composable () -> Unit = { Text("Keep the overlay running") }

/**
 * Held as a composable lambda value for the dialog's text slot, like the title.
 */
val guideDialogText: @Composable () -> Unit = {
    Text("Some device makers stop background apps beyond Android's own battery optimization. " +
        "Follow the steps for your device so the overlay stays on screen.")
}
