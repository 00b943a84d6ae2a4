/*
 * Renders one dialog slot by selector: selector 0 draws GuideDialogConfirm with the shared shown
 * state and zero changed flags. Any other selector throws when the lambda is invoked, not when it
 * is built.
 */
package ba;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import l0.w0_2;

/** 0: the battery guide dialog's confirm button, which closes it. */
public final class DialogContent implements Function2<Object, Object, Object> {
    private final w0_2 shown;
    private final int selector;

    public DialogContent(w0_2 shown, int selector) {
        this.shown = shown;
        this.selector = selector;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (selector) {
            case 0:
                SettingsScreenKt.GuideDialogConfirm(shown, (Composer) composer, 0);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("selector " + selector);
        }
    }
}
