package com.cylano.app.usage_overlay

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.Snapshot
import fa.SettingsStore
import metrics.UsageEvent
import metrics.UsageEvent.Type.SESSION_END
import metrics.UsageEvent.Type.SESSION_START
import metrics.UsageSnapshot
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DebugMetricLogActivityTest {
    private val store = SettingsStore(RuntimeEnvironment.getApplication())

    @After
    fun drain() = pass(0)

    private fun overlay(shown: Boolean, thenSeconds: Long) {
        store.setOverlayShown(shown)
        store.refresh()
        pass(thenSeconds * 1000)
    }

    /** One entry per bar shown: its duration, plus " running" when it is marked as still running. */
    private fun bars(activity: DebugMetricLogActivity): List<String> =
        shownTexts(activity).fold(listOf<String>()) { bars, text ->
            if (text.startsWith("Duration ")) bars + text.removePrefix("Duration ")
            else if (text == "Still running") bars.dropLast(1) + (bars.last() + " running") else bars
        }.sorted()

    private fun open() = Robolectric.buildActivity(DebugMetricLogActivity::class.java).setup().get()

    @Test
    fun showsOneBarPerSessionAndFollowsNewOnes() {
        overlay(true, 30); overlay(false, 10)
        overlay(true, 65); overlay(false, 5)
        overlay(true, 20)
        val activity = open()
        assertEquals(listOf("00:20 running", "00:30", "01:05"), bars(activity))

        // The open session ends and another one is logged while the screen is shown.
        overlay(false, 10)
        overlay(true, 15); overlay(false, 0)
        assertEquals(listOf("00:15", "00:20", "00:30", "01:05"), bars(activity))
    }

    @Test
    fun pairsEventsByTheScreensRules() {
        val activity = open()
        // The store logs starts and ends strictly in turn, so these events go straight into the
        // screen's snapshot state, which the store's listener writes on refresh.
        var state: Any? = null
        val observer = Snapshot.registerGlobalWriteObserver { state = it }
        store.refresh()
        observer.dispose()
        fun event(type: UsageEvent.Type, elapsed: Long, timestamp: Long = elapsed) = UsageEvent(type, elapsed, timestamp)
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<Any?>).value = UsageSnapshot(listOf(
            event(SESSION_END, 1_000), // no start: dropped
            event(SESSION_START, 2_000), event(SESSION_START, 3_000), event(SESSION_END, 5_000), // the second start counts
            // Clock skew: on the wall clock the end follows the start, on the elapsed clock it comes first; the bar is 0
            event(SESSION_START, 7_000, 6_000), event(SESSION_END, 6_000, 6_500),
            event(SESSION_START, 9_000), event(SESSION_END, 8_000), // the end sorts first (no start: dropped); the start stays open
        ), 20_000)
        assertEquals(listOf("00:00", "00:02", "00:11 running"), bars(activity))
    }
}
