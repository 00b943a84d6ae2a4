// The main screen's composables: MainActivity's top bar, bottom banner and preference list.
package ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import config.ConsentState
import prefs.PreferenceKey

/** The store's key for a preference: its stored name. */
fun PreferenceKey<Any>.toStoreKey(): String = name

/**
 * The caller supplies both actions; the bar only lays out the title and two text buttons that call
 * them.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainTopBar(requestPermission: () -> Unit, openSettings: () -> Unit) {
    TopAppBar(
        title = { Text("Usage Overlay") },
        actions = {
            TextButton(onClick = requestPermission) { Text("Permissions") }
            TextButton(onClick = openSettings) { Text("Settings") }
        },
    )
}

/** Missing permissions with a way to grant them, the overlay switch once all are granted, auto-start, and the ad. */
@Composable
fun PermissionBanner(
    onPermissionToggle: () -> Unit,
    openSettings: () -> Unit,
    onSettingsAction: () -> Unit,
    hasAutoStart: Boolean,
    consent: ConsentState,
    initialized: Boolean,
    hasNotification: Boolean,
    hasOverlay: Boolean,
    hasUsageStats: Boolean,
) {
    BottomAppBar {
        Column(Modifier.fillMaxWidth()) {
            // Lists the permissions not yet granted, in a fixed order: takeIf yields null for a
            // granted one and listOfNotNull drops it, so with only usage access missing the list
            // is ["usage access"].
            val missing = listOfNotNull(
                "overlay".takeIf { !hasOverlay },
                "usage access".takeIf { !hasUsageStats },
                "notifications".takeIf { !hasNotification },
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                // joinToString separates names with a comma and a space, so two missing give
                // "Missing: overlay, notifications".
                Text(if (missing.isEmpty()) "All permissions granted" else "Missing: " + missing.joinToString())
                // One callback serves both labels: the button reads Grant while anything is
                // missing and becomes the overlay toggle once the list is empty.
                TextButton(onClick = onPermissionToggle) { Text(if (missing.isEmpty()) "Overlay on/off" else "Grant") }
            }
            // The auto-start row shows only while it is unconfirmed; Allow calls onSettingsAction
            // and More calls openSettings.
            if (!hasAutoStart) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("Auto-start not confirmed")
                    TextButton(onClick = onSettingsAction) { Text("Allow auto-start") }
                    TextButton(onClick = openSettings) { Text("More") }
                }
            }
            // A placeholder for the banner ad: no ads service is served here.
            if (consent.canRequestAds && initialized) Text("Ad")
        }
    }
}

/** The preferences as switches, and the two device states. */
@Composable
fun OverlayScreenContent(
    paddingValues: PaddingValues,
    onPreferenceChange: (PreferenceKey<Any>, Any?) -> Unit,
    preferences: Map<PreferenceKey<Any>, Any?>,
    hasSoftKeyRemap: Boolean,
    hasShowOnLock: Boolean,
) {
    // The Scaffold's padding is applied first, then 16 dp on each side for the rows.
    LazyColumn(Modifier.padding(paddingValues).padding(horizontal = 16.dp)) {
        // One row per entry, in the map's iteration order; the entries are copied to a list
        // because items takes a list.
        items(preferences.entries.toList()) { (key, value) ->
            Row(
                Modifier.fillMaxWidth().toggleable(value == true) { onPreferenceChange(key, it) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(key.label, Modifier.weight(1f))
                // The switch has no handler of its own because the whole row is toggleable, so a
                // tap anywhere passes the key and the new value to onPreferenceChange; any value
                // that is not exactly true, null included, shows as off.
                Switch(checked = value == true, onCheckedChange = null)
            }
        }
        // The two device states are read-only text lines placed after the preference rows.
        item { Text("Soft-key remap: " + if (hasSoftKeyRemap) "on" else "off") }
        item { Text("Show on lock screen: " + if (hasShowOnLock) "allowed" else "not allowed") }
    }
}
