/*
 * Carries the arguments of one of two Scaffold bodies and draws that body when Compose invokes it
 * with the padding and composer. Each constructor fills exactly one of the two records and leaves
 * the other null. invoke checks which one is set to choose between the overlay settings body and
 * the settings screen body. The records only hold the states and actions; reading and writing them
 * happens in the Kotlin bodies they are handed to.
 */
package ba;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import com.cylano.app.usage_overlay.OverlaySettingActivity;
import com.cylano.app.usage_overlay.SettingsActivity;

import ja.ColorMode;
import ja.SettingsSection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import l0.c1_2;
import l0.w0_2;

/**
 * The Scaffold content (PaddingValues, Composer, changed) of two screens, one constructor each: the overlay
 * settings (19 arguments, shown by OverlaySettings.kt) and the settings screen (27, shown by SettingsScreen.kt).
 */
public final class SettingsBody implements Function3<Object, Object, Object, Object> {
    /** The overlay settings' state; orientation is the raw one. */
    public record OverlayArgs(w0_2 positionState, OverlaySettingActivity activity, c1_2 orientationState,
            OverlaySettingActivity owner, boolean isProUnlocked, int orientation, w0_2 allowMoveState,
            c1_2 sizeLevelState, ColorMode effectiveColorMode, w0_2 colorModeState, w0_2 presetState,
            c1_2 customTextColorState, w0_2 editingColorState, w0_2 dialogTargetState,
            c1_2 customBackgroundColorState, c1_2 opacityState, w0_2 labelsVisibleState, w0_2 displayStyleState,
            w0_2 layoutStyleState) {
    }

    /** The settings screen's state and actions. */
    public record SettingsArgs(Function0 onOpenBatterySettings, Function0 onOpenPermissionSettings, boolean needsLogsPermission,
            w0_2 overlayState, w0_2 notificationState, Function0 toggleAction, Function0 showGuideDialogAction,
            ManufacturerGuide manufacturerQuirk, w0_2 batteryState, w0_2 usageAccessState, SettingsActivity activity,
            w0_2 autoStartState, w0_2 accessibilityState, w0_2 exactAlarmState, SettingsSection section, Function1 content,
            Function0 composeToggleAction, Function0 primaryClickAction, Function0 secondaryClickAction, Function0 tertiaryClickAction,
            String versionNameValue, w0_2 composeState, Function0 secondaryToggleAction, w0_2 locationState,
            w0_2 postNotificationsState, w0_2 guideState) {
    }

    /**
     * Non-null only when the overlay constructor was used; invoke tests this field first.
     */
    private final OverlayArgs overlay;
    /**
     * Non-null only when the settings constructor was used; it is read only when overlay is null.
     */
    private final SettingsArgs settings;

    /**
     * Builds the overlay settings variant; the arguments are copied in the same order into
     * OverlayArgs.
     */
    public SettingsBody(w0_2 positionState, OverlaySettingActivity activity, c1_2 orientationState,
            OverlaySettingActivity owner, boolean isProUnlocked, int orientation, w0_2 allowMoveState,
            c1_2 sizeLevelState, ColorMode effectiveColorMode, w0_2 colorModeState, w0_2 presetState,
            c1_2 customTextColorState, w0_2 editingColorState, w0_2 dialogTargetState,
            c1_2 customBackgroundColorState, c1_2 opacityState, w0_2 labelsVisibleState, w0_2 displayStyleState,
            w0_2 layoutStyleState) {
        overlay = new OverlayArgs(positionState, activity, orientationState, owner, isProUnlocked, orientation,
            allowMoveState, sizeLevelState, effectiveColorMode, colorModeState, presetState, customTextColorState,
            editingColorState, dialogTargetState, customBackgroundColorState, opacityState, labelsVisibleState,
            displayStyleState, layoutStyleState);
        // Left null so that invoke always takes the overlay branch for this instance.
        settings = null;
    }

    /** usageAccessGrantedState holds the same reading as usageAccessState, which the usage access row shows. */
    public SettingsBody(Function0 onOpenBatterySettings, Function0 onOpenPermissionSettings, boolean needsLogsPermission,
            w0_2 overlayState, w0_2 notificationState, Function0 toggleAction, Function0 showGuideDialogAction,
            ManufacturerGuide manufacturerQuirk, w0_2 batteryState, w0_2 usageAccessState, SettingsActivity activity,
            w0_2 autoStartState, w0_2 accessibilityState, w0_2 exactAlarmState, w0_2 usageAccessGrantedState,
            SettingsSection section, Function1 content, Function0 composeToggleAction, Function0 primaryClickAction,
            Function0 secondaryClickAction, Function0 tertiaryClickAction, String versionNameValue, w0_2 composeState,
            Function0 secondaryToggleAction, w0_2 locationState, w0_2 postNotificationsState, w0_2 guideState) {
        // Set null so the null test in invoke routes to SettingsScreenBody.
        overlay = null;
        // The arguments go into SettingsArgs by position, so any change to the record's components
        // has to keep this call in the same order.
        settings = new SettingsArgs(onOpenBatterySettings, onOpenPermissionSettings, needsLogsPermission, overlayState,
            notificationState, toggleAction, showGuideDialogAction, manufacturerQuirk, batteryState, usageAccessState,
            activity, autoStartState, accessibilityState, exactAlarmState, section, content, composeToggleAction,
            primaryClickAction, secondaryClickAction, tertiaryClickAction, versionNameValue, composeState,
            secondaryToggleAction, locationState, postNotificationsState, guideState);
    }

    /**
     * Ignores the changed argument it receives and passes 0 to whichever body it draws.
     */
    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        // Exactly one record is set, so a null overlay means settings holds the state.
        if (overlay != null) {
            OverlaySettingsKt.SettingsBodyContent(overlay, (PaddingValues) padding, (Composer) composer, 0);
        } else {
            // The padding is handed on unchanged, so the body lays itself out inside the
            // Scaffold's bars.
            SettingsScreenKt.SettingsScreenBody(settings, (PaddingValues) padding, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
