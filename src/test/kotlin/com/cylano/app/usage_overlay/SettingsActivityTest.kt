/*
 * Drives SettingsActivity under Robolectric. It covers the permission rows and their grant states,
 * the battery guide chosen from the device maker and model, the crash report switch, and the rows
 * that open other screens. DeviceInfo's maker and model are mutable fields, so the test keeps the
 * values it found and puts them back after each test. Grants are set through Robolectric shadows
 * before the screen opens, or before a resume when a test checks a change.
 */
package com.cylano.app.usage_overlay

import android.app.Activity
import android.app.AppOpsManager
import android.os.PowerManager
import android.os.Process
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import ba.DeviceInfo
import ka.FeatureFlags
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance for each test, so this pair holds the values from before that
     * test changed them.
     */
    private val device = DeviceInfo.manufacturer to DeviceInfo.model

    @After
    fun restore() {
        DeviceInfo.manufacturer = device.first
        DeviceInfo.model = device.second
        pass(0)
    }

    private fun open() = Robolectric.buildActivity(SettingsActivity::class.java).setup()

    /** Each permission row's label with the state shown under it. */
    private fun rows(activity: Activity) =
        shownTexts(activity).zipWithNext().filter { it.second == "Granted" || it.second == "Not granted" }.toMap()

    /**
     * Searches depth first and returns the first toggleable state at or below this node. The
     * switch checked below is the first one shown after General is opened.
     */
    private fun SemanticsNode.switch(): ToggleableState? =
        config.getOrNull(SemanticsProperties.ToggleableState) ?: children.firstNotNullOfOrNull { it.switch() }

    @Test
    fun rowsShowTheGrantsAndReturningLogsOnlyWhatChanged() {
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        shadowOf(app).grantPermissions("android.permission.ACCESS_COARSE_LOCATION")
        val screen = open()
        val activity = screen.get()
        val no = "Not granted"
        // Usage access, battery optimization and location read Granted only because of the shadow
        // setup above. Notifications and the notification permission are separate rows with
        // separate states.
        assertEquals(mapOf("Display over other apps" to no, "Notifications" to "Granted", "Notification permission" to no,
            "Battery optimization off" to "Granted", "Usage access" to "Granted", "Auto-start" to no,
            "Accessibility service" to no, "Exact alarms" to no, "Location" to "Granted"), rows(activity))

        click(activity, "Display over other apps")
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).nextStartedActivity.action)
        ShadowSettings.setCanDrawOverlays(true)
        screen.pause().resume()
        // Only the overlay grant changed between the two reads, so resume logs that one transition
        // and nothing for the unchanged rows.
        assertEquals(listOf("permission_state_changed {permission_type=overlay, granted=1}"),
            ShadowLog.getLogsForTag("Analytics").map { it.msg })
        assertEquals("Granted", rows(activity)["Display over other apps"])
    }

    @Test
    fun theBatteryGuideFollowsTheMaker() {
        val xiaomi = "Xiaomi, Redmi and POCO"
        // The model matters as well as the maker: an unknown maker still gets the first guide when
        // the model matches, and the last case has no guide at all.
        for ((maker, model, guide) in listOf(Triple("Xiaomi", "M2101K6G", xiaomi), Triple("unknown", "Redmi Note 9", xiaomi),
                Triple("unknown", "POCO F3", xiaomi), Triple("samsung", "SM-S911B", "Samsung"), Triple("Google", "Pixel 8", null))) {
            DeviceInfo.manufacturer = maker
            DeviceInfo.model = model
            // When no guide is shown, the button is absent too, so indexOf gives -1 and
            // getOrNull(-3) yields the expected null.
            val texts = shownTexts(open().get())
            // The guide card shows its label, its steps and the button.
            assertEquals(model, guide, texts.getOrNull(texts.indexOf("Why is this needed?") - 2))
        }

        // Only the maker is set here; the model stays the last loop value, so the maker alone must
        // bring up the guide and its button.
        DeviceInfo.manufacturer = "Xiaomi"
        click(open().get(), "Why is this needed?")
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Keep the overlay running", shownTexts(dialog).first())
        // Back must dismiss the dialog once the looper has run.
        dialog.onBackPressed()
        pass()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun crashReportsAreSavedAndTheRowsOpenTheirScreens() {
        val activity = open().get()
        click(activity, "General")
        // The switch starts off; after the click the setting must be saved, so that a fresh
        // activity shows it on.
        assertEquals(ToggleableState.Off, semantics(activity).switch())
        click(activity, "Send crash reports")
        assertTrue(FeatureFlags.resolve(app).telemetryEnabled)
        val again = open().get()
        click(again, "General")
        assertEquals(ToggleableState.On, semantics(again).switch())

        // Each row must start an explicit intent for its activity class, taken from the queue one
        // per click.
        for ((row, screen) in listOf("Overlay settings" to OverlaySettingActivity::class.java,
                "Upgrade to Pro" to PurchaseActivity::class.java, "Metric log" to DebugMetricLogActivity::class.java)) {
            click(again, row)
            assertEquals(screen.name, shadowOf(again).nextStartedActivity.component!!.className)
        }
    }
}
