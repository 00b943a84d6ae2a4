/*
 * Commits a colour picked in the dialog. The picked Integer goes into the text or background state
 * and then into overlay_prefs under the matching key. After that the dialog state is cleared, and
 * the mode and the overlay are updated.
 */
package ba;

import android.content.Context;

import com.cylano.app.usage_overlay.OverlaySettingActivity;

import ja.ColorMode;
import ja.OverlayRefresher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import l0.c1_2;
import l0.w0_2;
import ma.ColorTarget;

/** The colour dialog's confirm: saves the custom colour, closes the dialog, switches to the custom mode. */
public record ColorDialogConfirm(ColorTarget target, OverlaySettingActivity activity, OverlaySettingActivity owner,
        c1_2 textColor, c1_2 backgroundColor, w0_2 colorModeState, int orientation, boolean isProUnlocked,
        w0_2 editingColor, w0_2 dialogTarget) implements Function1<Object, Object> {
    @Override
    public Object invoke(Object color) {
        // Any target other than TEXT is handled as the background colour, in both the state and
        // the preference key.
        boolean text = target == ColorTarget.TEXT;
        (text ? textColor : backgroundColor).setIntValue((Integer) color);
        activity.getSharedPreferences("overlay_prefs", Context.MODE_PRIVATE).edit()
                .putInt(text ? "overlay_custom_text_color" : "overlay_custom_background_color", (Integer) color).apply();
        // Clearing both dialog states closes the dialog, and the chosen colour is already stored
        // by this point.
        editingColor.setValue(null);
        dialogTarget.setValue(null);
        OverlaySettingActivity.updateColorMode(activity, owner, colorModeState, orientation, isProUnlocked, ColorMode.CUSTOM);
        OverlayRefresher.refresh(activity);
        return Unit.INSTANCE;
    }
}
