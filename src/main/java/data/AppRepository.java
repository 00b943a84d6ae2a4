package data;

import android.app.Activity;

import billing.BillingClient;

/** The Pro upgrade as billing reports it: whether it is owned and what it costs. */
public final class AppRepository {
    public static final String PRO_PRODUCT_ID = "pro_upgrade";

    private volatile boolean proUnlocked;
    private volatile String proPrice;
    private boolean productLoaded;

    /** Reloads the owned state; the product's price only the first time, or again when forced. */
    public synchronized void refresh(boolean force) {
        proUnlocked = BillingClient.isPurchased(PRO_PRODUCT_ID);
        if (force || !productLoaded) {
            proPrice = BillingClient.price(PRO_PRODUCT_ID);
            productLoaded = true;
        }
    }

    public boolean isProUnlocked() {
        return proUnlocked;
    }

    /** Null when the store offers no price. */
    public String getProPrice() {
        return proPrice;
    }

    /** Starts buying Pro; billing reports it owned once the purchase completes. */
    public void purchase(Activity activity) {
        BillingClient.launchPurchase(activity, PRO_PRODUCT_ID);
    }
}
