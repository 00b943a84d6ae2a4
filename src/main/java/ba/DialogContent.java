package ba;

import androidx.compose.runtime.Composer;

import db.e_2;
import kotlin.Unit;
import l0.w0_2;

/** 0: the battery guide dialog's confirm button, which closes it. */
public final class DialogContent implements e_2 {
    private final w0_2 shown;
    private final int selector;

    public DialogContent(w0_2 shown, int selector) {
        this.shown = shown;
        this.selector = selector;
    }

    @Override
    public Object i(Object composer, Object changed) {
        switch (selector) {
            case 0:
                SettingsScreenKt.GuideDialogConfirm(shown, (Composer) composer, 0);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("selector " + selector);
        }
    }
}
