/*
 * Writes false to the shared shown state, which is the counterpart of BooleanToggleAction's
 * selector 0 that writes true. Other selectors throw on invoke.
 */
package ba;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import l0.w0_2;

/** 0: closes the battery guide dialog. */
public final class DismissAction implements Function0<Object> {
    private final w0_2 shown;
    private final int selector;

    public DismissAction(w0_2 shown, int selector) {
        this.shown = shown;
        this.selector = selector;
    }

    @Override
    public Object invoke() {
        switch (selector) {
            case 0:
                shown.setValue(false);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("selector " + selector);
        }
    }
}
