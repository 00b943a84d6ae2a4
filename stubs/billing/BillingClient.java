/* Stand-in for the app store's billing service, which is not served here (see README). It knows
 * one product and always answers unpaid: it offers no price, and a purchase through it never
 * completes. Only a test's own call to setPaidForTest makes it answer paid. */
package billing;

import android.app.Activity;

public final class BillingClient {
    private static volatile boolean paid;

    private BillingClient() {
    }

    /** Whether the product is owned. */
    public static boolean isPurchased(String productId) {
        return paid;
    }

    /** The product's formatted price, or null when the store offers none. */
    public static String price(String productId) {
        return null;
    }

    /** Starts a purchase; returns whether it completed. */
    public static boolean launchPurchase(Activity activity, String productId) {
        return false;
    }

    /** For tests only: makes the stand-in answer paid (or unpaid again). */
    public static void setPaidForTest(boolean value) {
        paid = value;
    }
}
