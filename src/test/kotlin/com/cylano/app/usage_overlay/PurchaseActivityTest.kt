/*
 * Checks that PurchaseActivity keeps the locked state, with no price and a Buy button, until
 * billing reports a purchase. Clicking Buy alone must unlock nothing. The paid flag is global, so
 * it is reset after every test.
 */
package com.cylano.app.usage_overlay

import billing.BillingClient
import ja.PermissionChecks
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PurchaseActivityTest {
    @After
    fun reset() {
        BillingClient.setPaidForTest(false)
        pass(0)
    }

    @Test
    fun onlyBillingUnlocksPro() {
        val controller = Robolectric.buildActivity(PurchaseActivity::class.java).setup()
        val activity = controller.get()
        val locked = listOf("Pro locked", "Price unavailable", "Buy")
        // Keeps only the lock-related texts in shown order, so the assertions ignore the rest of
        // the screen.
        fun state() = shownTexts(activity).filter { it in locked || it == "Pro unlocked" }
        assertEquals(locked, state())

        // The stand-in's purchase never completes.
        click(activity, "Buy")
        assertEquals(locked, state())
        assertFalse(PermissionChecks.isProUnlocked(activity))

        BillingClient.setPaidForTest(true)
        // Pause and resume make the screen ask billing again, and that is when the paid flag takes
        // effect.
        controller.pause().resume()
        assertEquals(listOf("Pro unlocked"), state())
        assertTrue(PermissionChecks.isProUnlocked(activity))
    }
}
