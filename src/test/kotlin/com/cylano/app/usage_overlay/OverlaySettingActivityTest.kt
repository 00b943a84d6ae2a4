/*
 * Drives OverlaySettingActivity's controls under Robolectric and follows each change to up to
 * three places. These are the overlay_prefs file, the lines logged under the Analytics tag, and a
 * running OverlayService whose view is read directly. Where a test needs the overlay to react, the
 * service is started before the screen opens, so each change is checked as reaching a live service
 * and not only the stored preference. Pro-only rows are tried with billing unpaid and paid, and
 * the paid flag is restored in a finally block.
 */
package com.cylano.app.usage_overlay

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import billing.BillingClient
import com.cylano.app.usage_overlay.overlay.OverlayService
import ja.DisplayOptions
import ja.MetricType
import ja.PermissionChecks
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class OverlaySettingActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("overlay_prefs", 0)

    @After
    fun drain() = pass(0)

    private fun open() = Robolectric.buildActivity(OverlaySettingActivity::class.java).setup().get()

    private fun overlay(): OverlayService {
        // Drawing permission is granted before the START command, because without it the service
        // stops itself during start.
        ShadowSettings.setCanDrawOverlays(true)
        return Robolectric.buildService(OverlayService::class.java, Intent("com.cylano.app.usage_overlay.overlay.action.START"))
            .create().startCommand(0, 1).get()
    }

    /**
     * The CPU row's value text is used as the sample of the text colour the overlay applies.
     */
    private fun textColor(service: OverlayService) = service.overlayView.metricRows[MetricType.CPU]!!.value.currentTextColor

    /** The analytics events' category, name and value. */
    private fun events() = ShadowLog.getLogsForTag("Analytics").map { it.msg.substringAfter("y=").substringBefore(", orientation") }

    private fun slide(activity: Activity, nth: Int, value: Float) {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        // Sliders are found by their SetProgress action in tree order, so nth 0 is the first
        // slider shown. The value is in the slider's own units, such as 5 for size and 40 for
        // opacity below.
        all(semantics(activity, merged = true)).filter { SemanticsActions.SetProgress in it.config }[nth]
            .config[SemanticsActions.SetProgress].action!!(value)
        pass()
    }

    @Test
    fun overlaySwitchAsksForThePermissionElseStartsAndStopsTheService() {
        ShadowSettings.setCanDrawOverlays(false)
        // Without the permission the switch opens the system permission page, and no service start
        // may be queued.
        click(open(), "Overlay")
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(app).nextStartedActivity.action)
        assertNull(shadowOf(app).nextStartedService)

        ShadowSettings.setCanDrawOverlays(true)
        val activity = open()
        click(activity, "Overlay")
        val started = shadowOf(app).nextStartedService
        // The started intent must name OverlayService and carry an action whose last segment is
        // START, so both are compared as one pair.
        assertEquals(OverlayService::class.java.name to "START", started.component!!.className to started.action!!.substringAfterLast('.'))
        click(activity, "Overlay")
        assertTrue(shadowOf(app).nextStartedService.action!!.endsWith(".STOP"))
    }

    @Test
    fun presetIsSavedReportedAndColoursTheOverlay() {
        val service = overlay()
        click(open(), "Navy yellow")
        assertEquals("NAVY_YELLOW", prefs.getString("overlay_color_preset", null))
        assertEquals(listOf("color, setting_name=preset, value=navy_yellow"), events())
        // The running service must take the preset's text colour without being restarted.
        assertEquals(0xFFFFEB3B.toInt(), textColor(service))
    }

    @Test
    fun customColoursNeedPro() {
        // A custom text colour is stored before the service starts, so switching to custom mode
        // later has a saved colour to apply.
        prefs.edit().putInt("overlay_custom_text_color", 0xFFFF0000.toInt()).commit()
        val service = overlay()
        val unpaid = open()
        // Without Pro, clicking either row must end in IllegalStateException.
        for (row in listOf("Custom colours (Pro)", "Text colour")) assertThrows(IllegalStateException::class.java) { click(unpaid, row) }

        // The paid flag is global, so the finally block resets it and later tests stay unpaid even
        // when an assertion here fails.
        BillingClient.setPaidForTest(true)
        try {
            val activity = open()
            click(activity, "Custom colours")
            assertEquals("CUSTOM", prefs.getString("overlay_color_mode", null))
            assertEquals(0xFFFF0000.toInt(), textColor(service))
            // A preset chosen in the custom mode reports the mode first, then the preset.
            click(activity, "White black")
            assertEquals(listOf("mode, value=custom", "mode, value=preset", "preset, value=white_black"), events().map { it.substringAfter("_name=") })
            assertEquals(0xFF000000.toInt(), textColor(service))
        } finally {
            BillingClient.setPaidForTest(false)
        }
    }

    @Test
    fun movingTheOverlaySavesTheClampedPositionAndReportsItsZone() {
        val service = overlay()
        val activity = open()
        click(activity, "Left")
        repeat(5) { click(activity, "Right") }
        // Eleven Downs step further than the vertical range allows, so y must stop at exactly 1.
        // The clamped value is what gets saved, not the sum of the steps.
        repeat(11) { click(activity, "Down") }
        // x is compared within 0.001 because repeated fractional steps need not add up exactly.
        assertEquals(0.5f, prefs.getFloat("overlay_pos_portrait_x", -1f), 0.001f)
        assertEquals(1f, prefs.getFloat("overlay_pos_portrait_y", -1f))
        assertEquals(1f, service.overlayView.placement.y)
        // The zone comes from the saved position: x in the middle and y at the bottom give
        // bottom_center.
        assertEquals("position, setting_name=zone, value=bottom_center", events().last())

        // This switch must reach both the preferences and the running view.
        click(activity, "Allow over system bars")
        assertTrue(prefs.getBoolean("overlay_allow_move_to_system_area", false))
        assertTrue(service.overlayView.allowMoveToSystemArea)
    }

    @Test
    fun sizeOpacityLabelsAndDisplayStyleAreSavedAndReachTheOverlay() {
        val service = overlay()
        val activity = open()
        slide(activity, 0, 5f)
        slide(activity, 1, 40f)
        click(activity, "Show labels")
        click(activity, "Compact")
        // Each key is overlay_ followed by the name. The slider values are stored as ints, so 5
        // and 40 match them directly.
        assertEquals(listOf(5, 40, false, "COMPACT"), listOf("size_level", "background_opacity", "labels_visible", "display_style")
            .map { prefs.all["overlay_$it"] })
        // The view's scale must be what sizeScale maps level 5 to, not the level itself.
        assertEquals(PermissionChecks.sizeScale(5), service.overlayView.scale)
        assertEquals(40, service.overlayView.opacity)
        assertFalse(service.overlayView.labelsVisible)
        assertEquals(DisplayOptions.Style.COMPACT, service.overlayView.displayOptions.style())
        assertTrue(shownTexts(activity).containsAll(listOf("Size: 5", "Background opacity: 40")))
    }
}
