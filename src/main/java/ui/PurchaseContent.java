package ui;

import androidx.compose.runtime.Composer;

import com.cylano.app.usage_overlay.PurchaseActivity;

import db.e_2;
import kotlin.Unit;

/** PurchaseActivity's composable lambdas; 0 is the setContent root. */
public final class PurchaseContent implements e_2 {
    private final PurchaseActivity activity;
    private final int selector;

    public PurchaseContent(PurchaseActivity activity, int selector) {
        this.activity = activity;
        this.selector = selector;
    }

    @Override
    public Object i(Object composer, Object changedFlags) {
        switch (selector) {
            case 0:
                PurchaseScreenKt.PurchaseScreen((PurchaseViewModel) activity.viewModel.getValue(), activity, (Composer) composer, 0);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("selector " + selector);
        }
    }
}
