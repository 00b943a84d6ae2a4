/*
 * Drives MainActivity under Robolectric and checks what it shows and where its clicks lead. The
 * tests share the real application and a SettingsStore built on it. They assert through the
 * application's ads flags, the saved preferences, the started and broadcast intents, and the
 * store's visibility and listener count. After each test the main looper runs, so Compose leaves
 * no task pending.
 */
package com.cylano.app.usage_overlay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import fa.SettingsStore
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
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication() as MyApplication
    private val store = SettingsStore(app)

    @After
    fun drain() = pass(0)

    @Test
    fun launchShowsStatesAndPreferencesAndStartsAdsOnce() {
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val texts = shownTexts(screen.get())
        // The banner names only overlay and notifications, so under Robolectric's defaults usage
        // access already reads as granted.
        assertTrue(texts.containsAll(listOf("Missing: overlay, notifications", "Show CPU", "Show FPS", "Auto-start not confirmed",
            "Soft-key remap: off", "Ad")))
        assertTrue(app.initializedFlow.value)
        // A second start finds the ads started and does not start them again.
        app.initializedState.value = false
        screen.stop().start()
        // Had the restart run ads setup again, the flag reset above would have been set back to
        // true.
        assertFalse(app.initializedFlow.value)
    }

    @Test
    fun preferenceChangeIsSavedAndReachesTheStore() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(activity, "Show FPS")
        // One click must persist the key in overlay_prefs, update the store's map and broadcast
        // METRICS_CHANGED, all before click's own looper pass ends.
        assertTrue(app.getSharedPreferences("overlay_prefs", 0).getBoolean("overlay_metric_fps_enabled", false))
        assertEquals(true, store.preferences["overlay_metric_fps_enabled"])
        assertEquals("com.cylano.app.usage_overlay.overlay.action.METRICS_CHANGED",
            shadowOf(app).broadcastIntents.last().action)
    }

    @Test
    fun resumeShowsAGrantAndTheOverlayThenStarts() {
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        click(screen.get(), "Grant")
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", shadowOf(screen.get()).nextStartedActivity.action)
        // Granting overlay and notifications is enough for the banner, since usage access already
        // counts as granted. Pause and resume make the screen read the grants again.
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        screen.pause().resume()
        assertTrue("All permissions granted" in shownTexts(screen.get()))
        click(screen.get(), "Overlay on/off")
        assertEquals("com.cylano.app.usage_overlay.overlay.action.START", shadowOf(app).nextStartedService.action)
    }

    @Test
    fun consentRequestSurvivesRecreationAndStartStopFlipVisibilityOnce() {
        var refreshes = 0
        store.addListener { refreshes++ }
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(store.isVisible)
        val afterStart = refreshes
        screen.pause().stop()
        assertFalse(store.isVisible)
        // Stopping must hide the store with exactly one refresh, and starting must show it with
        // exactly one more. An extra refresh per transition would break these counts.
        assertEquals(afterStart + 1, refreshes)
        screen.start().resume()
        assertTrue(store.isVisible)
        assertEquals(afterStart + 2, refreshes)

        click(screen.get(), "Settings")
        val settings = shadowOf(screen.get()).nextStartedActivityForResult
        assertEquals(SettingsActivity::class.java.name, settings.intent.component!!.className)
        // After the settings result arrives, the saved bundle must hold has_requested_consent. The
        // recreated activity must save it again, which shows the flag is restored from the bundle.
        shadowOf(screen.get()).receiveResult(settings.intent, Activity.RESULT_OK, Intent())
        val saved = Bundle().also { screen.saveInstanceState(it) }
        assertTrue(saved.getBoolean("has_requested_consent"))
        screen.recreate()
        assertTrue(Bundle().also { screen.saveInstanceState(it) }.getBoolean("has_requested_consent"))
    }
}
