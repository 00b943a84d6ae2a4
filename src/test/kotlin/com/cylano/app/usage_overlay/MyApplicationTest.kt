/*
 * Checks MyApplication's gate on ads setup. initializeAds sets initializedFlow only once
 * adsEnabled is on and a consent state is set, and it runs setup only on the first call that
 * passes the gate.
 */
package com.cylano.app.usage_overlay

import config.ConsentState
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MyApplicationTest {
    private val app = RuntimeEnvironment.getApplication() as MyApplication
    /**
     * A consent combination the application accepts for ads. The tests use it unchanged.
     */
    private val allowed = ConsentState(true, false, false, true)

    @Test
    fun adsStartOnceWhenEnabledAndConsentAllows() {
        app.adsEnabled.set(true)
        app.consentState.value = allowed
        app.initializeAds()
        assertTrue(app.initializedFlow.value)

        // A second call returns before setup and reports nothing again.
        app.initializedState.value = false
        app.initializeAds()
        assertFalse(app.initializedFlow.value)
    }

    @Test
    fun adsWaitForConsentAndTheAdsSwitch() {
        // With neither the switch nor consent set, and then with the switch alone, the call
        // returns without reporting setup.
        app.initializeAds()
        assertFalse(app.initializedFlow.value)

        app.adsEnabled.set(true)
        app.initializeAds()
        assertFalse(app.initializedFlow.value)

        app.consentState.value = allowed
        app.initializeAds()
        assertTrue(app.initializedFlow.value)
    }
}
