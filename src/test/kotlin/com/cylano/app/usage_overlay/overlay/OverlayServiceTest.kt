/*
 * Runs OverlayService under Robolectric and checks its window, sampled figures, foreground
 * notification and the broadcasts it reacts to. Each test starts the service with a START intent.
 * It then sends action broadcasts to the app's own package and runs the main looper so the
 * receiver handles them before the assertions. Shown windows are read from the shadow window
 * manager, and rows, colours and layout from the service's overlay view.
 */
package com.cylano.app.usage_overlay.overlay

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.BatteryManager
import android.os.Looper
import fa.SettingsStore
import ja.MetricType
import metrics.UsageEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OverlayServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("overlay_prefs", Context.MODE_PRIVATE)

    private fun action(name: String) = Intent("com.cylano.app.usage_overlay.overlay.action.$name")

    /**
     * Drawing permission is set before the start command because the service checks it while
     * starting.
     */
    private fun start(canDraw: Boolean = true): OverlayService {
        ShadowSettings.setCanDrawOverlays(canDraw)
        return Robolectric.buildService(OverlayService::class.java, action("START").setClass(app, OverlayService::class.java))
            .create().startCommand(0, 1).get()
    }

    /**
     * Limiting the broadcast to the app's package and idling the main looper delivers it before
     * the next assertion.
     */
    private fun send(intent: Intent) {
        app.sendBroadcast(intent.setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun windows(service: OverlayService) =
        Shadow.extract<ShadowWindowManagerImpl>(service.overlayView.windowManager).views

    private fun background(service: OverlayService) = (service.overlayView.container!!.background as ColorDrawable).color

    @Test
    fun startShowsSampledFiguresInTheForeground() {
        shadowOf(app.getSystemService(ActivityManager::class.java))
            .setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = 1000; availMem = 250 })
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80))
        val service = start()

        assertEquals(10001, shadowOf(service).lastForegroundNotificationId)
        assertEquals(listOf(service.overlayView.container), windows(service))
        assertEquals(listOf(MetricType.CPU, MetricType.MEM, MetricType.BAT), service.overlayView.metricRows.keys.toList())
        // Figures appear only after the first sample, so the looper runs past one second before
        // they are read. CPU is not fixed by this setup, so only its unit is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        val values = service.overlayView.metricRows.mapValues { it.value.value.text.toString() }
        assertEquals("75.0%", values[MetricType.MEM])
        assertEquals("80%", values[MetricType.BAT])
        assertTrue(values[MetricType.CPU]!!.endsWith("%"))
        // overlay_service_running is set on start and cleared by STOP.
        assertTrue(prefs.getBoolean("overlay_service_running", false))

        send(action("STOP"))
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertFalse(prefs.getBoolean("overlay_service_running", true))
    }

    @Test
    fun withoutOverlayPermissionItStopsAtOnce() {
        val service = start(canDraw = false)
        // Without permission the service stops inside its start command, adds no window and posts
        // no foreground notification.
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertTrue(windows(service).isEmpty())
        assertEquals(null, shadowOf(service).lastForegroundNotification)
    }

    @Test
    fun hideRemovesTheWindowAndTheStoreLogsTheSession() {
        val service = start()
        val store = SettingsStore(app)
        // The store logs a session start once the service shows its window, and HIDE must add the
        // matching end.
        assertEquals(listOf(UsageEvent.Type.SESSION_START), store.snapshot().events.map { it.type })

        send(action("HIDE"))
        assertTrue(windows(service).isEmpty())
        assertEquals(listOf(UsageEvent.Type.SESSION_START, UsageEvent.Type.SESSION_END), store.snapshot().events.map { it.type })
    }

    @Test
    fun positionChangeMovesTheWindow() {
        val service = start()
        assertEquals(0, service.overlayView.layoutParams.x)
        // A y of 2 lies outside the range and is clamped like a y of 1. Both coordinates therefore
        // end at the display size minus the container's measured size.
        prefs.edit().putFloat("overlay_pos_portrait_x", 1f).putFloat("overlay_pos_portrait_y", 2f).commit()
        send(action("POSITION_CHANGED"))

        val container = service.overlayView.container!!
        val metrics = app.resources.displayMetrics
        assertEquals(metrics.widthPixels - container.measuredWidth, service.overlayView.layoutParams.x)
        assertEquals(metrics.heightPixels - container.measuredHeight, service.overlayView.layoutParams.y)
    }

    @Test
    fun previewStyleChangesColoursUntilCleared() {
        val service = start()
        val saved = background(service)
        send(action("PREVIEW_STYLE").putExtra("background", 0xFF112233.toInt()).putExtra("text_color", 0xFFFF0000.toInt())
            .putExtra("opacity", 100))
        // The preview's colours apply at once, and CLEAR_PREVIEW_STYLE must bring back the saved
        // background.
        assertEquals(0xFF112233.toInt(), background(service))
        assertEquals(0xFFFF0000.toInt(), service.overlayView.metricRows[MetricType.CPU]!!.value.currentTextColor)

        send(action("CLEAR_PREVIEW_STYLE"))
        assertEquals(saved, background(service))
        // With no colour preference saved in this test, clearing the preview returns the CPU text
        // to 0xFF00E676.
        assertEquals(0xFF00E676.toInt(), service.overlayView.metricRows[MetricType.CPU]!!.value.currentTextColor)
    }

    @Test
    fun screenOffHidesAndScreenOnShowsAgain() {
        val service = start()
        // Screen off must remove the window, and screen on must add the same container back.
        send(Intent(Intent.ACTION_SCREEN_OFF))
        assertTrue(windows(service).isEmpty())
        send(Intent(Intent.ACTION_SCREEN_ON))
        assertEquals(listOf(service.overlayView.container), windows(service))
    }
}
