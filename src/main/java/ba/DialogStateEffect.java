/*
 * Builds a DisposableEffect result whose dispose step clears the editing colour and sends
 * CLEAR_PREVIEW_STYLE to the overlay. This only happens when the dialog was open.
 */
package ba;

import androidx.compose.runtime.DisposableEffectResult;

import com.cylano.app.usage_overlay.OverlaySettingActivity;

import ja.OverlayHelpers;
import kotlin.jvm.functions.Function1;

import l0.w0_2;

/** DisposableEffect effects on the colour dialog's target; 2: however the dialog closes, its edit and preview end. */
public record DialogStateEffect(OverlaySettingActivity activity, w0_2 dialogTarget, w0_2 editingColor, int selector)
        implements Function1<Object, Object> {
    @Override
    public Object invoke(Object scope) {
        switch (selector) {
            case 2:
                // Whether the dialog is open is read once when the effect starts, and that value
                // is captured. Disposal therefore acts only if a target was set at that moment,
                // even if the target is already null by the time of disposal.
                boolean open = dialogTarget.getValue() != null;
                return (DisposableEffectResult) () -> {
                    if (open) {
                        editingColor.setValue(null);
                        OverlayHelpers.send(activity, "CLEAR_PREVIEW_STYLE");
                    }
                };
            default:
                throw new IllegalArgumentException("selector " + selector);
        }
    }
}
