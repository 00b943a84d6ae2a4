package ba;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import com.cylano.app.usage_overlay.OverlaySettingActivity;

import ja.ColorMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import l0.c1_2;
import l0.w0_2;

/** The overlay settings' Scaffold content (PaddingValues, Composer, changed) and the state it shows; orientation is the raw one. */
public record SettingsBody(w0_2 positionState, OverlaySettingActivity activity, c1_2 orientationState, OverlaySettingActivity owner,
        boolean isProUnlocked, int orientation, w0_2 allowMoveState, c1_2 sizeLevelState, ColorMode effectiveColorMode,
        w0_2 colorModeState, w0_2 presetState, c1_2 customTextColorState, w0_2 editingColorState, w0_2 dialogTargetState,
        c1_2 customBackgroundColorState, c1_2 opacityState, w0_2 labelsVisibleState, w0_2 displayStyleState,
        w0_2 layoutStyleState) implements Function3<Object, Object, Object, Object> {
    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        OverlaySettingsKt.SettingsBodyContent(this, (PaddingValues) padding, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
