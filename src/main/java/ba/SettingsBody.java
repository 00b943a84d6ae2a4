package ba;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import com.cylano.app.usage_overlay.SettingsActivity;

import db.a_2;
import db.c_2;
import ja.SettingsSection;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import l0.w0_2;

/** SettingsActivity's Scaffold content, (PaddingValues, Composer, changed): see SettingsScreen.kt. */
public final class SettingsBody implements Function3<Object, Object, Object, Object> {
    final a_2 onOpenBatterySettings;
    final a_2 onOpenPermissionSettings;
    final boolean needsLogsPermission;
    final w0_2 overlayState;
    final w0_2 notificationState;
    final a_2 toggleAction;
    final a_2 showGuideDialogAction;
    final ManufacturerGuide manufacturerQuirk;
    final w0_2 batteryState;
    final w0_2 usageAccessState;
    final SettingsActivity activity;
    final w0_2 autoStartState;
    final w0_2 accessibilityState;
    final w0_2 exactAlarmState;
    final SettingsSection section;
    final c_2 content;
    final a_2 composeToggleAction;
    final a_2 primaryClickAction;
    final a_2 secondaryClickAction;
    final a_2 tertiaryClickAction;
    final String versionNameValue;
    final w0_2 composeState;
    final a_2 secondaryToggleAction;
    final w0_2 locationState;
    final w0_2 postNotificationsState;
    final w0_2 guideState;

    /** usageAccessGrantedState holds the same reading as usageAccessState, which the usage access row shows. */
    public SettingsBody(a_2 onOpenBatterySettings, a_2 onOpenPermissionSettings, boolean needsLogsPermission,
            w0_2 overlayState, w0_2 notificationState, a_2 toggleAction, a_2 showGuideDialogAction,
            ManufacturerGuide manufacturerQuirk, w0_2 batteryState, w0_2 usageAccessState, SettingsActivity activity,
            w0_2 autoStartState, w0_2 accessibilityState, w0_2 exactAlarmState, w0_2 usageAccessGrantedState,
            SettingsSection section, c_2 content, a_2 composeToggleAction, a_2 primaryClickAction,
            a_2 secondaryClickAction, a_2 tertiaryClickAction, String versionNameValue, w0_2 composeState,
            a_2 secondaryToggleAction, w0_2 locationState, w0_2 postNotificationsState, w0_2 guideState) {
        this.onOpenBatterySettings = onOpenBatterySettings;
        this.onOpenPermissionSettings = onOpenPermissionSettings;
        this.needsLogsPermission = needsLogsPermission;
        this.overlayState = overlayState;
        this.notificationState = notificationState;
        this.toggleAction = toggleAction;
        this.showGuideDialogAction = showGuideDialogAction;
        this.manufacturerQuirk = manufacturerQuirk;
        this.batteryState = batteryState;
        this.usageAccessState = usageAccessState;
        this.activity = activity;
        this.autoStartState = autoStartState;
        this.accessibilityState = accessibilityState;
        this.exactAlarmState = exactAlarmState;
        this.section = section;
        this.content = content;
        this.composeToggleAction = composeToggleAction;
        this.primaryClickAction = primaryClickAction;
        this.secondaryClickAction = secondaryClickAction;
        this.tertiaryClickAction = tertiaryClickAction;
        this.versionNameValue = versionNameValue;
        this.composeState = composeState;
        this.secondaryToggleAction = secondaryToggleAction;
        this.locationState = locationState;
        this.postNotificationsState = postNotificationsState;
        this.guideState = guideState;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        SettingsScreenKt.SettingsBodyContent(this, (PaddingValues) padding, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
