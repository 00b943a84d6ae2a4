/*
 * Returns PurchaseActivity's ViewModelStore when the selector fixed at construction is 0. The
 * store is fetched from the activity on each call and never cached.
 */
package ui;

import com.cylano.app.usage_overlay.PurchaseActivity;

import kotlin.jvm.functions.Function0;

/** PurchaseActivity's view model producers; 0 yields the activity's ViewModelStore. */
public final class ViewModelStoreProvider implements Function0<Object> {
    private final PurchaseActivity activity;
    private final int selector;

    public ViewModelStoreProvider(PurchaseActivity activity, int selector) {
        this.activity = activity;
        this.selector = selector;
    }

    @Override
    public Object invoke() {
        switch (selector) {
            case 0:
                return activity.getViewModelStore();
            default:
                // Any other selector throws when invoked.
                throw new IllegalArgumentException("selector " + selector);
        }
    }
}
