/*
 * Closes the colour dialog by clearing the editing colour and the dialog target. Nothing is
 * written to preferences, so the stored custom colour stays as it was.
 */
package ba;

import com.cylano.app.usage_overlay.OverlaySettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import l0.w0_2;

/** The colour dialog's dismiss actions; 0: closes it unsaved (DialogStateEffect ends the preview). */
public record ColorDialogDismiss(OverlaySettingActivity activity, w0_2 editingColor, w0_2 dialogTarget, int selector)
        implements Function0<Object> {
    @Override
    public Object invoke() {
        switch (selector) {
            case 0:
                editingColor.setValue(null);
                dialogTarget.setValue(null);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("selector " + selector);
        }
    }
}
