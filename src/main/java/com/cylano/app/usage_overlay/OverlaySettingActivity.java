/*
 * Provides the overlay settings screen, built with Jetpack Compose. onCreate sets the screen
 * content, and settingsScreen reads each stored setting from the "overlay_prefs" preferences, the
 * pro-unlock check and the two permission checks into state holders. It then lays out a top bar,
 * the settings body and, while a color target is set, a color picker dialog. The static helpers
 * updateColorMode, applyPreset and savePosition are the write path: each updates state, persists
 * the value, and reports an analytics event through the lazily created tracker. updateColorMode
 * and applyPreset then refresh the overlay, while savePosition sends a position broadcast instead.
 * The other composables build a change bitmask from their arguments, skip their body when it shows
 * nothing changed, and hand a restart object built from the same arguments to the scope returned
 * by composer.r() when that scope is non-null.
 */
package com.cylano.app.usage_overlay;

import a0.OrientationSyncEffect;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;

import ba.CardContent;
import ba.ColorDialogConfirm;
import ba.ColorDialogDismiss;
import ba.ColorModeSyncEffect;
import ba.ColorPreviewHandler;
import ba.ColorSwatchRestart;
import ba.ComposableRestart;
import ba.DialogStateEffect;
import ba.DisposeHandler;
import ba.OptionRowRestart;
import ba.OverlayPermissionChecker;
import ba.OverlaySettingsLazyFactory;
import ba.OverlayToggleHandler;
import ba.PermissionResultCallback;
import ba.ScreenContent;
import ba.SettingsBody;
import ba.TopBarContent;

import ca.AnalyticsEvent;
import ca.AnalyticsTracker;
import ca.PositionZone;
import ca.SettingKey;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import g1.i0_2;
import g1.w_2;

import i0.c0_2;
import i0.h4_2;
import i0.l2_2;
import i0.n2_2;
import i0.q4_2;
import i0.r4_2;
import i0.w2_2;
import i0.y0_2;
import i0.z0_2;

import j2.h0_2;

import ja.ColorMode;
import ja.ColorPreset;
import ja.OverlayPosition;
import ja.OverlayRefresher;
import ja.OverlayStyle;
import ja.PermissionChecks;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import ka.FeatureFlags;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import l0.c1_2;
import l0.k1_2;
import l0.q1_2;
import l0.s;
import l0.t_2;
import l0.w0_2;

import la.ScreenInitializer;

import ma.ColorGroup;
import ma.ColorPickerKt;
import ma.ColorTarget;

import na.ColorRowRestart;

import q.n_2;
import q.u_2;

import v.a1_2;
import v.b1_2;
import v.e1_2;
import v.h_2;
import v.o_2;
import v.r0_2;

import x1.m0_2;

import z0.d_2;

import z1.x_2;

public final class OverlaySettingActivity extends ComponentActivity {
  /**
   * Size given to the box that wraps the selection control at the start of every optionRow.
   */
  public static final float BUTTON_SIZE = 48;
  /**
   * Passed with the modifier companion to e1_2.k to build the gap between that box and the label
   * in optionRow.
   */
  public static final float SPACING = 8;
  /**
   * Built on the first analytics() call, not at construction; the factory index 0 selects what it
   * builds, and analytics() casts the result to AnalyticsTracker.
   */
  public final Lazy analyticsLazy = LazyKt.lazy(new OverlaySettingsLazyFactory(this, 0));
  /**
   * Read once in onCreate, after super.onCreate, and cast to ScreenInitializer, whose initialize()
   * runs before edge-to-edge and content setup.
   */
  public final Lazy initializerLazy = LazyKt.lazy(new OverlaySettingsLazyFactory(this, 1));
  public final Lazy dependencyLazy = LazyKt.lazy(new OverlaySettingsLazyFactory(this, 2));

  /**
   * Switches the color mode unless it is already the current one, so a repeated tap causes no
   * write, event or refresh. activity supplies the context for saving and refreshing, and owner
   * supplies the tracker.
   */
  public static final void updateColorMode(OverlaySettingActivity activity, OverlaySettingActivity owner,
      w0_2 colorModeState, int orientation, boolean isProUnlocked, ColorMode colorMode) {
    if ((ColorMode) colorModeState.getValue() == colorMode) {
      return;
    }
    colorModeState.setValue(colorMode);
    PermissionChecks.saveColorMode(activity, colorMode);
    AnalyticsTracker tracker = owner.analytics();
    String lowerCase = colorMode.name().toLowerCase(Locale.ROOT);
    // Only ORIENTATION_LANDSCAPE is reported as landscape; any other value, including undefined or
    // square, is reported as portrait.
    int orientationCode = orientation != Configuration.ORIENTATION_LANDSCAPE
        ? Configuration.ORIENTATION_PORTRAIT : Configuration.ORIENTATION_LANDSCAPE;
    tracker.track(AnalyticsEvent.settingChanged(SettingKey.COLOR_MODE, lowerCase, orientationCode, isProUnlocked));
    // Refresh runs last, after the new mode is both in state and saved.
    OverlayRefresher.refresh(activity);
  }

  /**
   * Selects a preset and forces preset color mode. It returns early only when the preset matches
   * and the mode is already PRESET. For example, with mode CUSTOM and the same preset tapped
   * again, it still rewrites the preset, switches to PRESET, logs a COLOR_MODE and a PRESET_NAME
   * event, and refreshes.
   */
  public static final void applyPreset(OverlaySettingActivity activity, OverlaySettingActivity owner,
      w0_2 presetState, w0_2 colorModeState, int orientation, boolean isProUnlocked, ColorPreset preset) {
    ColorPreset overlayPreset = (ColorPreset) presetState.getValue();
    ColorMode colorMode = ColorMode.PRESET;
    if (overlayPreset == preset && (ColorMode) colorModeState.getValue() == colorMode) {
      return;
    }
    presetState.setValue(preset);
    // apply() queues the write without blocking; the preset is stored by its enum name under
    // "overlay_color_preset".
    activity.getSharedPreferences("overlay_prefs", MODE_PRIVATE).edit().putString("overlay_color_preset", preset.name()).apply();
    // The mode event is sent only on an actual mode switch, while the preset event below is sent
    // on every call that got past the early return.
    if ((ColorMode) colorModeState.getValue() != colorMode) {
      colorModeState.setValue(colorMode);
      PermissionChecks.saveColorMode(activity, colorMode);
      AnalyticsTracker tracker = owner.analytics();
      String lowerCase = colorMode.name().toLowerCase(Locale.ROOT);
      int orientationCode = orientation == Configuration.ORIENTATION_LANDSCAPE
          ? Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT;
      tracker.track(AnalyticsEvent.settingChanged(SettingKey.COLOR_MODE, lowerCase, orientationCode, isProUnlocked));
    }
    AnalyticsTracker presetTracker = owner.analytics();
    String lowerCase2 = preset.name().toLowerCase(Locale.ROOT);
    // Same normalization as above: anything but landscape is logged as portrait.
    int presetOrientationCode = orientation == Configuration.ORIENTATION_LANDSCAPE
        ? Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT;
    presetTracker.track(AnalyticsEvent.settingChanged(SettingKey.PRESET_NAME, lowerCase2, presetOrientationCode, isProUnlocked));
    OverlayRefresher.refresh(activity);
  }

  /**
   * Stores a position for the current orientation and reports its screen zone. Portrait and
   * landscape keep separate x/y keys, so moving the overlay in one orientation leaves the other's
   * stored position untouched.
   */
  public static final void savePosition(OverlaySettingActivity activity, OverlaySettingActivity owner,
      c1_2 orientationState, w0_2 positionState, boolean isProUnlocked, OverlayPosition position) {
    Pair<String, String> keys;
    if (orientationState.g() == Configuration.ORIENTATION_LANDSCAPE) {
      keys = new Pair<>("overlay_pos_landscape_x", "overlay_pos_landscape_y");
    } else {
      keys = new Pair<>("overlay_pos_portrait_x", "overlay_pos_portrait_y");
    }
    String xKey = keys.getFirst();
    String yKey = keys.getSecond();
    // Clamping happens before the write, so the stored values are what clampPosition returns, not
    // the raw input.
    OverlayPosition clamped = PermissionChecks.clampPosition(position);
    activity.getSharedPreferences("overlay_prefs", MODE_PRIVATE).edit().putFloat(xKey, clamped.x).putFloat(yKey, clamped.y).apply();
    // setPackage limits delivery of the broadcast to receivers in this app's own package.
    Intent intent = new Intent("com.cylano.app.usage_overlay.overlay.action.POSITION_CHANGED")
        .setPackage(activity.getPackageName());
    activity.sendBroadcast(intent);
    // The state is reloaded from storage rather than set to clamped, so the screen shows what
    // loadPosition returns for this orientation.
    positionState.setValue(PermissionChecks.loadPosition(activity, orientationState.g()));
    AnalyticsTracker tracker = owner.analytics();
    OverlayPosition savedPosition = (OverlayPosition) positionState.getValue();
    int orientation = orientationState.g();
    // Boxed row and column indices, compared with equals against the (row, column) pair below.
    Integer last = 2;
    Integer middle = 1;
    Integer first = 0;
    // The screen is split into a 3x3 grid; the pair is (row, column).
    float x = savedPosition.x;
    // Example: x = 0.5 is not below one third but is below two thirds, so column is 1. A value of
    // exactly 0.33333334 already counts as the middle column.
    int column = x < 0.33333334F ? 0 : x < 0.6666667F ? 1 : 2;
    float y = savedPosition.y;
    // With y = 0.9 the row is 2, so together with column 1 the pair is (2, 1).
    Integer row = y < 0.33333334F ? 0 : y < 0.6666667F ? 1 : 2;
    Pair cell = new Pair<>(row, column);
    // (2, 1) matches no branch until BOTTOM_CENTER. A cell that matches none of the eight listed
    // pairs falls through to BOTTOM_RIGHT.
    String zone = (cell.equals(new Pair<>(first, first)) ? PositionZone.TOP_LEFT
        : cell.equals(new Pair<>(first, middle)) ? PositionZone.TOP_CENTER
        : cell.equals(new Pair<>(first, last)) ? PositionZone.TOP_RIGHT
        : cell.equals(new Pair<>(middle, first)) ? PositionZone.CENTER_LEFT
        : cell.equals(new Pair<>(middle, middle)) ? PositionZone.CENTER
        : cell.equals(new Pair<>(middle, last)) ? PositionZone.CENTER_RIGHT
        : cell.equals(new Pair<>(last, first)) ? PositionZone.BOTTOM_LEFT
        : cell.equals(new Pair<>(last, middle)) ? PositionZone.BOTTOM_CENTER : PositionZone.BOTTOM_RIGHT).value;

    // The event carries the zone name rather than raw coordinates. Its orientation comes from
    // orientationState, not from the composable's current configuration.
    Map<String, Object> params = MapsKt.createMapBuilder();
    params.put("setting_category", "position");
    params.put("setting_name", "zone");
    params.put("value", zone);
    params.put("orientation", orientation == Configuration.ORIENTATION_LANDSCAPE ? "landscape" : "portrait");
    params.put("is_pro_unlocked", n7.BooleanBoxing.toLongFlag(isProUnlocked));

    tracker.track(new AnalyticsEvent("overlay_setting_changed", MapsKt.build(params)));
  }

  /**
   * Creates the tracker on the first call and returns the same one afterwards; the three static
   * helpers reach it through their owner argument.
   */
  public final AnalyticsTracker analytics() {
    return (AnalyticsTracker) this.analyticsLazy.getValue();
  }

  /**
   * Runs the screen initializer, enables edge-to-edge drawing and then sets the Compose content.
   * The orientation captured here only labels crash reports.
   */
  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    ((ScreenInitializer) this.initializerLazy.getValue()).initialize();
    EdgeToEdge.enable(this);
    int orientation = getResources().getConfiguration().orientation;
    // Crash-report keys are set only when FeatureFlags reports telemetry enabled; with telemetry
    // off, Crashlytics gets no screen tags from here.
    if (FeatureFlags.resolve(this).telemetryEnabled) {
      FirebaseCrashlytics reporter = FirebaseCrashlytics.getInstance();
      reporter.setCustomKey("compose_screen", "overlay_settings");
      reporter.setCustomKey("screen_orientation", orientation == Configuration.ORIENTATION_LANDSCAPE ? "landscape" : "portrait");
    }
    // The same ScreenContent type, built with this activity and a changed mask, is what
    // settingsScreen passes to its restart scope.
    ScreenContent content = new ScreenContent(this, 1, (byte) 0);
    ComponentActivityKt.setContent(this, null, new t0.e_2(277626452, content, true));
  }

  /**
   * Draws one selectable row: a BUTTON_SIZE box with the selection control, a gap, the label, a
   * spacer from b1_2.a() and optional trailing content. defaults bit 8 means enabled was omitted
   * and becomes true, and bit 0x10 means trailing was omitted and becomes null.
   */
  public final void optionRow(String label, boolean selected, Function0 onClick, boolean enabled, Function2 trailing,
      s composer, int changed, int defaults) {
    Function0 clickAction = onClick;
    composer.X(2060806333);
    // Each argument owns a three-bit slot: label at bits 0-2 (4 if composer.f reports a change,
    // else 2), selected at 3-5 (32/16), onClick at 6-8 (256/128), enabled at 9-11 and trailing at
    // 12-14. The caller's changed mask is ORed in.
    int dirty = (composer.f(label) ? 4 : 2) | changed | (composer.g(selected) ? 32 : 16) | (composer.h(onClick) ? 256 : 128);
    int enabledDefault = defaults & 8;
    if (enabledDefault != 0) {
      // An omitted enabled argument sets 0xc00, which turns on bit 10, so the skip test below
      // treats that slot as unchanged without asking the composer.
      dirty |= 0xc00;
    } else if ((changed & 0xc00) == 0) {
      dirty |= composer.g(enabled) ? 2048 : 1024;
    }
    int trailingDefault = defaults & 0x10;
    int dirtyAll;
    Function2 trailingContent;
    if (trailingDefault != 0) {
      // The same applies to an omitted trailing argument: 0x6000 sets bit 13 and marks that slot
      // unchanged.
      dirtyAll = dirty | 0x6000;
      trailingContent = trailing;
    } else {
      trailingContent = trailing;
      dirtyAll = dirty | (composer.h(trailing) ? 16384 : 8192);
    }
    // 0x2493 keeps bit 0 and one bit per slot; the body is skipped only when the result is exactly
    // 9362 (0x2492), that is, bit 0 clear and every slot reporting 2. Example: a new label adds 4
    // instead of 2, bit 1 stays clear, the value is not 9362, and the row is redrawn.
    if (composer.O(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
      if (enabledDefault != 0) {
        enabled = true;
      }
      // The defaults are applied here for real; the earlier bit marking only fed the skip test.
      trailingContent = trailingDefault != 0 ? null : trailingContent;
      long textColor;
      // Text color is read from field q when enabled and from field s when disabled.
      if (enabled) {
        composer.W(1219167370);
        textColor = ((y0_2) composer.j(z0_2.a)).q;
        composer.p(false);
      } else {
        composer.W(1219232067);
        textColor = ((y0_2) composer.j(z0_2.a)).s;
        composer.p(false);
      }
      z0.j_2 modifierCompanion = z0.j_2.a;
      // The click modifier is chained only when enabled, so a disabled row ignores taps on the row
      // as well.
      z0.m_2 rowModifier = r0_2.p(e1_2.d(e1_2.b(modifierCompanion, 1.0F).c(enabled ? n_2.f(modifierCompanion, onClick) : modifierCompanion), 0.0F, 2), 0.0F, 0, 1);
      d_2 centerVertically = z0.b_2.D;
      a1_2 rowPolicy = v.z0_2.a(h_2.a, centerVertically, composer, 48);
      int compositeKey = Long.hashCode(composer.T);
      k1_2 localMap = composer.l();
      z0.m_2 materializedRow = n5.a_2.A(composer, rowModifier);
      x_2 nodeFactory = z1.f.b;
      // The node setup below is repeated for the inner box, reusing the same nodeFactory and
      // setter objects.
      composer.Z();
      if (composer.S) {
        composer.k(nodeFactory);
      } else {
        composer.j0();
      }
      z1.e_2 setMeasurePolicy = z1.f.e;
      t_2.y(setMeasurePolicy, rowPolicy, composer);
      z1.e_2 setLocalMap = z1.f.d;
      t_2.y(setLocalMap, localMap, composer);
      Integer compositeKeyValue = compositeKey;
      z1.e_2 setCompositeKey = z1.f.f;
      t_2.q(composer, compositeKeyValue, setCompositeKey);
      z1.d_2 applyLayout = z1.f.g;
      t_2.u(composer, applyLayout);
      z1.e_2 setModifier = z1.f.c;
      t_2.y(setModifier, materializedRow, composer);
      z0.m_2 boxModifier = e1_2.h(modifierCompanion, BUTTON_SIZE);
      m0_2 boxPolicy = v.l_2.d(z0.b_2.x, false);
      int boxCompositeKey = Long.hashCode(composer.T);
      k1_2 boxLocalMap = composer.l();
      z0.m_2 materializedBox = n5.a_2.A(composer, boxModifier);
      composer.Z();
      if (composer.S) {
        composer.k(nodeFactory);
      } else {
        composer.j0();
      }
      t_2.y(setMeasurePolicy, boxPolicy, composer);
      t_2.y(setLocalMap, boxLocalMap, composer);
      a1.a_2.n(boxCompositeKey, composer, setCompositeKey, composer, applyLayout);
      t_2.y(setModifier, materializedBox, composer);
      // selected's bits move from 3-5 down to 0-2; for example, a changed selected (32) becomes 4.
      // The control gets onClick only when enabled, and null otherwise.
      l2_2.a(selected, enabled ? clickAction : null, null, true, null, composer, dirtyAll >> 3 & 0xe | 0xc00, 52);
      composer.p(true);
      r0_2.e(composer, e1_2.k(modifierCompanion, SPACING));
      // The label's own slot bits (dirtyAll & 0xe) pass through, so the text sees whether label
      // changed.
      h4_2.b(label, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((q4_2) composer.j(r4_2.a)).i, composer,
          dirtyAll & 0xe, 0, 131066);
      r0_2.e(composer, b1_2.a());
      // A null trailing, including the omitted case, draws nothing. Otherwise it is invoked with
      // trailing's bits moved from 12-14 down to 0-2.
      if (trailingContent == null) {
        composer.W(47343168);
      } else {
        composer.W(-2076682783);
        trailingContent.invoke(composer, dirtyAll >> 12 & 0xe);
      }
      composer.p(false);
      composer.p(true);
    } else {
      composer.R();
    }
    // The restart object stores the resolved enabled and trailing values along with the original
    // changed and defaults masks.
    q1_2 scope = composer.r();
    if (scope != null) {
      scope.d = new OptionRowRestart(this, label, selected, onClick, enabled, trailingContent, changed, defaults);
    }
  }

  /**
   * Draws a preset sample: a 28-size swatch in the preset's background color with a "T" in its
   * text color centered on it. presetColors is read as (background, text), the same order
   * settingsScreen uses for its defaults.
   */
  public final void presetPreview(ColorPreset preset, boolean selected, s composer, int changed) {
    composer.X(1893937300);
    // The preset is compared by ordinal, selected by value, and this activity occupies the third
    // slot.
    int dirty = changed | (composer.d(preset.ordinal()) ? 4 : 2) | (composer.g(selected) ? 32 : 16) | (composer.h(this) ? 256 : 128);
    // 0x93 keeps bit 0 and one bit of each of the three slots; 146 (0x92) means none of preset,
    // selected or this activity changed.
    if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
      Pair<Integer, Integer> colors = PermissionChecks.presetColors(preset);
      int backgroundColor = colors.getFirst();
      int textColor = colors.getSecond();
      m0_2 boxPolicy = v.l_2.d(z0.b_2.t, false);
      int compositeKey = Long.hashCode(composer.T);
      k1_2 localMap = composer.l();
      z0.j_2 modifierCompanion = z0.j_2.a;
      z0.m_2 materializedBox = n5.a_2.A(composer, modifierCompanion);
      x_2 nodeFactory = z1.f.b;
      composer.Z();
      if (composer.S) {
        composer.k(nodeFactory);
      } else {
        composer.j0();
      }
      t_2.y(z1.f.e, boxPolicy, composer);
      t_2.y(z1.f.d, localMap, composer);
      t_2.q(composer, compositeKey, z1.f.f);
      t_2.u(composer, z1.f.g);
      t_2.y(z1.f.c, materializedBox, composer);
      // The swatch mask is rebuilt from parts. selected's bits stay at 3-5, 0x180 marks the
      // modifier slot settled, and this activity's bits move from 6-8 up to 9-11. The color slot
      // is left zero, so colorSwatch checks the color itself.
      colorSwatch(w_2.b(backgroundColor), selected, e1_2.h(modifierCompanion, 28), composer,
          dirty & 0x70 | 0x180 | dirty << 3 & 0x1c00);
      long textColorValue = w_2.b(textColor);
      h0_2 textStyle = ((q4_2) composer.j(r4_2.a)).n;
      z0.e_2 center = z0.b_2.x;
      h4_2.b("T", o_2.b.e(center), textColorValue, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 6, 0,
          131064);
      composer.p(true);
    } else {
      composer.R();
    }
    q1_2 scope = composer.r();
    if (scope != null) {
      scope.d = new ComposableRestart(this, preset, selected, changed);
    }
  }

  /**
   * Draws a full-width row with the label and a 34-size unselected swatch of color. As in
   * optionRow, the click modifier and the q text color apply only when enabled.
   */
  public final void colorRow(String label, long color, boolean enabled, Function0 onClick, s composer, int changed) {
    composer.X(-893824125);
    // Slots are: label 4/2, color 32/16, onClick 2048/1024 and this activity 16384/8192, on top of
    // the caller's changed bits.
    int dirty = changed | (composer.f(label) ? 4 : 2) | (composer.e(color) ? 32 : 16) | (composer.h(onClick) ? 2048 : 1024) | (composer.h(this) ? 16384 : 8192);
    if (composer.O(dirty & 1, (dirty & 0x2493) != 9362)) {
      long textColor;
      if (enabled) {
        composer.W(882895812);
        textColor = ((y0_2) composer.j(z0_2.a)).q;
        composer.p(false);
      } else {
        composer.W(882960509);
        textColor = ((y0_2) composer.j(z0_2.a)).s;
        composer.p(false);
      }
      z0.j_2 modifierCompanion = z0.j_2.a;
      z0.m_2 rowModifier = r0_2.p(e1_2.b(modifierCompanion, 1.0F).c(enabled ? n_2.f(modifierCompanion, onClick) : modifierCompanion), 0.0F, 4, 1);
      v.c_2 spaceBetween = h_2.f;
      d_2 centerVertically = z0.b_2.D;
      a1_2 rowPolicy = v.z0_2.a(spaceBetween, centerVertically, composer, 54);
      int compositeKey = Long.hashCode(composer.T);
      k1_2 localMap = composer.l();
      z0.m_2 materializedRow = n5.a_2.A(composer, rowModifier);
      x_2 nodeFactory = z1.f.b;
      composer.Z();
      if (composer.S) {
        composer.k(nodeFactory);
      } else {
        composer.j0();
      }
      z1.e_2 setMeasurePolicy = z1.f.e;
      t_2.y(setMeasurePolicy, rowPolicy, composer);
      z1.e_2 setLocalMap = z1.f.d;
      t_2.y(setLocalMap, localMap, composer);
      Integer compositeKeyValue = compositeKey;
      z1.e_2 setCompositeKey = z1.f.f;
      t_2.q(composer, compositeKeyValue, setCompositeKey);
      z1.d_2 applyLayout = z1.f.g;
      t_2.u(composer, applyLayout);
      z1.e_2 setModifier = z1.f.c;
      t_2.y(setModifier, materializedRow, composer);
      h4_2.b(label, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((q4_2) composer.j(r4_2.a)).k, composer,
          dirty & 0xe, 0, 131066);
      a1_2 innerPolicy = v.z0_2.a(h_2.g(0), centerVertically, composer, 54);
      int innerCompositeKey = Long.hashCode(composer.T);
      k1_2 innerLocalMap = composer.l();
      z0.m_2 materializedInner = n5.a_2.A(composer, modifierCompanion);
      composer.Z();
      if (composer.S) {
        composer.k(nodeFactory);
      } else {
        composer.j0();
      }
      t_2.y(setMeasurePolicy, innerPolicy, composer);
      t_2.y(setLocalMap, innerLocalMap, composer);
      a1.a_2.n(innerCompositeKey, composer, setCompositeKey, composer, applyLayout);
      t_2.y(setModifier, materializedInner, composer);
      z0.m_2 swatchModifier = e1_2.h(modifierCompanion, 34);
      // shifted & 0xe moves color's bits from slot 1 to slot 0. 0x1b0 marks the fixed false
      // selected and the modifier as settled, and shifted & 0x1c00 carries this activity's bits
      // from 12-14 down to 9-11.
      int shifted = dirty >> 3;
      colorSwatch(color, false, swatchModifier, composer, shifted & 0xe | 0x1b0 | shifted & 0x1c00);
      composer.p(true);
      composer.p(true);
    } else {
      composer.R();
    }
    q1_2 scope = composer.r();
    if (scope != null) {
      scope.d = new ColorRowRestart(this, label, color, enabled, onClick, changed);
    }
  }

  /**
   * Draws a rounded fill of color with a border. Selected swatches get a width-2 border in field
   * a, others a width-1 border in field A, and radius 10 shapes both the border and the fill.
   */
  public final void colorSwatch(long color, boolean selected, z0.m_2 modifier, s composer, int changed) {
    composer.X(2109886313);
    int dirty;
    // A slot is checked with the composer only when the caller left its bits zero, so callers
    // passing settled bits, like colorRow's 0x1b0, skip those checks.
    if ((changed & 6) == 0) {
      dirty = (composer.e(color) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composer.g(selected) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      dirty |= composer.f(modifier) ? 256 : 128;
    }
    // Same 0x93/146 test as presetPreview, here over color, selected and modifier.
    if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
      long borderColor;
      if (selected) {
        composer.W(-1223072832);
        borderColor = ((y0_2) composer.j(z0_2.a)).a;
        composer.p(false);
      } else {
        composer.W(-1223010336);
        borderColor = ((y0_2) composer.j(z0_2.a)).A;
        composer.p(false);
      }
      float borderWidth = selected ? (float) 2 : 1;
      float cornerRadius = 10;
      c0.d_2 borderShape = c0.e_2.a(cornerRadius);
      i0_2 borderBrush = new i0_2(borderColor);
      // The border is chained onto the caller's modifier first and the background after it, both
      // using the same corner radius.
      v.l_2.a(n_2.c(modifier.c(new u_2(borderWidth, borderBrush, borderShape)), color, c0.e_2.a(cornerRadius)), composer, 0);
    } else {
      composer.R();
    }
    q1_2 scope = composer.r();
    if (scope != null) {
      scope.d = new ColorSwatchRestart(this, color, selected, modifier, changed);
    }
  }

  /**
   * Builds the whole screen. Each value below is created only when composer.L() returns Composer's
   * empty sentinel, or when a listed key changed; otherwise the object read back is reused. Only
   * the orientation value and the position have keys among the settings.
   */
  public final void settingsScreen(int changed, s composer) {
    composer.X(-13221476);
    int dirty = changed | (composer.h(this) ? 4 : 2);
    // Checks bit 0 and the receiver slot; 2 means this activity is unchanged.
    if (composer.O(dirty & 1, (dirty & 3) != 2)) {
      int orientation = ((Configuration) composer.j(a2.z0_2.a)).orientation;
      boolean orientationChanged = composer.d(orientation);
      Object orientationValue = composer.L();
      Object empty = Composer.Companion.getEmpty();
      if (orientationChanged || orientationValue == empty) {
        // Normalized like the helpers, so anything but landscape becomes portrait, and it is
        // recomputed whenever the configuration's orientation changes.
        orientationValue = orientation == Configuration.ORIENTATION_LANDSCAPE
            ? Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT;
        composer.g0(orientationValue);
      }
      int initialOrientation = ((Number) orientationValue).intValue();
      Object proValue = composer.L();
      // The pro flag has no key, so it is read only when its slot is empty; a later change to the
      // unlock state does not update this value.
      if (proValue == empty) {
        proValue = PermissionChecks.isProUnlocked(this);
        composer.g0(proValue);
      }
      Boolean proUnlocked = (Boolean) proValue;
      boolean isProUnlocked = proUnlocked;
      Object orientationStateValue = composer.L();
      if (orientationStateValue == empty) {
        // Starts from the normalized orientation; OrientationSyncEffect below receives this holder
        // together with the live orientation.
        orientationStateValue = new c1_2(initialOrientation);
        composer.g0(orientationStateValue);
      }
      c1_2 orientationState = (c1_2) orientationStateValue;
      boolean orientationStateChanged = composer.d(orientationState.g());
      Object positionValue = composer.L();
      // Position is reloaded whenever orientationState's value changes, so each orientation shows
      // its own stored coordinates.
      if (orientationStateChanged || positionValue == empty) {
        positionValue = t_2.s(PermissionChecks.loadPosition(this, orientationState.g()));
        composer.g0(positionValue);
      }
      w0_2 positionState = (w0_2) positionValue;
      Object displayStyleValue = composer.L();
      if (displayStyleValue == empty) {
        displayStyleValue = t_2.s(PermissionChecks.loadDisplayStyle(this));
        composer.g0(displayStyleValue);
      }
      w0_2 displayStyleState = (w0_2) displayStyleValue;
      Object labelsVisibleValue = composer.L();
      if (labelsVisibleValue == empty) {
        labelsVisibleValue = t_2.s(getSharedPreferences("overlay_prefs", MODE_PRIVATE).getBoolean("overlay_labels_visible", true));
        composer.g0(labelsVisibleValue);
      }
      w0_2 labelsVisibleState = (w0_2) labelsVisibleValue;
      Object layoutStyleValue = composer.L();
      if (layoutStyleValue == empty) {
        layoutStyleValue = t_2.s(PermissionChecks.loadLayoutStyle(this));
        composer.g0(layoutStyleValue);
      }
      w0_2 layoutStyleState = (w0_2) layoutStyleValue;
      Object sizeLevelValue = composer.L();
      if (sizeLevelValue == empty) {
        // The stored size level is forced into 0..6, with 3 when absent; for example, a stored 9
        // becomes 6 and a stored -1 becomes 0.
        int sizeLevel = RangesKt.coerceIn(getSharedPreferences("overlay_prefs", MODE_PRIVATE).getInt("overlay_size_level", 3), 0, 6);
        c1_2 sizeLevelHolder = new c1_2(sizeLevel);
        composer.g0(sizeLevelHolder);
        sizeLevelValue = sizeLevelHolder;
      }
      c1_2 sizeLevelState = (c1_2) sizeLevelValue;
      Object opacityValue = composer.L();
      if (opacityValue == empty) {
        // Opacity is forced into 0..100, with 70 when nothing is stored.
        int opacity = RangesKt.coerceIn(getSharedPreferences("overlay_prefs", MODE_PRIVATE).getInt("overlay_background_opacity", 70), 0,
            100);
        c1_2 opacityHolder = new c1_2(opacity);
        composer.g0(opacityHolder);
        opacityValue = opacityHolder;
      }
      c1_2 opacityState = (c1_2) opacityValue;
      Object presetValue = composer.L();
      if (presetValue == empty) {
        presetValue = t_2.s(PermissionChecks.loadColorPreset(this));
        composer.g0(presetValue);
      }
      w0_2 presetState = (w0_2) presetValue;
      Object colorModeValue = composer.L();
      if (colorModeValue == empty) {
        colorModeValue = t_2.s(PermissionChecks.loadColorMode(this));
        composer.g0(colorModeValue);
      }
      w0_2 colorModeState = (w0_2) colorModeValue;
      Object customTextValue = composer.L();
      ColorPreset defaultPreset = ColorPreset.BLACK_GREEN;
      if (customTextValue == empty) {
        // Custom colors fall back to the BLACK_GREEN preset: the text default is the pair's second
        // value, and the background default (below) is its first.
        int textColor = getSharedPreferences("overlay_prefs", MODE_PRIVATE)
            .getInt("overlay_custom_text_color", PermissionChecks.presetColors(defaultPreset).getSecond());
        c1_2 textColorHolder = new c1_2(textColor);
        composer.g0(textColorHolder);
        customTextValue = textColorHolder;
      }
      c1_2 customTextColorState = (c1_2) customTextValue;
      Object customBackgroundValue = composer.L();
      if (customBackgroundValue == empty) {
        int backgroundColor = getSharedPreferences("overlay_prefs", MODE_PRIVATE)
            .getInt("overlay_custom_background_color", PermissionChecks.presetColors(defaultPreset).getFirst());
        c1_2 backgroundColorHolder = new c1_2(backgroundColor);
        composer.g0(backgroundColorHolder);
        customBackgroundValue = backgroundColorHolder;
      }
      c1_2 customBackgroundColorState = (c1_2) customBackgroundValue;
      Object dialogTargetValue = composer.L();
      if (dialogTargetValue == empty) {
        // A null target means no picker is open; the dialog block at the end checks this value.
        dialogTargetValue = t_2.s(null);
        composer.g0(dialogTargetValue);
      }
      w0_2 dialogTargetState = (w0_2) dialogTargetValue;
      Object editingColorValue = composer.L();
      if (editingColorValue == empty) {
        editingColorValue = t_2.s(null);
        composer.g0(editingColorValue);
      }
      w0_2 editingColorState = (w0_2) editingColorValue;
      Object overlayEnabledValue = composer.L();
      if (overlayEnabledValue == empty) {
        overlayEnabledValue = t_2.s(PermissionChecks.isOverlayEnabled(this));
        composer.g0(overlayEnabledValue);
      }
      w0_2 overlayEnabledState = (w0_2) overlayEnabledValue;
      Object allowMoveValue = composer.L();
      if (allowMoveValue == empty) {
        allowMoveValue = t_2.s(getSharedPreferences("overlay_prefs", MODE_PRIVATE)
            .getBoolean("overlay_allow_move_to_system_area", false));
        composer.g0(allowMoveValue);
      }
      w0_2 allowMoveToSystemAreaState = (w0_2) allowMoveValue;
      Object canDrawOverlaysValue = composer.L();
      if (canDrawOverlaysValue == empty) {
        // Both permission flags are sampled once here; PermissionResultCallback later receives
        // these two states along with overlayEnabledState.
        canDrawOverlaysValue = t_2.s(Settings.canDrawOverlays(this));
        composer.g0(canDrawOverlaysValue);
      }
      w0_2 canDrawOverlaysState = (w0_2) canDrawOverlaysValue;
      Object usageAccessValue = composer.L();
      if (usageAccessValue == empty) {
        usageAccessValue = t_2.s(OverlayPermissionChecker.hasUsageAccess(this));
        composer.g0(usageAccessValue);
      }
      w0_2 usageAccessState = (w0_2) usageAccessValue;
      Integer orientationKey = orientation;
      // Rebuilt when orientation changes, and passed with orientation as its key.
      boolean orientationEffectChanged = composer.h(this) | composer.d(orientation);
      Object orientationEffect = composer.L();
      if (orientationEffectChanged || orientationEffect == empty) {
        orientationEffect = new OrientationSyncEffect(this, orientation, orientationState, null);
        composer.g0(orientationEffect);
      }
      t_2.e((Function2) orientationEffect, orientationKey, composer);
      boolean proEffectChanged = composer.h(this);
      Object proEffect = composer.L();
      if (proEffectChanged || proEffect == empty) {
        // Gets isProUnlocked and colorModeState, and is passed with proUnlocked as its key.
        proEffect = new ColorModeSyncEffect(isProUnlocked, this, colorModeState, null);
        composer.g0(proEffect);
      }
      t_2.e((Function2) proEffect, proUnlocked, composer);
      ColorTarget dialogTarget = (ColorTarget) dialogTargetState.getValue();
      boolean dialogEffectChanged = composer.h(this);
      Object dialogEffect = composer.L();
      if (dialogEffectChanged || dialogEffect == empty) {
        // Gets the dialog target and editing color states, and is passed together with the current
        // dialogTarget.
        dialogEffect = new DialogStateEffect(this, dialogTargetState, editingColorState, 2);
        composer.g0(dialogEffect);
      }
      t_2.c(dialogTarget, (Function1) dialogEffect, composer);
      h.a_2 contract = new h.a_2(1);
      boolean callbackChanged = composer.h(this);
      Object permissionCallback = composer.L();
      if (callbackChanged || permissionCallback == empty) {
        PermissionResultCallback callback = new PermissionResultCallback(this, canDrawOverlaysState, usageAccessState,
            overlayEnabledState, 0);
        composer.g0(callback);
        permissionCallback = callback;
      }
      e.e_2 launcher = l7.a_2.L(contract, (Function1) permissionCallback, composer);
      boolean launchChanged = composer.h(launcher) | composer.h(this);
      Object launchAction = composer.L();
      if (launchChanged || launchAction == empty) {
        // Wraps the launcher, and is rebuilt whenever the launcher object changes.
        launchAction = new DisposeHandler(2, launcher, this);
        composer.g0(launchAction);
      }
      Function0 requestPermissions = (Function0) launchAction;
      boolean toggleChanged = composer.h(this) | composer.h(this) | composer.f(requestPermissions);
      Object toggleHandler = composer.L();
      if (toggleChanged || toggleHandler == empty) {
        // Gets requestPermissions and the three permission and enabled states; the result is
        // handed to the top bar as onOverlayToggle.
        OverlayToggleHandler handler = new OverlayToggleHandler(this, requestPermissions, this, canDrawOverlaysState,
            usageAccessState, overlayEnabledState);
        composer.g0(handler);
        toggleHandler = handler;
      }
      Function1 onOverlayToggle = (Function1) toggleHandler;
      Object colorGroupsValue = composer.L();
      if (colorGroupsValue == empty) {
        // The picker palette is 19 named groups, each with ten base hex strings. The first sixteen
        // also have four extra strings, while Brown, Grey and Blue Grey have none. It has no key,
        // so it is built once.
        colorGroupsValue = CollectionsKt.listOf(new ColorGroup[]{ColorPickerKt.colorGroup("Red",
            new String[]{"FFEBEE", "FFCDD2", "EF9A9A", "E57373", "EF5350", "F44336", "E53935", "D32F2F",
            "C62828", "B71C1C"}, new String[]{"FF8A80", "FF5252", "FF1744", "D50000"}),
            ColorPickerKt.colorGroup("Pink",
            new String[]{"FCE4EC", "F8BBD0", "F48FB1", "F06292", "EC407A", "E91E63", "D81B60", "C2185B",
            "AD1457", "880E4F"}, new String[]{"FF80AB", "FF4081", "F50057", "C51162"}),
            ColorPickerKt.colorGroup("Purple",
            new String[]{"F3E5F5", "E1BEE7", "CE93D8", "BA68C8", "AB47BC", "9C27B0", "8E24AA", "7B1FA2",
            "6A1B9A", "4A148C"}, new String[]{"EA80FC", "E040FB", "D500F9", "AA00FF"}),
            ColorPickerKt.colorGroup("Deep Purple",
            new String[]{"EDE7F6", "D1C4E9", "B39DDB", "9575CD", "7E57C2", "673AB7", "5E35B1", "512DA8",
            "4527A0", "311B92"}, new String[]{"B388FF", "7C4DFF", "651FFF", "6200EA"}),
            ColorPickerKt.colorGroup("Indigo",
            new String[]{"E8EAF6", "C5CAE9", "9FA8DA", "7986CB", "5C6BC0", "3F51B5", "3949AB", "303F9F",
            "283593", "1A237E"}, new String[]{"8C9EFF", "536DFE", "3D5AFE", "304FFE"}),
            ColorPickerKt.colorGroup("Blue",
            new String[]{"E3F2FD", "BBDEFB", "90CAF9", "64B5F6", "42A5F5", "2196F3", "1E88E5", "1976D2",
            "1565C0", "0D47A1"}, new String[]{"82B1FF", "448AFF", "2979FF", "2962FF"}),
            ColorPickerKt.colorGroup("Light Blue",
            new String[]{"E1F5FE", "B3E5FC", "81D4FA", "4FC3F7", "29B6F6", "03A9F4", "039BE5", "0288D1",
            "0277BD", "01579B"}, new String[]{"80D8FF", "40C4FF", "00B0FF", "0091EA"}),
            ColorPickerKt.colorGroup("Cyan",
            new String[]{"E0F7FA", "B2EBF2", "80DEEA", "4DD0E1", "26C6DA", "00BCD4", "00ACC1", "0097A7",
            "00838F", "006064"}, new String[]{"84FFFF", "18FFFF", "00E5FF", "00B8D4"}),
            ColorPickerKt.colorGroup("Teal",
            new String[]{"E0F2F1", "B2DFDB", "80CBC4", "4DB6AC", "26A69A", "009688", "00897B", "00796B",
            "00695C", "004D40"}, new String[]{"A7FFEB", "64FFDA", "1DE9B6", "00BFA5"}),
            ColorPickerKt.colorGroup("Green",
            new String[]{"E8F5E9", "C8E6C9", "A5D6A7", "81C784", "66BB6A", "4CAF50", "43A047", "388E3C",
            "2E7D32", "1B5E20"}, new String[]{"B9F6CA", "69F0AE", "00E676", "00C853"}),
            ColorPickerKt.colorGroup("Light Green",
            new String[]{"F1F8E9", "DCEDC8", "C5E1A5", "AED581", "9CCC65", "8BC34A", "7CB342", "689F38",
            "558B2F", "33691E"}, new String[]{"CCFF90", "B2FF59", "76FF03", "64DD17"}),
            ColorPickerKt.colorGroup("Lime",
            new String[]{"F9FBE7", "F0F4C3", "E6EE9C", "DCE775", "D4E157", "CDDC39", "C0CA33", "AFB42B",
            "9E9D24", "827717"}, new String[]{"F4FF81", "EEFF41", "C6FF00", "AEEA00"}),
            ColorPickerKt.colorGroup("Yellow",
            new String[]{"FFFDE7", "FFF9C4", "FFF59D", "FFF176", "FFEE58", "FFEB3B", "FDD835", "FBC02D",
            "F9A825", "F57F17"}, new String[]{"FFFF8D", "FFFF00", "FFEA00", "FFD600"}),
            ColorPickerKt.colorGroup("Amber",
            new String[]{"FFF8E1", "FFECB3", "FFE082", "FFD54F", "FFCA28", "FFC107", "FFB300", "FFA000",
            "FF8F00", "FF6F00"}, new String[]{"FFE57F", "FFD740", "FFC400", "FFAB00"}),
            ColorPickerKt.colorGroup("Orange",
            new String[]{"FFF3E0", "FFE0B2", "FFCC80", "FFB74D", "FFA726", "FF9800", "FB8C00", "F57C00",
            "EF6C00", "E65100"}, new String[]{"FFD180", "FFAB40", "FF9100", "FF6D00"}),
            ColorPickerKt.colorGroup("Deep Orange",
            new String[]{"FBE9E7", "FFCCBC", "FFAB91", "FF8A65", "FF7043", "FF5722", "F4511E", "E64A19",
            "D84315", "BF360C"}, new String[]{"FF9E80", "FF6E40", "FF3D00", "DD2C00"}),
            ColorPickerKt.colorGroup("Brown",
            new String[]{"EFEBE9", "D7CCC8", "BCAAA4", "A1887F", "8D6E63", "795548", "6D4C41", "5D4037",
            "4E342E", "3E2723"}, new String[0]),
            ColorPickerKt.colorGroup("Grey",
            new String[]{"FAFAFA", "F5F5F5", "EEEEEE", "E0E0E0", "BDBDBD", "9E9E9E", "757575", "616161",
            "424242", "212121"}, new String[0]),
            ColorPickerKt.colorGroup("Blue Grey",
            new String[]{"ECEFF1", "CFD8DC", "B0BEC5", "90A4AE", "78909C", "607D8B", "546E7A", "455A64",
            "37474F", "263238"}, new String[0])});
        composer.g0(colorGroupsValue);
      }
      List colorGroups = (List) colorGroupsValue;
      // Without Pro the overlay always uses the preset colors.
      ColorMode effectiveColorMode = isProUnlocked ? (ColorMode) colorModeState.getValue() : ColorMode.PRESET;
      ColorMode currentColorMode = (ColorMode) colorModeState.getValue();
      ColorPreset currentPreset = (ColorPreset) presetState.getValue();
      int customTextColor = customTextColorState.g();
      int customBackgroundColor = customBackgroundColorState.g();
      int currentOpacity = opacityState.g();
      boolean colorInputsChanged = composer.d(currentColorMode.ordinal()) | composer.d(currentPreset.ordinal()) | composer.d(customTextColor) | composer.d(customBackgroundColor);
      boolean styleChanged = composer.d(currentOpacity) | colorInputsChanged;
      Object styleValue = composer.L();
      if (styleChanged || styleValue == empty) {
        int modeOrdinal = ((ColorMode) colorModeState.getValue()).ordinal();
        if (modeOrdinal != 0) {
          if (modeOrdinal != 1) {
            throw new NoWhenBranchMatchedException();
          }
          styleValue = new OverlayStyle(customBackgroundColorState.g(), customTextColorState.g(), opacityState.g());
        } else {
          Pair<Integer, Integer> presetColors = PermissionChecks.presetColors((ColorPreset) presetState.getValue());
          int presetBackground = presetColors.getFirst();
          int presetText = presetColors.getSecond();
          styleValue = new OverlayStyle(presetBackground, presetText, opacityState.g());
        }
        composer.g0(styleValue);
      }
      OverlayStyle previewStyle = (OverlayStyle) styleValue;
      // The top bar gets the toggle handler and the enabled state. SettingsBody gets every state
      // holder plus effectiveColorMode, so it sees PRESET while pro is locked even if a custom
      // mode is stored.
      w2_2.a(e1_2.c, t0.k_2.c(-287278752, new TopBarContent(2, onOverlayToggle, overlayEnabledState), composer), null,
          null, null, 0, 0L, 0L, null,
          t0.k_2.c(-243200917,
          new SettingsBody(positionState, this, orientationState, this, isProUnlocked, orientation,
          allowMoveToSystemAreaState, sizeLevelState, effectiveColorMode, colorModeState, presetState,
          customTextColorState, editingColorState, dialogTargetState, customBackgroundColorState, opacityState,
          labelsVisibleState, displayStyleState, layoutStyleState), composer), composer,
          805306422, 508);
      // The picker is composed only while a target is set.
      ColorTarget activeTarget = (ColorTarget) dialogTargetState.getValue();
      if (activeTarget == null) {
        composer.W(1293552466);
        composer.p(false);
      } else {
        composer.W(1293552467);
        int targetOrdinal = activeTarget.ordinal();
        int initialColor;
        // Target ordinal 0 opens on the custom text color and ordinal 1 on the custom background
        // color; any other ordinal throws NoWhenBranchMatchedException.
        if (targetOrdinal != 0) {
          if (targetOrdinal != 1) {
            throw new NoWhenBranchMatchedException();
          }
          initialColor = customBackgroundColorState.g();
        } else {
          initialColor = customTextColorState.g();
        }
        boolean dismissChanged = composer.h(this);
        Object dismissValue = composer.L();
        if (dismissChanged || dismissValue == empty) {
          dismissValue = new ColorDialogDismiss(this, editingColorState, dialogTargetState, 0);
          composer.g0(dismissValue);
        }
        Function0 onDismiss = (Function0) dismissValue;
        boolean colorChangeChanged = composer.h(this) | composer.d(activeTarget.ordinal());
        Object colorChangeValue = composer.L();
        if (colorChangeChanged || colorChangeValue == empty) {
          // Gets the target, both custom color states and opacity, and is rebuilt when the target
          // changes.
          colorChangeValue = new ColorPreviewHandler(activeTarget, this, customTextColorState, customBackgroundColorState,
              opacityState, 1);
          composer.g0(colorChangeValue);
        }
        Function1 onColorChange = (Function1) colorChangeValue;
        // Rebuilt when orientation or target changes, because it carries orientation and
        // isProUnlocked along with the states it updates.
        boolean confirmChanged = composer.h(this) | composer.h(this) | composer.d(orientation) | composer.d(activeTarget.ordinal());
        Object confirmValue = composer.L();
        if (confirmChanged || confirmValue == empty) {
          ColorDialogConfirm confirm = new ColorDialogConfirm(activeTarget, this, this, customTextColorState,
              customBackgroundColorState, colorModeState, orientation, isProUnlocked, editingColorState,
              dialogTargetState);
          composer.g0(confirm);
          confirmValue = confirm;
        }
        ColorPickerKt.pickerDialog(activeTarget, initialColor, colorGroups, onDismiss, onColorChange,
            (Function1) confirmValue, composer, 0);
        composer.p(false);
      }
    } else {
      composer.R();
    }
    q1_2 scope = composer.r();
    if (scope != null) {
      scope.d = new ScreenContent(this, changed);
    }
  }

  /**
   * Draws a full-width card whose container color is field c when highlighted and field r
   * otherwise. The border also depends on highlighted, and content is drawn inside through
   * CardContent.
   */
  public final void settingsCard(boolean highlighted, t0.e_2 content, s composer, int changed) {
    composer.X(1533572964);
    int dirty = changed | (composer.g(highlighted) ? 4 : 2);
    // 0x13 keeps bit 0 and one bit each of the highlighted and content slots; 18 (0x12) means
    // neither changed.
    if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
      z0.m_2 cardModifier = e1_2.b(z0.j_2.a, 1.0F);
      long containerColor;
      if (highlighted) {
        composer.W(1105305420);
        containerColor = ((y0_2) composer.j(z0_2.a)).c;
        composer.p(false);
      } else {
        composer.W(1105392654);
        containerColor = ((y0_2) composer.j(z0_2.a)).r;
        composer.p(false);
      }
      c0_2 cardColors = n2_2.g(containerColor, composer);
      q.v_2 border = n7.CardStyle.cardBorder(highlighted, composer, 0);
      n2_2.c(cardModifier, null, cardColors, n7.CardStyle.cardElevation(), border, t0.k_2.c(-930184874, new CardContent(2, content), composer),
          composer, 196614, 2);
    } else {
      composer.R();
    }
    q1_2 scope = composer.r();
    if (scope != null) {
      // Here ComposableRestart takes (highlighted, content, changed, 0), a different argument set
      // from its use in presetPreview.
      scope.d = new ComposableRestart(this, highlighted, content, changed, 0);
    }
  }
}
