/*
 * Hosts the settings screen for the usage overlay and keeps its permission indicators current.
 * SettingsContent seeds one state object per check the first time it composes: overlay,
 * notifications, battery-optimization exemption, usage access, auto-start, accessibility, exact
 * alarms, location, notification posting, a settings-store snapshot and feature flags. It also
 * picks a per-manufacturer battery guide, reads the app version, builds the click callbacks and
 * hands them all to SettingsBody. syncPermissionState rewrites those same state objects. It logs
 * analytics events for permissions whose value differs from the snapshot kept in a shared
 * PermissionStateHolder. onCreate starts telemetry, optionally tags crash reports with screen
 * details and installs the composed content.
 */
package com.cylano.app.usage_overlay;

import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;

import ba.ActivityContentLambda;
import ba.BooleanToggleAction;
import ba.DeviceInfo;
import ba.DialogContent;
import ba.DismissAction;
import ba.ManufacturerGuide;
import ba.OverlayPermissionChecker;
import ba.PermissionRequestAction;
import ba.PermissionSyncEffect;
import ba.PermissionSyncLambda;
import ba.SettingsBody;
import ba.SettingsContentRestart;
import ba.SettingsLazyFactory;
import ba.ToggleAction;

import ca.AnalyticsEvent;
import ca.AnalyticsTracker;
import ca.PermissionState;
import ca.PermissionStateHolder;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import fa.SettingsStore;

import i0.n2_2;

import ja.PermissionChecks;
import ja.SettingsSection;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ka.FeatureFlags;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import l0.q1_2;
import l0.s;
import l0.t_2;
import l0.w0_2;

import la.TelemetryService;

import n7.BooleanBoxing;

import t0.k_2;

import v.e1_2;

public final class SettingsActivity extends ComponentActivity {
    /**
     * Built by SettingsLazyFactory selector 0 and read as a SettingsStore that may be null; both
     * syncPermissionState and SettingsContent turn a null store into a null guide snapshot.
     */
    public final Lazy guideLazy;
    /**
     * Read as an AnalyticsTracker only in syncPermissionState, which fetches it on every call, so
     * it is created by the first sync even when no permission changed.
     */
    public final Lazy eventLoggerLazy;
    /**
     * Read as a TelemetryService whose start is called from onCreate.
     */
    public final Lazy telemetryLazy;

    public static final int defaultIndex = 0;

    public SettingsActivity() {
        // The integer given to SettingsLazyFactory selects what it produces: selectors 0, 1 and 4
        // back the three lazies here, while 2, 3 and 6 back click callbacks in SettingsContent.
        // LazyKt.lazy defers each factory until its first getValue.
        this.guideLazy = LazyKt.lazy(new SettingsLazyFactory(this, 0));
        this.eventLoggerLazy = LazyKt.lazy(new SettingsLazyFactory(this, 1));
        this.telemetryLazy = LazyKt.lazy(new SettingsLazyFactory(this, 4));
    }

    // Re-reads every permission, logs the ones that changed and pushes all values into the UI state.
    public static final void syncPermissionState(
            PermissionStateHolder holder,
            SettingsActivity activity,
            SettingsActivity ctx,
            w0_2 overlayState,
            w0_2 notificationState,
            w0_2 batteryState,
            w0_2 usageAccessState,
            w0_2 autoStartState,
            w0_2 accessibilityState,
            w0_2 usageAccessGrantedState,
            w0_2 exactAlarmState,
            w0_2 locationState,
            w0_2 postNotificationsState,
            w0_2 guideState,
            w0_2 composeState) {
        // Only these four readings make up the PermissionState used for change detection; every
        // other state below is read directly and never compared.
        boolean overlay = Settings.canDrawOverlays(ctx);
        boolean notification = OverlayPermissionChecker.isNotificationGranted(ctx);
        boolean battery = OverlayPermissionChecker.isBatteryOptimizationIgnored(ctx);
        boolean usage = OverlayPermissionChecker.hasUsageAccess(ctx);
        PermissionState newState = new PermissionState(overlay, notification, battery, usage);
        // The previous snapshot, taken either by the last sync or when SettingsContent first
        // created the holder.
        PermissionState old = holder.state;

        // One event per permission whose value differs. Usage access is kept in the new state but
        // not compared, so it never yields an event. For example, old overlay false and new
        // overlay true with the rest equal gives exactly one permission_state_changed event with
        // permission_type overlay.
        List<AnalyticsEvent> changeEvents = new ArrayList<>();
        if (old.overlay != overlay) {
            Map<String, Object> params = MapsKt.mapOf(
                new Pair<>("permission_type", "overlay"),
                new Pair<>("granted", BooleanBoxing.toLongFlag(overlay)));
            changeEvents.add(new AnalyticsEvent("permission_state_changed", params));
        }
        if (old.notification != notification) {
            Map<String, Object> params = MapsKt.mapOf(
                new Pair<>("permission_type", "notification"),
                new Pair<>("granted", BooleanBoxing.toLongFlag(notification)));
            changeEvents.add(new AnalyticsEvent("permission_state_changed", params));
        }
        if (old.batteryOptimization != battery) {
            Map<String, Object> params = MapsKt.mapOf(
                new Pair<>("permission_type", "battery_optimization"),
                new Pair<>("granted", BooleanBoxing.toLongFlag(battery)));
            changeEvents.add(new AnalyticsEvent("permission_state_changed", params));
        }
        // The holder is replaced before any event is sent, so the next call compares against these
        // readings even if a track call throws partway through the loop.
        holder.state = newState;

        AnalyticsTracker eventLogger = (AnalyticsTracker) activity.eventLoggerLazy.getValue();
        for (AnalyticsEvent event : changeEvents) {
            eventLogger.track(event);
        }

        // The first three states reuse the values already read and compared above instead of
        // querying again.
        overlayState.setValue(overlay);
        notificationState.setValue(notification);
        batteryState.setValue(battery);
        // usageAccessState takes the stored reading while usageAccessGrantedState gets a fresh
        // hasUsageAccess call; both come from the same check.
        usageAccessState.setValue(newState.usageAccess);
        // The remaining checks are queried only here, at call time, with no comparison or logging.
        autoStartState.setValue(PermissionChecks.isAutoStartEnabled(ctx));
        accessibilityState.setValue(PermissionChecks.isAccessibilityEnabled(ctx));
        usageAccessGrantedState.setValue(OverlayPermissionChecker.hasUsageAccess(ctx));
        exactAlarmState.setValue(PermissionChecks.isExactAlarmAllowed(ctx));
        locationState.setValue(PermissionChecks.isLocationGranted(ctx));
        postNotificationsState.setValue(OverlayPermissionChecker.hasNotificationPermission(ctx));
        // A null store yields a null guideState, matching how SettingsContent seeds it.
        SettingsStore settingsStore = (SettingsStore) activity.guideLazy.getValue();
        guideState.setValue(settingsStore != null ? settingsStore.snapshot() : null);
        // This replaces the composeState initial value, which comes from
        // FeatureFlags.defaults, with the value resolved for this context.
        composeState.setValue(FeatureFlags.resolve(ctx));
    }

    /**
     * Composes the whole screen. section and content are not used here except to be passed on to
     * SettingsBody and stored for the restart object at the end; every state and callback it
     * builds ends up in SettingsBody or the guide dialog.
     */
    public final void SettingsContent(
            SettingsSection section,
            Function1 content,
            s $composer,
            int $changed) {
        Object emptyMarker = Composer.Companion.getEmpty();
        $composer.X(-1008492431);
        // Each argument contributes one of two bits: section gives 4 or 2, content 32 or 16, the
        // activity 256 or 128, chosen by the composer comparison on that argument.
        int $changed2 = $changed
            | ($composer.d(section.ordinal()) ? 4 : 2)
            | ($composer.h(content) ? 32 : 16)
            | ($composer.h(this) ? 256 : 128);
        // The second argument is false only when bits 2, 16 and 128 are set and bit 1 is clear;
        // for example $changed 0 with all three comparisons false gives 2|16|128 = 146, and 146 &
        // 147 = 146.
        if ($composer.O($changed2 & 1, ($changed2 & 147) != 146)) {
            // Every block from here on follows one shape: the value read back is compared with
            // Composer's empty marker, and only then is it computed and passed to g0. Each
            // permission check below therefore runs on first composition only. Later values come
            // from code that calls setValue on these same objects, such as syncPermissionState.
            Object rawOverlayState = $composer.L();
            if (rawOverlayState == emptyMarker) {
                rawOverlayState = t_2.s(Settings.canDrawOverlays(this));
                $composer.g0(rawOverlayState);
            }
            w0_2 overlayState = (w0_2) rawOverlayState;
            Object rawNotificationState = $composer.L();
            if (rawNotificationState == emptyMarker) {
                rawNotificationState = t_2.s(OverlayPermissionChecker.isNotificationGranted(this));
                $composer.g0(rawNotificationState);
            }
            w0_2 notificationState = (w0_2) rawNotificationState;
            Object rawBatteryState = $composer.L();
            if (rawBatteryState == emptyMarker) {
                rawBatteryState = t_2.s(OverlayPermissionChecker.isBatteryOptimizationIgnored(this));
                $composer.g0(rawBatteryState);
            }
            w0_2 batteryState = (w0_2) rawBatteryState;
            Object rawUsageState = $composer.L();
            if (rawUsageState == emptyMarker) {
                rawUsageState = t_2.s(OverlayPermissionChecker.hasUsageAccess(this));
                $composer.g0(rawUsageState);
            }
            w0_2 usageAccessState = (w0_2) rawUsageState;
            Object rawAutoStartState = $composer.L();
            if (rawAutoStartState == emptyMarker) {
                rawAutoStartState = t_2.s(PermissionChecks.isAutoStartEnabled(this));
                $composer.g0(rawAutoStartState);
            }
            w0_2 autoStartState = (w0_2) rawAutoStartState;
            Object rawAccessibilityState = $composer.L();
            if (rawAccessibilityState == emptyMarker) {
                rawAccessibilityState = t_2.s(PermissionChecks.isAccessibilityEnabled(this));
                $composer.g0(rawAccessibilityState);
            }
            w0_2 accessibilityState = (w0_2) rawAccessibilityState;
            Object rawUsageAccessState = $composer.L();
            if (rawUsageAccessState == emptyMarker) {
                // Seeded from the same hasUsageAccess call as usageAccessState; the two objects
                // stay separate and are passed to SettingsBody individually.
                rawUsageAccessState = t_2.s(OverlayPermissionChecker.hasUsageAccess(this));
                $composer.g0(rawUsageAccessState);
            }
            w0_2 usageAccessGrantedState = (w0_2) rawUsageAccessState;
            Object rawExactAlarmState = $composer.L();
            if (rawExactAlarmState == emptyMarker) {
                rawExactAlarmState = t_2.s(PermissionChecks.isExactAlarmAllowed(this));
                $composer.g0(rawExactAlarmState);
            }
            w0_2 exactAlarmState = (w0_2) rawExactAlarmState;
            Object rawLocationState = $composer.L();
            if (rawLocationState == emptyMarker) {
                rawLocationState = t_2.s(PermissionChecks.isLocationGranted(this));
                $composer.g0(rawLocationState);
            }
            w0_2 locationState = (w0_2) rawLocationState;
            Object rawPostNotificationsState = $composer.L();
            if (rawPostNotificationsState == emptyMarker) {
                rawPostNotificationsState = t_2.s(OverlayPermissionChecker.hasNotificationPermission(this));
                $composer.g0(rawPostNotificationsState);
            }
            w0_2 postNotificationsState = (w0_2) rawPostNotificationsState;
            Object rawGuideStoreState = $composer.L();
            if (rawGuideStoreState == emptyMarker) {
                SettingsStore settingsStore = (SettingsStore) this.guideLazy.getValue();
                rawGuideStoreState = t_2.s(settingsStore != null ? settingsStore.snapshot() : null);
                $composer.g0(rawGuideStoreState);
            }
            w0_2 guideState = (w0_2) rawGuideStoreState;
            Object rawComposeState = $composer.L();
            if (rawComposeState == emptyMarker) {
                // Seeded with FeatureFlags.defaults rather than FeatureFlags.resolve, so no
                // context lookup is made here; the resolved value arrives with the first sync.
                rawComposeState = t_2.s(FeatureFlags.defaults);
                $composer.g0(rawComposeState);
            }
            w0_2 composeState = (w0_2) rawComposeState;
            Object rawDialogState = $composer.L();
            if (rawDialogState == emptyMarker) {
                // Starts false; BooleanToggleAction selector 0 and DismissAction both capture it,
                // and the guide dialog at the end is built only while it holds true.
                rawDialogState = t_2.s(Boolean.FALSE);
                $composer.g0(rawDialogState);
            }
            w0_2 guideSheetShown = (w0_2) rawDialogState;
            // True on API 33 (TIRAMISU) and above; passed to SettingsBody unchanged.
            boolean needsLogsPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
            Object rawQuirk = $composer.L();
            if (rawQuirk == emptyMarker) {
                // Pick the battery-optimization guide that matches the device maker, if any
                String deviceManufacturer = DeviceInfo.manufacturer;
                ManufacturerGuide quirk = null;
                // All matches are case-insensitive substring tests, and the Xiaomi group is tried
                // first. A manufacturer containing xiaomi, or a model containing xiaomi, redmi or
                // poco, selects the Xiaomi guide. For example, model "Redmi Note" picks Xiaomi
                // whatever the manufacturer string says.
                if (!StringsKt.contains(deviceManufacturer, "xiaomi", true)
                    && !StringsKt.contains(DeviceInfo.model, "xiaomi", true)
                    && !StringsKt.contains(DeviceInfo.model, "redmi", true)
                    && !StringsKt.contains(DeviceInfo.model, "poco", true)) {
                    // The first matching group wins, in the order OPPO, Huawei, Samsung, Sony,
                    // Asus. Manufacturer "OnePlus" selects the OPPO guide, and a model containing
                    // honor selects the Huawei guide.
                    if (StringsKt.contains(deviceManufacturer, "oppo", true)
                        || StringsKt.contains(deviceManufacturer, "realme", true)
                        || StringsKt.contains(deviceManufacturer, "oneplus", true)
                        || StringsKt.contains(DeviceInfo.model, "oppo", true)
                        || StringsKt.contains(DeviceInfo.model, "realme", true)
                        || StringsKt.contains(DeviceInfo.model, "oneplus", true)) {
                        quirk = new ManufacturerGuide(R.string.manufacturer_label_oppo, R.string.battery_guide_steps_oppo);
                    } else if (StringsKt.contains(deviceManufacturer, "huawei", true)
                        || StringsKt.contains(DeviceInfo.model, "huawei", true)
                        || StringsKt.contains(DeviceInfo.model, "honor", true)) {
                        quirk = new ManufacturerGuide(R.string.manufacturer_label_huawei, R.string.battery_guide_steps_huawei);
                    } else if (StringsKt.contains(deviceManufacturer, "samsung", true)
                        || StringsKt.contains(DeviceInfo.model, "samsung", true)) {
                        quirk = new ManufacturerGuide(R.string.manufacturer_label_samsung, R.string.battery_guide_steps_samsung);
                    } else if (StringsKt.contains(deviceManufacturer, "sony", true)
                        || StringsKt.contains(DeviceInfo.model, "sony", true)) {
                        quirk = new ManufacturerGuide(R.string.manufacturer_label_sony, R.string.battery_guide_steps_sony);
                    } else if (StringsKt.contains(deviceManufacturer, "asus", true)
                        || StringsKt.contains(DeviceInfo.model, "asus", true)) {
                        quirk = new ManufacturerGuide(R.string.manufacturer_label_asus, R.string.battery_guide_steps_asus);
                    }
                } else {
                    quirk = new ManufacturerGuide(R.string.manufacturer_label_xiaomi, R.string.battery_guide_steps_xiaomi);
                }
                // A device matching no group stores null. Because null differs from the empty
                // marker, the name matching is not repeated, and SettingsBody receives a null
                // guide.
                rawQuirk = quirk;
                $composer.g0(rawQuirk);
            }
            ManufacturerGuide manufacturerQuirk = (ManufacturerGuide) rawQuirk;
            Object rawVersionName = $composer.L();
            if (rawVersionName == emptyMarker) {
                Object versionName;
                try {
                    // getPackageInfo with flags 0 on this app's own package; any Throwable is
                    // caught, not just a missing-package error.
                    PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(), 0);
                    versionName = pi.versionName;
                    // A package with no version name shows as an empty string, the same as the
                    // failure case.
                    if (versionName == null) {
                        versionName = "";
                    }
                } catch (Throwable t) {
                    versionName = ResultKt.createFailure(t);
                }
                // When createFailure returns a Result.Failure, it is replaced by an empty string
                // before the String cast below.
                if (versionName instanceof Result.Failure) {
                    versionName = "";
                }
                rawVersionName = (String) versionName;
                $composer.g0(rawVersionName);
            }
            String versionNameValue = (String) rawVersionName;
            Object rawPermissionHolder = $composer.L();
            // Seeded with the readings of this moment, so the first sync logs only permissions
            // that differ from their values at first composition. It is created once, with no key
            // check, so every sync callback below shares this one holder.
            if (rawPermissionHolder == emptyMarker) {
                boolean overlay = Settings.canDrawOverlays(this);
                boolean notification = OverlayPermissionChecker.isNotificationGranted(this);
                boolean battery = OverlayPermissionChecker.isBatteryOptimizationIgnored(this);
                boolean usage = OverlayPermissionChecker.hasUsageAccess(this);
                PermissionState currentState = new PermissionState(overlay, notification, battery, usage);
                PermissionStateHolder holder = new PermissionStateHolder();
                rawPermissionHolder = holder;
                holder.state = currentState;
                $composer.g0(rawPermissionHolder);
            }
            PermissionStateHolder permissionHolder = (PermissionStateHolder) rawPermissionHolder;
            h.a_2 onRequestOverlay = new h.a_2(1);
            boolean contextChanged = $composer.h(this) | $composer.h(permissionHolder) | $composer.h(this);
            Object rawOnRequestOverlay = $composer.L();
            // Rebuilt when the combined check on the activity and holder is true or nothing is
            // stored yet. The activity appears twice because it is passed both as the activity and
            // as the context parameter. The callback takes the holder, the activity twice and the
            // twelve state objects, in the same order syncPermissionState takes them; selector 1
            // here and 0 below separate the two variants.
            if (contextChanged || rawOnRequestOverlay == emptyMarker) {
                rawOnRequestOverlay = new PermissionSyncLambda(permissionHolder, this, this, overlayState, notificationState,
                        batteryState, usageAccessState, autoStartState, accessibilityState, usageAccessGrantedState,
                        exactAlarmState, locationState, postNotificationsState, guideState, composeState, 1);
                $composer.g0(rawOnRequestOverlay);
            }
            // The result is captured by PermissionRequestAction selector 0 and reaches
            // SettingsBody as its first callback.
            e.e_2 permissionState = l7.a_2.L(onRequestOverlay, (Function1) rawOnRequestOverlay, $composer);
            h.a_2 onRequestOverlay2 = new h.a_2(0);
            boolean contextChanged2 = $composer.h(this) | $composer.h(permissionHolder) | $composer.h(this);
            Object rawOnRequestOverlay2 = $composer.L();
            if (contextChanged2 || rawOnRequestOverlay2 == emptyMarker) {
                rawOnRequestOverlay2 = new PermissionSyncLambda(permissionHolder, this, this, overlayState, notificationState,
                        batteryState, usageAccessState, autoStartState, accessibilityState, usageAccessGrantedState,
                        exactAlarmState, locationState, postNotificationsState, guideState, composeState, 0);
                $composer.g0(rawOnRequestOverlay2);
            }
            // The result is captured by PermissionRequestAction selector 1 and reaches
            // SettingsBody as its second callback.
            e.e_2 guideDismissed = l7.a_2.L(onRequestOverlay2, (Function1) rawOnRequestOverlay2, $composer);
            boolean activityChanged = $composer.h(this) | $composer.h(this) | $composer.h(permissionState);
            Object rawOnDismissRequest = $composer.L();
            if (activityChanged || rawOnDismissRequest == emptyMarker) {
                rawOnDismissRequest = new PermissionRequestAction(this, this, permissionState, 0);
                $composer.g0(rawOnDismissRequest);
            }
            Function0 onOpenBatterySettings = (Function0) rawOnDismissRequest;
            boolean activityChanged2 = $composer.h(this) | $composer.h(this) | $composer.h(guideDismissed);
            Object rawOnOpenPermissionSettings = $composer.L();
            if (activityChanged2 || rawOnOpenPermissionSettings == emptyMarker) {
                rawOnOpenPermissionSettings = new PermissionRequestAction(this, this, guideDismissed, 1);
                $composer.g0(rawOnOpenPermissionSettings);
            }
            Function0 onOpenPermissionSettings = (Function0) rawOnOpenPermissionSettings;
            boolean toggleChanged = $composer.h(this) | $composer.h(this);
            Object rawToggleAction = $composer.L();
            if (toggleChanged || rawToggleAction == emptyMarker) {
                // ToggleAction selectors 0 and 1 capture only the activity, given twice, so they
                // are rebuilt only when that check changes.
                rawToggleAction = new ToggleAction(this, this, 0);
                $composer.g0(rawToggleAction);
            }
            Function0 toggleAction = (Function0) rawToggleAction;
            boolean showDialogChanged = $composer.h(this) | $composer.h(this);
            Object rawShowDialogAction = $composer.L();
            if (showDialogChanged || rawShowDialogAction == emptyMarker) {
                // BooleanToggleAction selector 0 captures guideSheetShown, and selector 1 below
                // captures composeState. The key check covers only the activity because the
                // captured state objects are created once.
                rawShowDialogAction = new BooleanToggleAction(this, this, guideSheetShown, 0);
                $composer.g0(rawShowDialogAction);
            }
            Function0 showGuideDialogAction = (Function0) rawShowDialogAction;
            boolean secondaryToggleChanged = $composer.h(this) | $composer.h(this);
            Object rawSecondaryToggleAction = $composer.L();
            if (secondaryToggleChanged || rawSecondaryToggleAction == emptyMarker) {
                rawSecondaryToggleAction = new ToggleAction(this, this, 1);
                $composer.g0(rawSecondaryToggleAction);
            }
            Function0 secondaryToggleAction = (Function0) rawSecondaryToggleAction;
            boolean primaryClickChanged = $composer.h(this);
            Object rawPrimaryClickAction = $composer.L();
            if (primaryClickChanged || rawPrimaryClickAction == emptyMarker) {
                // The same SettingsLazyFactory class that backs the lazies is used here as a plain
                // Function0 click callback, under selectors 2, 3 and 6.
                rawPrimaryClickAction = new SettingsLazyFactory(this, 2);
                $composer.g0(rawPrimaryClickAction);
            }
            Function0 primaryClickAction = (Function0) rawPrimaryClickAction;
            boolean composeToggleChanged = $composer.h(this) | $composer.h(this);
            Object rawComposeToggleAction = $composer.L();
            if (composeToggleChanged || rawComposeToggleAction == emptyMarker) {
                rawComposeToggleAction = new BooleanToggleAction(this, this, composeState, 1);
                $composer.g0(rawComposeToggleAction);
            }
            Function0 composeToggleAction = (Function0) rawComposeToggleAction;
            boolean secondaryClickChanged = $composer.h(this);
            Object rawSecondaryClickAction = $composer.L();
            if (secondaryClickChanged || rawSecondaryClickAction == emptyMarker) {
                rawSecondaryClickAction = new SettingsLazyFactory(this, 3);
                $composer.g0(rawSecondaryClickAction);
            }
            Function0 secondaryClickAction = (Function0) rawSecondaryClickAction;
            boolean tertiaryClickChanged = $composer.h(this);
            Object rawTertiaryClickAction = $composer.L();
            if (tertiaryClickChanged || rawTertiaryClickAction == emptyMarker) {
                rawTertiaryClickAction = new SettingsLazyFactory(this, 6);
                $composer.g0(rawTertiaryClickAction);
            }
            Function0 tertiaryClickAction = (Function0) rawTertiaryClickAction;
            // Both calls below are keyed on the single Unit.INSTANCE value, so their key never differs
            // between recompositions.
            Unit unit = Unit.INSTANCE;
            // PermissionSyncEffect receives the same holder, activity and twelve states as the
            // callbacks above, plus a trailing null argument.
            boolean syncEffectChanged = $composer.h(this) | $composer.h(permissionHolder) | $composer.h(this);
            Object rawSyncEffect = $composer.L();
            if (syncEffectChanged || rawSyncEffect == emptyMarker) {
                rawSyncEffect = new PermissionSyncEffect(permissionHolder, this, this, overlayState, notificationState,
                        batteryState, usageAccessState, autoStartState, accessibilityState, usageAccessGrantedState,
                        exactAlarmState, locationState, postNotificationsState, guideState, composeState, null);
                $composer.g0(rawSyncEffect);
            }
            t_2.e((Function2) rawSyncEffect, unit, $composer);
            boolean syncDisposableChanged = $composer.h(this) | $composer.h(permissionHolder) | $composer.h(this);
            Object rawSyncDisposable = $composer.L();
            if (syncDisposableChanged || rawSyncDisposable == emptyMarker) {
                // A third PermissionSyncLambda, built with the constructor that takes no selector,
                // over the same captured set.
                rawSyncDisposable = new PermissionSyncLambda(permissionHolder, this, this, overlayState, notificationState,
                        batteryState, usageAccessState, autoStartState, accessibilityState, usageAccessGrantedState,
                        exactAlarmState, locationState, postNotificationsState, guideState, composeState);
                $composer.g0(rawSyncDisposable);
            }
            t_2.c(unit, (Function1) rawSyncDisposable, $composer);
            // SettingsBody is the one consumer of the permission states, the manufacturer guide,
            // the version name and most callbacks built above. section and content come straight
            // from this method's arguments.
            i0.w2_2.a(
                    e1_2.c,
                    k_2.c(-530295243, new ActivityContentLambda(this, 2), $composer),
                    null,
                    null,
                    null,
                    0,
                    0L,
                    0L,
                    null,
                    k_2.c(-1424069696, new SettingsBody(onOpenBatterySettings, onOpenPermissionSettings,
                        needsLogsPermission, overlayState, notificationState, toggleAction, showGuideDialogAction,
                        manufacturerQuirk, batteryState, usageAccessState, this, autoStartState, accessibilityState,
                        exactAlarmState, usageAccessGrantedState, section, content, composeToggleAction,
                        primaryClickAction, secondaryClickAction, tertiaryClickAction, versionNameValue, composeState,
                        secondaryToggleAction, locationState, postNotificationsState, guideState), $composer),
                    $composer, 805306422, 508);
            // guideSheetShown is read on every pass, so flipping it through showGuideDialogAction
            // or DismissAction decides whether the dialog below is built.
            if ((Boolean) guideSheetShown.getValue()) {
                $composer.W(-674055951);
                Object rawOnDismiss = $composer.L();
                if (rawOnDismiss == emptyMarker) {
                    // Stored with no key check, because the only object it captures,
                    // guideSheetShown, is itself created once.
                    rawOnDismiss = new DismissAction(guideSheetShown, 0);
                    $composer.g0(rawOnDismiss);
                }
                // Title and text come from OverlayPermissionChecker fields. The body is
                // DialogContent selector 0, which also captures guideSheetShown.
                n2_2.a(
                        (Function0) rawOnDismiss,
                        k_2.c(466644932, new DialogContent(guideSheetShown, 0), $composer),
                        null,
                        OverlayPermissionChecker.dialogTitle,
                        OverlayPermissionChecker.dialogText,
                        null,
                        0L,
                        0L,
                        0L,
                        0L,
                        0.0f,
                        null,
                        $composer, 1769526);
                $composer.p(false);
            } else {
                // This branch uses its own W key and still ends with p(false), like the dialog
                // branch, so both paths make the same pairing of calls.
                $composer.W(-673440911);
                $composer.p(false);
            }
        } else {
            $composer.R();
        }
        q1_2 scopeUpdaterEndRestartGroup = $composer.r();
        // When r() returns an object, its d field gets a SettingsContentRestart holding this
        // activity, the original section and content, the incoming $changed (not $changed2) and
        // selector 2; nothing is stored when r() returns null.
        if (scopeUpdaterEndRestartGroup != null) {
            scopeUpdaterEndRestartGroup.d = new SettingsContentRestart(this, section, content, $changed, 2);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Telemetry is started right after super.onCreate, before edge-to-edge and before any
        // content is installed.
        super.onCreate(savedInstanceState);
        ((TelemetryService) this.telemetryLazy.getValue()).start();
        EdgeToEdge.enable(this);
        int orientation = getResources().getConfiguration().orientation;
        // The flags are resolved again here, separately from the composeState seeded inside
        // SettingsContent. Crashlytics custom keys are set only when telemetryEnabled is true.
        boolean composeEnabled = FeatureFlags.resolve(this).telemetryEnabled;
        if (composeEnabled) {
            FirebaseCrashlytics screenTracker = FirebaseCrashlytics.getInstance();
            screenTracker.setCustomKey("compose_screen", "settings");
            // Any orientation other than ORIENTATION_LANDSCAPE, including undefined, is reported
            // as portrait.
            screenTracker.setCustomKey("screen_orientation",
                orientation == Configuration.ORIENTATION_LANDSCAPE ? "landscape" : "portrait");
        }
        // ActivityContentLambda selector 1 becomes the root content; selector 2 is the instance
        // SettingsContent passes as the second argument of the screen scaffold.
        ActivityContentLambda content = new ActivityContentLambda(this, 1);
        ComponentActivityKt.setContent(this, null, new t0.e_2(-2036104076, content, true));
    }
}
