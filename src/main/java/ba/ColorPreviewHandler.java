/*
 * Sends a PREVIEW_STYLE broadcast that is limited to this app's package and carries background,
 * text colour and opacity. Only the target's colour is the new pick; the other two values come
 * from their states.
 */
package ba;

import android.content.Intent;

import com.cylano.app.usage_overlay.OverlaySettingActivity;

import ja.OverlayHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import l0.c1_2;
import ma.ColorTarget;

/** Colour-change handlers; 1: the overlay previews the picked colour (PREVIEW_STYLE). */
public record ColorPreviewHandler(ColorTarget target, OverlaySettingActivity activity, c1_2 textColor, c1_2 backgroundColor,
        c1_2 opacity, int selector) implements Function1<Object, Object> {
    @Override
    public Object invoke(Object color) {
        switch (selector) {
            case 1:
                // For example, with target TEXT and a picked colour c, EXTRA_TEXT_COLOR is c and
                // EXTRA_BACKGROUND is the stored background. Any other target swaps these two, and
                // opacity is sent unchanged in both cases.
                boolean text = target == ColorTarget.TEXT;
                activity.sendBroadcast(new Intent(OverlayHelpers.ACTION_PREFIX + "PREVIEW_STYLE").setPackage(activity.getPackageName())
                        .putExtra(OverlayHelpers.EXTRA_BACKGROUND, text ? backgroundColor.g() : (Integer) color)
                        .putExtra(OverlayHelpers.EXTRA_TEXT_COLOR, text ? (Integer) color : textColor.g())
                        .putExtra(OverlayHelpers.EXTRA_OPACITY, opacity.g()));
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("selector " + selector);
        }
    }
}
