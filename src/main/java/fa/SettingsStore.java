package fa;

import android.content.Context;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import metrics.UsageEvent;
import metrics.UsageSnapshot;

/**
 * The overlay's live state, one per application: every SettingsStore made from the same
 * application shares it. It logs a session start when the overlay becomes shown on an interactive
 * screen and a session end when that stops, and tells its listeners after each change.
 */
public final class SettingsStore {
    private static State shared;

    private static final class State {
        final Context app;
        boolean interactive = true;
        boolean overlayShown;
        boolean sessionOpen;
        Boolean recordingIndicator = false;
        Set<String> enabledMetrics = Collections.emptySet();
        Map<String, ?> metricSettings = Collections.emptyMap();
        Map<String, ?> preferences = Collections.emptyMap();
        Set<String> enabledItems = Collections.emptySet();
        boolean visible;
        final List<UsageEvent> events = new ArrayList<>();
        final List<Runnable> listeners = new CopyOnWriteArrayList<>();

        State(Context app) {
            this.app = app;
        }
    }

    private final State state;

    public SettingsStore(Context context) {
        Context app = context.getApplicationContext();
        synchronized (SettingsStore.class) {
            if (shared == null || shared.app != app) {
                shared = new State(app);
            }
            state = shared;
        }
    }

    public void setInteractive(boolean interactive) {
        synchronized (state) {
            state.interactive = interactive;
        }
        refresh();
    }

    public void setEnabledMetrics(Set<String> metrics) {
        synchronized (state) {
            state.enabledMetrics = metrics;
        }
    }

    public void setMetricSettings(Map<String, ?> settings) {
        synchronized (state) {
            state.metricSettings = settings;
        }
    }

    /** The main screen's preferences, by key. */
    public void setPreferences(Map<String, ?> preferences) {
        synchronized (state) {
            state.preferences = preferences;
        }
    }

    public Map<String, ?> getPreferences() {
        return state.preferences;
    }

    /** The metric ids the main screen offers by default. */
    public Set<String> getEnabledItems() {
        return state.enabledItems;
    }

    public void setEnabledItems(Set<String> items) {
        state.enabledItems = items;
    }

    /** Whether the main screen is started. */
    public boolean isVisible() {
        return state.visible;
    }

    public void setVisible(boolean visible) {
        state.visible = visible;
    }

    public boolean getOverlayShown() {
        return state.overlayShown;
    }

    public void setOverlayShown(boolean shown) {
        state.overlayShown = shown;
    }

    public Boolean getRecordingIndicator() {
        return state.recordingIndicator;
    }

    public void setRecordingIndicator(Boolean indicator) {
        state.recordingIndicator = indicator;
    }

    /** Publishes the current state: logs a session edge if one happened, then tells the listeners. */
    public void refresh() {
        synchronized (state) {
            boolean open = state.overlayShown && state.interactive;
            if (open != state.sessionOpen) {
                state.sessionOpen = open;
                state.events.add(new UsageEvent(open ? UsageEvent.Type.SESSION_START : UsageEvent.Type.SESSION_END,
                        SystemClock.elapsedRealtime(), System.currentTimeMillis()));
            }
        }
        for (Runnable listener : state.listeners) {
            listener.run();
        }
    }

    public UsageSnapshot snapshot() {
        synchronized (state) {
            return new UsageSnapshot(new ArrayList<>(state.events), SystemClock.elapsedRealtime());
        }
    }

    public void addListener(Runnable listener) {
        state.listeners.add(listener);
    }

    public void removeListener(Runnable listener) {
        state.listeners.remove(listener);
    }
}
