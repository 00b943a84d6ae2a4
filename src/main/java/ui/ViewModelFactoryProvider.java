/*
 * Supplies one of two PurchaseActivity defaults, chosen by the selector fixed at construction, so
 * one Function0 class can fill either producer slot.
 */
package ui;

import com.cylano.app.usage_overlay.PurchaseActivity;

import kotlin.jvm.functions.Function0;

/** PurchaseActivity's view model producers; 0 yields the activity's default factory, 1 its creation extras. */
public final class ViewModelFactoryProvider implements Function0<Object> {
    private final PurchaseActivity activity;
    private final int selector;

    public ViewModelFactoryProvider(PurchaseActivity activity, int selector) {
        this.activity = activity;
        this.selector = selector;
    }

    @Override
    public Object invoke() {
        switch (selector) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getDefaultViewModelCreationExtras();
            default:
                // An unknown selector fails only when the producer is invoked, not when it is
                // built.
                throw new IllegalArgumentException("selector " + selector);
        }
    }
}
