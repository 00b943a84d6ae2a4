/*
 * Runs a foreground service that keeps a floating metrics panel on screen and reacts to intent
 * actions that change the panel's position, style, metric set and visibility. onStartCommand sends
 * each action to a small method; START, SHOW, a missing action or any unmatched action falls
 * through to startOverlay. startOverlay checks the overlay permission, loads settings, promotes
 * the service to the foreground and launches the update coroutine. refreshMetrics and
 * updateVisibility both end in updateMetricValues, which writes currentState into the view and
 * remembers it in lastShownState. The flags screenInteractive, shouldDisplay, hasVisibleMetrics
 * and overlayVisible together decide whether the panel is attached, and the store's overlayShown
 * mirrors "attached and screen on".
 */
package com.cylano.app.usage_overlay.overlay

import a2.DelayedStarter
import a2.PeriodicUpdater
import android.app.ForegroundServiceStartNotAllowedException
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager
import android.os.SystemClock
import android.provider.Settings
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import ba.OverlayPermissionChecker
import ba.StartupTask
import com.cylano.app.usage_overlay.R
import fa.SettingsStore
import ha.DataState
import ja.MetricType
import ja.OverlayHelpers
import ja.OverlayReceiver
import ja.OverlayStyle
import ja.OverlayView
import ja.OverlayWindowHolder
import ja.PermissionChecks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class OverlayService : Service() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * SupervisorJob stops one failing child from cancelling the scope. Main.immediate runs
     * launched work on the main thread, the same thread as the Handler below. onDestroy cancels
     * the scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    val handler = Handler(Looper.getMainLooper())

    /**
     * startOverlay launches a new job only when this is null or inactive, so repeated starts never
     * run two update coroutines at once.
     */
    var updateJob: Job? = null
    /**
     * Snapshot last written into the view. When it is null, the next updateMetricValues takes the
     * full-refresh path. hideOverlay clears it so a re-attached panel is fully repainted.
     */
    var lastShownState: DataState? = null
    var currentState = DataState()
    /**
     * While this is non-null it overrides the stored style in applyTextColor. CLEAR_PREVIEW_STYLE
     * sets it back to null.
     */
    var previewStyle: OverlayStyle? = null
    /**
     * These registration flags make onDestroy unregister each receiver at most once.
     */
    var receiverRegistered = false
    var foregroundStarted = false
    var screenReceiverRegistered = false
    /**
     * onCreate overwrites this starting value with PowerManager.isInteractive.
     */
    var screenInteractive = true
    /**
     * refreshMetrics sets this. When it is false, updateVisibility always hides the panel.
     */
    var hasVisibleMetrics = false
    /**
     * Comes from isAutoHideEnabled. When true, updateVisibility attaches the probe window and
     * hides the panel while overlayVisible is true.
     */
    var shouldDisplay = false
    /**
     * Holds the last windowHolder.isFullscreen() result. It is forced to false whenever the probe
     * window is not in use.
     */
    var overlayVisible = false

    /**
     * Every write below runs under synchronized(store) and calls refresh() only when the value
     * actually changes.
     */
    val notifier: SettingsStore? by lazy { SettingsStore(this) }

    val windowHolder: OverlayWindowHolder by lazy { OverlayWindowHolder(this) }
    val overlayView: OverlayView by lazy { OverlayView(this) }
    val powerManager: PowerManager by lazy { getSystemService(POWER_SERVICE) as PowerManager }
    val settingsHolder: PrefsHolder by lazy { PrefsHolder(this) }
    val contentHolder: ContentHolder by lazy { ContentHolder() }

    /**
     * Both receivers are the same type, told apart by the second argument: 0 is registered for
     * this service's own actions, 1 for screen on/off.
     */
    val actionReceiver = OverlayReceiver(this, 0)
    val screenReceiver = OverlayReceiver(this, 1)

    /**
     * Posted 3000 ms after onCreate. It is removed when foreground promotion succeeds, on STOP and
     * in onDestroy.
     */
    val delayedStarter = DelayedStarter(7, this)
    /**
     * updateVisibility reposts this every time it runs while the probe window is active, always
     * removing the pending copy first.
     */
    val periodicUpdater = PeriodicUpdater(10, this)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        SystemClock.elapsedRealtime()
        // The interactive state is read before the first refresh, so the store starts with the
        // real screen state.
        screenInteractive = powerManager.isInteractive
        refreshScreenState()
        notifier?.setInteractive(screenInteractive)

        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val channel = NotificationChannel(
            "perf_overlay_service",
            getString(R.string.overlay_notification_channel_name),
            NotificationManager.IMPORTANCE_LOW,
        ).apply {
            description = getString(R.string.overlay_notification_channel_description)
            setShowBadge(false)
            enableVibration(false)
            setSound(null, null)
        }
        // Creating a channel whose id already exists only updates its name and description, so
        // repeated onCreate calls do not duplicate it.
        manager.createNotificationChannel(channel)

        val filter = IntentFilter().apply {
            addAction("com.cylano.app.usage_overlay.overlay.action.SHOW")
            addAction("com.cylano.app.usage_overlay.overlay.action.HIDE")
            addAction("com.cylano.app.usage_overlay.overlay.action.STOP")
            addAction("com.cylano.app.usage_overlay.overlay.action.POSITION_CHANGED")
            addAction("com.cylano.app.usage_overlay.overlay.action.METRICS_CHANGED")
            addAction("com.cylano.app.usage_overlay.overlay.action.PREVIEW_STYLE")
            addAction("com.cylano.app.usage_overlay.overlay.action.CLEAR_PREVIEW_STYLE")
            addAction("com.cylano.app.usage_overlay.overlay.action.BEHAVIOR_CHANGED")
        }

        // From API 33, a runtime receiver needs an export flag. NOT_EXPORTED limits these custom
        // actions to senders inside this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                actionReceiver,
                filter,
                Context.RECEIVER_NOT_EXPORTED,
            )
        } else {
            registerReceiver(
                actionReceiver,
                filter,
            )
        }
        receiverRegistered = true

        val screenFilter = IntentFilter(Intent.ACTION_SCREEN_ON).apply { addAction(Intent.ACTION_SCREEN_OFF) }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Screen on/off are system broadcasts. This branch only supplies the flag API 33
            // requires.
            registerReceiver(screenReceiver, screenFilter, Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(screenReceiver, screenFilter)
        }
        screenReceiverRegistered  = true

        handler.postDelayed(delayedStarter, 3000L)
    }

    /**
     * Order matters here. Pending runnables are removed first so no callback can re-attach a
     * window after teardown. The probe window is then marked closed and the store is cleared.
     * After that, coroutines are cancelled and the panel is detached, and finally the receivers
     * and the foreground notification are released.
     */
    override fun onDestroy() {
        handler.removeCallbacks(delayedStarter)
        handler.removeCallbacks(periodicUpdater)
        overlayVisible = false
        val holder = windowHolder
        if (holder.attached) {
            runCatching { holder.windowManager.removeView(holder.view) }
            holder.attached = false
        }
        val closingHolder = windowHolder
        // With closed set, updateVisibility never adds the probe window again, even if a late
        // callback reaches it.
        closingHolder.closed = true
        if (closingHolder.attached) {
            runCatching { closingHolder.windowManager.removeView(closingHolder.view) }
            closingHolder.attached = false
        }
        // An empty set tells the store that no metric is active any more.
        notifier?.setEnabledMetrics(emptySet())
        notifier?.let { store ->
            synchronized(store) {
                if (store.overlayShown) {
                    store.overlayShown = false
                    store.refresh()
                }
            }
        }
        updateJob?.cancel()
        // Cancelling the scope also cancels updateJob and any other child launched in it.
        scope.cancel()
        hideOverlay()
        if (receiverRegistered) {
            runCatching { unregisterReceiver(actionReceiver) }
            receiverRegistered = false
        }
        if (screenReceiverRegistered ) {
            runCatching { unregisterReceiver(screenReceiver) }
            screenReceiverRegistered  = false
        }
        if (foregroundStarted) {
            // STOP_FOREGROUND_REMOVE also removes the ongoing notification. A STOP action clears
            // foregroundStarted first, so this call is skipped in that case.
            stopForeground(STOP_FOREGROUND_REMOVE)
        }
        super.onDestroy()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyWindowFlags()
    }

    /**
     * For a sticky service restarted by the system, intent is null and the call goes straight to
     * startOverlay.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "com.cylano.app.usage_overlay.overlay.action.STOP" -> {
                handler.removeCallbacks(delayedStarter)
                // STOP marks the service as not running and leaves the foreground state before
                // stopSelf. onDestroy then does the remaining teardown.
                PermissionChecks.setServiceRunning(this, false)
                if (foregroundStarted) {
                    foregroundStarted = false
                    stopForeground(STOP_FOREGROUND_REMOVE)
                }
                stopSelf()
                return START_STICKY
            }
            "com.cylano.app.usage_overlay.overlay.action.HIDE" -> {
                hideOverlay()
                return START_STICKY
            }
            "com.cylano.app.usage_overlay.overlay.action.POSITION_CHANGED" -> {
                applyWindowFlags()
                return START_STICKY
            }
            "com.cylano.app.usage_overlay.overlay.action.METRICS_CHANGED" -> {
                refreshMetrics()
                // forceUpdate makes every value be rewritten, because rows may have been rebuilt
                // by setMetrics.
                updateMetricValues(forceUpdate = true)
                return START_STICKY
            }
            "com.cylano.app.usage_overlay.overlay.action.BEHAVIOR_CHANGED" -> {
                refreshScreenState()
                updateVisibility(forceUpdate = true)
                return START_STICKY
            }
            "com.cylano.app.usage_overlay.overlay.action.PREVIEW_STYLE" -> {
                // The action matched a non-null string, so intent cannot be null on this branch.
                previewStyle = OverlayHelpers.readPreviewStyle(intent!!)
                applyTextColor()
                return START_STICKY
            }
            "com.cylano.app.usage_overlay.overlay.action.CLEAR_PREVIEW_STYLE" -> {
                previewStyle = null
                applyTextColor()
                return START_STICKY
            }
            "com.cylano.app.usage_overlay.overlay.action.START",
            "com.cylano.app.usage_overlay.overlay.action.SHOW",
            null -> {}
        }

        startOverlay()
        return START_STICKY
    }

    /**
     * Flags are rewritten, and the live window updated, only when the move-to-system-area
     * preference changed. Placement is recomputed on every call from the position stored for the
     * current orientation, which is why onConfigurationChanged calls this.
     */
    fun applyWindowFlags() {
        val position = PermissionChecks.loadPosition(this, resources.configuration.orientation)
        val prefs = getSharedPreferences("overlay_prefs", MODE_PRIVATE)
        val allowMove = prefs.getBoolean("overlay_allow_move_to_system_area", false)

        val view = overlayView
        if (view.allowMoveToSystemArea != allowMove) {
            view.allowMoveToSystemArea = allowMove
            // 0x118: layout in screen, not touchable, not focusable; 512 lifts the layout limits
            view.layoutParams.flags = (if (view.allowMoveToSystemArea) 512 else 0) or 0x118
            if (view.attached) {
                val container = view.container
                if (container != null) {
                    // runCatching absorbs a failure if the window manager no longer holds the
                    // container.
                    runCatching { view.windowManager.updateViewLayout(container, view.layoutParams) }
                }
            }
        }
        val placedView = overlayView
        placedView.placement = PermissionChecks.resolvePlacement(position)
        if (placedView.container != null) {
            placedView.updateLayout()
        }
    }

    /**
     * Opacity is clamped before comparing, so a stored 130 becomes 100 and -5 becomes 0. The view
     * is restyled, and every row recoloured, only when the normalized style or opacity differs
     * from what the view already has.
     */
    fun applyTextColor() {
        val view = overlayView
        val style = previewStyle ?: PermissionChecks.loadStyle(this)
        val opacity = style.opacityPercent.coerceIn(0, 100)
        val normalizedStyle = OverlayStyle(style.background, style.textColor, opacity)
        if (view.style != normalizedStyle || view.opacity != opacity) {
            view.style = normalizedStyle
            view.opacity = opacity
            val container = view.container
            if (container != null) {
                view.applyStyle(container)
            }
            val textColor = view.style.textColor
            for (row in view.metricRows.values) {
                row.label.setTextColor(textColor)
                row.value.setTextColor(textColor)
            }
        }
    }

    fun refreshMetrics() {
        // Enabled metrics are ordered with single == true first (a null single counts as false),
        // then by enum ordinal. Example: if MEM is single and CPU is not, MEM comes first even
        // when CPU has the lower ordinal.
        val enabledMetrics = PermissionChecks.loadMetricConfigs(this).entries
            .filter { it.value.enabled }
            .sortedWith(
                compareBy(
                    { if (it.value.single == true) 0 else 1 },
                    { it.key.ordinal },
                ),
            )
            .map { it.key }
        hasVisibleMetrics = enabledMetrics.isNotEmpty()

        val enabledMetricSet = enabledMetrics
            .map(OverlayHelpers::metricId)
            .toSet()
        notifier?.setEnabledMetrics(enabledMetricSet)
        // The store receives the configs of all metrics, enabled or not, keyed by metric id.
        notifier?.setMetricSettings(PermissionChecks.loadMetricConfigs(this).mapKeys { OverlayHelpers.metricId(it.key) })

        val sizeView = overlayView
        // The level defaults to 3 and is clamped to 0..6 before conversion. The resulting scale is
        // then floored at 0.1.
        var scale = PermissionChecks.sizeScale(getSharedPreferences("overlay_prefs", MODE_PRIVATE).getInt("overlay_size_level", 3).coerceIn(0, 6))
        if (scale < 0.1f) {
            scale = 0.1f
        }
        // Text sizes follow the scale: labels at 8 sp times scale, values at 16 sp times scale.
        // For example, a scale of 1.5 gives 12 sp labels and 24 sp values. Nothing is recomputed
        // when the scale is unchanged.
        if (sizeView.scale != scale) {
            sizeView.scale = scale
            val container = sizeView.container
            if (container != null) {
                sizeView.applyStyle(container)
                for (row in sizeView.metricRows.values) {
                    val padding = sizeView.dp(4)
                    row.container.setPadding(padding, 0, padding, 0)
                    row.label.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeView.scale * 8.0f)
                    row.value.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeView.scale * 16.0f)
                }
                sizeView.updateLayout()
            }
        }

        // The store is refreshed only when the indicator setting differs. The view always receives
        // the latest value.
        val indicator = PermissionChecks.loadRecordingIndicator(this)
        notifier?.let { store ->
            synchronized(store) {
                if (store.recordingIndicator != indicator) {
                    store.recordingIndicator = indicator
                    store.refresh()
                }
            }
        }
        overlayView.recordingIndicator = indicator

        val displayOptions = PermissionChecks.loadDisplayOptions(this)
        overlayView.displayOptions = displayOptions

        val labelsView = overlayView
        val labelsVisible = getSharedPreferences("overlay_prefs", MODE_PRIVATE).getBoolean("overlay_labels_visible", true)
        // Label visibility is only toggled when the preference changed. Layout is recomputed only
        // if a container exists.
        if (labelsView.labelsVisible != labelsVisible) {
            labelsView.labelsVisible = labelsVisible
            for (row in labelsView.metricRows.values) {
                row.label.visibility = if (labelsVisible) View.VISIBLE else View.GONE
            }
            if (labelsView.container != null) {
                labelsView.updateLayout()
            }
        }

        applyTextColor()
        // With no enabled metric, rows are cleared and updateVisibility hides the panel because
        // hasVisibleMetrics is false. The forced repaint is skipped because nothing is shown.
        if (!hasVisibleMetrics) {
            overlayView.setMetrics(emptyList())
            updateVisibility(forceUpdate = false)
            return
        }
        overlayView.setMetrics(enabledMetrics)
        updateVisibility(forceUpdate = true)
    }

    fun startOverlay() {
        // Without the draw-over-apps permission, the service marks itself stopped and ends before
        // touching any window.
        if (!Settings.canDrawOverlays(this)) {
            PermissionChecks.setServiceRunning(this, false)
            stopSelf()
            return
        }

        refreshScreenState()
        applyWindowFlags()
        // refreshMetrics runs before promotion, so buildNotification reads overlayView.attached
        // after updateVisibility has already attached or hidden the panel.
        refreshMetrics()

        // If the system refused the foreground start, the service stops instead of running in the
        // background.
        if (!promoteToForeground()) {
            stopSelf()
            return
        }

        val job = updateJob
        if (job == null || !job.isActive) {
            updateJob = scope.launch(block = StartupTask(this, null, 4))
        }

        PermissionChecks.setServiceRunning(this, true)
    }

    /**
     * Detaches the panel, then resets lastShownState so the next show does a full repaint. The
     * store's overlayShown becomes attached-and-interactive, which is false once the removal ran.
     * The notification is then rebuilt for the hidden state.
     */
    fun hideOverlay() {
        val view = overlayView
        if (view.attached) {
            val container = view.container
            if (container != null) {
                runCatching { view.windowManager.removeView(container) }
                view.attached = false
            }
        }
        lastShownState = null
        notifier?.let { store ->
            val visible = overlayView.attached && screenInteractive
            synchronized(store) {
                if (store.overlayShown != visible) {
                    store.overlayShown = visible
                    store.refresh()
                }
            }
        }
        updateNotification()
    }

    fun refreshScreenState() {
        // Only shouldDisplay and the display options are reloaded here. screenInteractive is left
        // unchanged.
        shouldDisplay = PermissionChecks.isAutoHideEnabled(this)
        overlayView.displayOptions = PermissionChecks.loadDisplayOptions(this)
    }

    /**
     * Does nothing while the panel is detached or the screen is off. With forceUpdate false and an
     * earlier snapshot, it writes only what changed: CPU, memory and storage one by one, and the
     * six detail fields as one updateDetails call if any of them differs. Example: if only
     * batteryLevel changed, a single updateDetails call runs.
     */
    fun updateMetricValues(forceUpdate: Boolean) {
        if (!overlayView.attached || !screenInteractive) return

        val cachedLastShownState = lastShownState
        if (!forceUpdate && cachedLastShownState != null) {
            if (cachedLastShownState.cpuUsage != currentState.cpuUsage) {
                overlayView.setCpuUsage(currentState.cpuUsage)
            }
            if (cachedLastShownState.memoryUsage != currentState.memoryUsage) {
                val view = overlayView
                val memoryUsage = currentState.memoryUsage
                // valueViews are only written once the container exists, because rows are built
                // with it.
                if (view.container != null) {
                    view.valueViews[MetricType.MEM]?.text = view.formatValue(memoryUsage)
                }
            }
            if (cachedLastShownState.storageUsage != currentState.storageUsage) {
                val view = overlayView
                val storageUsage = currentState.storageUsage
                if (view.container != null) {
                    view.valueViews[MetricType.STR]?.text = view.formatValue(storageUsage)
                }
            }
            val changed = cachedLastShownState.batteryLevel != currentState.batteryLevel ||
                cachedLastShownState.temperature != currentState.temperature ||
                cachedLastShownState.downloadRate != currentState.downloadRate ||
                cachedLastShownState.uploadRate != currentState.uploadRate ||
                cachedLastShownState.frameRate != currentState.frameRate ||
                cachedLastShownState.charging != currentState.charging
            if (changed) {
                val state = currentState
                overlayView.updateDetails(
                    state.batteryLevel,
                    state.temperature,
                    state.downloadRate,
                    state.uploadRate,
                    state.frameRate,
                    state.charging,
                )
            }
            // The snapshot is stored even when nothing differed, so later comparisons run against
            // what is on screen.
            lastShownState = currentState
            return
        }

        // This is the full path, taken on forceUpdate or when no snapshot exists. Every field is
        // written unconditionally.
        val view = overlayView
        val cachedCurrentState = currentState
        view.setCpuUsage(cachedCurrentState.cpuUsage)
        if (view.container != null) {
            view.valueViews[MetricType.MEM]?.text = view.formatValue(cachedCurrentState.memoryUsage)
        }
        if (view.container != null) {
            view.valueViews[MetricType.STR]?.text = view.formatValue(cachedCurrentState.storageUsage)
        }
        view.updateDetails(
            cachedCurrentState.batteryLevel,
            cachedCurrentState.temperature,
            cachedCurrentState.downloadRate,
            cachedCurrentState.uploadRate,
            cachedCurrentState.frameRate,
            cachedCurrentState.charging,
        )
        lastShownState = currentState
    }

    /**
     * FGS 승격(빌드된 알림) + 포그라운드 권한 체크를 한 곳에서 처리한다.
     * @return 승격 성공 여부. false면 호출부가 즉시 중단해야 한다.
     */
    fun promoteToForeground(): Boolean {
        val notification = OverlayHelpers.buildNotification(this, overlayView.attached)
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // On API 34 and later, a foreground service type must be passed; special-use is
                // the type declared here.
                ServiceCompat.startForeground(this, 10001, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE)
            } else {
                startForeground(10001, notification)
            }
        } catch (error: RuntimeException) {
            // From API 31, starting a foreground service while the app is in the background can
            // throw this exception, so it is reported as a failure. Any other RuntimeException is
            // rethrown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                error is ForegroundServiceStartNotAllowedException
            ) {
                Log.w("OverlayService", "Foreground start was denied. Stopping overlay service safely.", error)
                return false
            }
            throw error
        }
        foregroundStarted = true
        // Once the service is in the foreground, the delayedStarter still pending from onCreate is
        // no longer run.
        handler.removeCallbacks(delayedStarter)
        return true
    }

    fun updateNotification() {
        // && binds tighter than ||, so the update is skipped when the service is not in the
        // foreground, or when the notification permission is missing on API 33 and later.
        if (!foregroundStarted || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !OverlayPermissionChecker.hasNotificationPermission(this)) return
        val notification = OverlayHelpers.buildNotification(this, overlayView.attached)
        try {
            NotificationManagerCompat.from(this).notify(10001, notification)
        } catch (error: SecurityException) {
            Log.w("OverlayService", "Notification update skipped due to SecurityException.", error)
        }
    }

    /**
     * Works in two stages. First it attaches or removes the 1px probe window and samples
     * overlayVisible from it. Then it decides whether the panel itself is shown, and on a forced
     * call repaints its values.
     */
    fun updateVisibility(forceUpdate: Boolean) {
        if (screenInteractive && shouldDisplay) {
            if (!windowHolder.attached) {
                val holder = windowHolder
                // closed is set in onDestroy, so the probe window is never re-added after
                // teardown. attached is set only if addView did not throw.
                if (!holder.closed && !holder.attached) {
                    runCatching {
                        // 1px-wide, full-height, untouchable probe window
                        val params = WindowManager.LayoutParams(1, -1, 2038, 65816, -3)
                        params.gravity = Gravity.TOP or Gravity.START
                        params.x = 0
                        params.y = 0
                        params.alpha = 0.8f
                        holder.windowManager.addView(holder.view, params)
                        holder.attached = true
                    }
                }
            }
            overlayVisible = windowHolder.isFullscreen()
            // Removing before posting keeps exactly one periodicUpdater pending, scheduled 1000 ms
            // ahead.
            handler.removeCallbacks(periodicUpdater)
            handler.postDelayed(periodicUpdater, 1000L)
        } else {
            handler.removeCallbacks(periodicUpdater)
            overlayVisible = false
            val holder = windowHolder
            if (holder.attached) {
                runCatching { holder.windowManager.removeView(holder.view) }
                holder.attached = false
            }
        }
        // The panel is hidden when no metric is enabled, when the screen is off, or when auto-hide
        // is on and the probe window reports fullscreen. With auto-hide off, overlayVisible is
        // false, so only the first two conditions apply.
        if (!hasVisibleMetrics || !screenInteractive || (shouldDisplay && overlayVisible)) {
            hideOverlay()
            return
        }
        val view = overlayView
        if (!view.attached) {
            // Layout is computed before addView so the params are sized. It runs again after
            // attaching because updateLayout may depend on attached being true.
            val layout = view.createContainer()
            view.updateLayout()
            runCatching {
                view.windowManager.addView(layout, view.layoutParams)
                view.attached = true
                view.updateLayout()
            }
        }
        applyTextColor()
        notifier?.let { store ->
            val visible = overlayView.attached && screenInteractive
            synchronized(store) {
                if (store.overlayShown != visible) {
                    store.overlayShown = visible
                    store.refresh()
                }
            }
        }
        updateNotification()
        // Only forced calls repaint the values here. Unforced calls leave repaint to the update
        // loop.
        if (forceUpdate) {
            updateMetricValues(forceUpdate = true)
        }
    }
}
