/*
 * Renders PurchaseActivity's content from the setContent lambda: selector 0 fetches the view model
 * from the activity's lazy on each invocation and passes it to PurchaseScreen; the flags argument
 * goes unused.
 */
package ui;

import androidx.compose.runtime.Composer;

import com.cylano.app.usage_overlay.PurchaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** PurchaseActivity's composable lambdas; 0 is the setContent root. */
public final class PurchaseContent implements Function2<Object, Object, Object> {
    private final PurchaseActivity activity;
    private final int selector;

    public PurchaseContent(PurchaseActivity activity, int selector) {
        this.activity = activity;
        this.selector = selector;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        switch (selector) {
            case 0:
                // The activity is passed as well because buy needs it to start the purchase.
                PurchaseScreenKt.PurchaseScreen((PurchaseViewModel) activity.viewModel.getValue(), activity, (Composer) composer, 0);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("selector " + selector);
        }
    }
}
