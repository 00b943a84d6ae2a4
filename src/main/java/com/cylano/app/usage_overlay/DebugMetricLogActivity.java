/*
 * Shows logged usage sessions as a list of metric bars in a Compose screen. onCreate tags crash
 * reports when telemetry is on, then installs Compose content built from ActivityContent.
 * UsageMetricsContent seeds a state holder from the lazily created SettingsStore snapshot. It
 * builds SnapshotLoadEffect and MetricsCollector with that same holder, then turns whatever
 * snapshot the holder contains into sorted start/end session bars.
 */
package com.cylano.app.usage_overlay;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ka.FeatureFlags;

import i0.w2_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import l0.q1_2;
import l0.s;
import l0.t_2;
import l0.w0_2;

import fa.SettingsStore;
import metrics.UsageEvent;
import metrics.UsageSnapshot;

import ui.ActivityContent;
import ui.EventComparator;
import ui.MetricBar;
import ui.MetricsBars;
import ui.MetricsCollector;
import ui.SnapshotLoadEffect;
import ui.ViewModelInit;

import v.e1_2;

/**
 * Debug screen that shows logged usage sessions as a list of metric bars.
 */
public final class DebugMetricLogActivity extends ComponentActivity {

    public static final int $stable;
    /**
     * Resolved on the first getValue call, which here is inside UsageMetricsContent; a null store
     * leaves the initial snapshot state holding null.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(new ViewModelInit(this, 1));
    static {
        $stable = 0;
    }

    public final void UsageMetricsContent(int $changed, s $composer) {
        $composer.X(-1607064421);

        int dirty = ($composer.h(this) ? 4 : 2) | $changed;
        if ($composer.O(dirty & 1, (dirty & 3) != 2)) {
            Object cachedState = $composer.L();
            Object empty = Composer.Companion.getEmpty();

            // The snapshot state is created only when the value read back equals Composer's empty
            // marker; a missing store or null snapshot yields a state holding null, which later
            // renders zero bars.
            if (cachedState == empty) {
                SettingsStore store = (SettingsStore) this.viewModel$delegate.getValue();
                cachedState = t_2.s(store != null ? store.snapshot() : null);
                $composer.g0(cachedState);
            }
            w0_2 snapshotState = (w0_2) cachedState;
            boolean changed = $composer.h(this);
            Object cachedEffect = $composer.L();
            // A new effect capturing the current activity and snapshotState is made whenever the
            // activity is reported changed or nothing has been stored yet.
            if (changed || cachedEffect == empty) {
                cachedEffect = new SnapshotLoadEffect(this, snapshotState, null);
                $composer.g0(cachedEffect);
            }
            Function2 loadEffect = (Function2) cachedEffect;
            Unit unit = Unit.INSTANCE;
            t_2.e(loadEffect, unit, $composer);
            boolean changedAgain = $composer.h(this);
            Object cachedCollector = $composer.L();
            if (changedAgain || cachedCollector == empty) {
                cachedCollector = new MetricsCollector(0, this, snapshotState);
                $composer.g0(cachedCollector);
            }
            t_2.c(unit, (Function1) cachedCollector, $composer);
            UsageSnapshot snapshot = (UsageSnapshot) snapshotState.getValue();
            List bars;
            // A null snapshot produces an empty bar list rather than an error.
            if (snapshot == null) {
                bars = CollectionsKt.emptyList();
            } else {
                Iterable sortedEvents = CollectionsKt.sortedWith(snapshot.events, new EventComparator(0));

                // Pair each start event with the following end event; a start left open runs until the snapshot time.
                ArrayList sessions = new ArrayList<>();
                UsageEvent openStart = null;
                for (UsageEvent event : (Iterable<UsageEvent>) sortedEvents) {
                    // Ordinal 0 opens a session and ordinal 1 closes one; any other enum constant
                    // throws NoWhenBranchMatchedException, so a new event type must be handled
                    // here.
                    int ordinal = event.type.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // An end event with no open start is ignored and produces no bar.
                        if (openStart != null) {
                            long duration = event.elapsed - openStart.elapsed;
                            // Durations come from elapsed values and negatives clamp to zero:
                            // start elapsed 1000 and end elapsed 4500 give 3500, while end elapsed
                            // 900 gives 0.
                            long clamped = duration < 0L ? 0L : duration;
                            sessions.add(new MetricBar(openStart.timestamp, clamped, Long.valueOf(event.timestamp)));
                            openStart = null;
                        }
                    } else {
                        // A second start before any end overwrites the earlier one, so the earlier
                        // start never becomes a bar.
                        openStart = event;
                    }
                }
                // The trailing open session measures capturedAt minus its start elapsed and gets a
                // null end timestamp, for example capturedAt 8000 with start elapsed 5000 gives
                // 3000.
                if (openStart != null) {
                    long duration = snapshot.capturedAt - openStart.elapsed;
                    sessions.add(new MetricBar(openStart.timestamp, duration < 0L ? 0L : duration, null));
                }
                // Sessions are collected in sorted event order, then re-sorted with a second
                // comparator before display.
                bars = CollectionsKt.sortedWith(sessions, new EventComparator(1));
            }
            w2_2.a(e1_2.c, t0.k_2.c(-1881121697, new ActivityContent(this, 2, (byte) 0), $composer), null, null, null, 0, 0L, 0L, null,
                    t0.k_2.c(-1837043862, new MetricsBars(0, bars), $composer), $composer, 805306422, 508);
        } else {
            $composer.R();
        }
        q1_2 scope = $composer.r();
        if (scope != null) {
            scope.d = new ActivityContent(this, $changed);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        int orientation = getResources().getConfiguration().orientation;
        // Crash-report keys are set only when the resolved feature flags enable telemetry; any
        // orientation other than landscape, including undefined, is reported as portrait.
        if (FeatureFlags.resolve(this).telemetryEnabled) {
            FirebaseCrashlytics log = FirebaseCrashlytics.getInstance();
            log.setCustomKey("compose_screen", "debug_metric_log");
            log.setCustomKey("screen_orientation", orientation == Configuration.ORIENTATION_LANDSCAPE ? "landscape" : "portrait");
        }
        ActivityContent registry = new ActivityContent(this, 0, (byte) 0);
        ComponentActivityKt.setContent(this, null, new t0.e_2(904280756, registry, true));
    }
}
