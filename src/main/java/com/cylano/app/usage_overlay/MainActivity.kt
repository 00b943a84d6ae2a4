/*
 * Hosts a Compose screen that shows the state of several permissions and the notification
 * preferences, and keeps a SettingsStore in step with the activity lifecycle. ScreenContent holds
 * the permission flags in remembered states. refreshPermissionStates re-reads them when the resume
 * counter changes and again after either system-screen launcher returns. onStart pushes the loaded
 * preferences and the default item set into the store and marks it visible, and onStop marks it
 * hidden; each store change calls refresh only when a value actually differs. A consent-request
 * flag survives recreation through the saved-instance bundle.
 */
package com.cylano.app.usage_overlay

import android.content.res.Configuration
import android.os.Bundle
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import ka.FeatureFlags
import kotlinx.coroutines.launch
import monitor.VisitLimitMonitor
import ja.PermissionChecks
import prefs.PreferenceKey
import store.DefaultSetHolder
import fa.SettingsStore
import tasks.DecorViewTask
import ui.ActivityLazyFactory
import ui.DisposeHandler
import ui.MainTopBar
import ba.OverlayPermissionChecker
import ui.OverlayScreenContent
import ui.PermissionBanner
import ui.PermissionClickHandler
import ui.PreferenceChangeHandler
import ui.SettingsActionHandler
import ba.StartupTask
import ui.StateUpdateHandler
import ui.toStoreKey
import viewmodel.SettingsViewModel

/**
 * Main activity of the app: shows the permission and settings screen built with Compose.
 */
class MainActivity : ComponentActivity() {

    /**
     * Incremented in every onResume and passed to ScreenContent as refreshKey, so each resume
     * changes the LaunchedEffect key and re-runs the permission checks.
     */
    private val resumeCount = mutableIntStateOf(0)
    /**
     * Backed by Compose state; set to true by the onResult callback after either launcher returns,
     * saved under "has_requested_consent" and restored in onCreate.
     */
    private var hasRequestedConsent by mutableStateOf(false)
    /**
     * Resolved on first access; getPrefsHolder casts its value to a nullable SettingsStore, so
     * every caller here goes through a safe call.
     */
    private val prefsHolder = lazy(ActivityLazyFactory(this, 0))
    private val stubUsageMonitor = lazy(ActivityLazyFactory(this, 1))
    /**
     * The value is cast to VisitLimitMonitor and refreshed in both onCreate and onStart.
     */
    private val stubVisitLimit = lazy(ActivityLazyFactory(this, 2))
    private val stubPreviouslyExceeded = lazy(ActivityLazyFactory(this, 3))
    /**
     * The unchecked cast lets ActivityLazyFactory serve as the factory producer that viewModels
     * expects.
     */
    @Suppress("UNCHECKED_CAST")
    private val viewModel: SettingsViewModel by viewModels(
        factoryProducer = ActivityLazyFactory(this, 4) as () -> ViewModelProvider.Factory,
    )

    /**
     * Writes fresh values into the states that ScreenContent remembered, which makes the screen
     * recompose with them. Auto-start counts as granted when it is either enabled or confirmed.
     */
    private fun refreshPermissionStates(
        activity: MainActivity,
        hasOverlay: MutableState<Boolean>,
        hasUsageStats: MutableState<Boolean>,
        hasNotification: MutableState<Boolean>,
        notificationPreferences: MutableState<Map<PreferenceKey<Any>, Any?>>,
        hasSoftKeyRemap: MutableState<Boolean>,
        hasShowOnLock: MutableState<Boolean>,
        hasAutoStart: MutableState<Boolean>,
    ) {
        hasOverlay.value = Settings.canDrawOverlays(activity)
        hasUsageStats.value = OverlayPermissionChecker.hasUsageAccess(activity)
        hasNotification.value = OverlayPermissionChecker.hasNotificationPermission(activity)
        notificationPreferences.value =
            PermissionChecks.loadNotificationPreferences(activity)
        // The store receives the same preferences with keys converted by toStoreKey; if two keys
        // convert to the same store key, mapKeys keeps the later entry.
        getPrefsHolder()?.setPreferences(
            notificationPreferences.value.mapKeys { (key, _) -> key.toStoreKey() },
        )
        hasSoftKeyRemap.value = PermissionChecks.isSoftKeyRemapEnabled(activity)
        hasShowOnLock.value = PermissionChecks.isShowOnLockEnabled(activity)
        hasAutoStart.value =
            PermissionChecks.isAutoStartEnabled(activity) ||
                PermissionChecks.isAutoStartConfirmed(activity)
    }

    /**
     * The states are seeded once from the current checks and kept by remember across
     * recompositions. After that, they change only through refreshPermissionStates and the
     * handlers that receive them.
     */
    @Composable
    @Suppress("LongMethod")
    fun ScreenContent(refreshKey: Int, onResult: () -> Unit) {
        val myApplication = application as MyApplication
        // Both values come from MyApplication's flows and feed only the bottom banner, which
        // recomposes when either flow emits.
        val consent by myApplication.consentFlow.collectAsState()
        val initialized by myApplication.initializedFlow.collectAsState()
        val hasNotification = remember { mutableStateOf(OverlayPermissionChecker.hasNotificationPermission(this)) }
        val hasOverlay =
            remember { mutableStateOf(Settings.canDrawOverlays(this)) }
        val hasUsageStats =
            remember {
                mutableStateOf(
                    OverlayPermissionChecker.hasUsageAccess(this),
                )
            }
        val notificationPreferences = remember {
            mutableStateOf<Map<PreferenceKey<Any>, Any?>>(
                PermissionChecks.loadNotificationPreferences(this),
            )
        }
        val hasSoftKeyRemap = remember { mutableStateOf(PermissionChecks.isSoftKeyRemapEnabled(this)) }
        val hasShowOnLock = remember { mutableStateOf(PermissionChecks.isShowOnLockEnabled(this)) }
        val hasAutoStart = remember {
            mutableStateOf(
                PermissionChecks.isAutoStartEnabled(this) ||
                    PermissionChecks.isAutoStartConfirmed(this),
            )
        }

        // Re-checks all permission states whenever refreshKey changes.
        LaunchedEffect(refreshKey) {
            refreshPermissionStates(
                this@MainActivity,
                hasOverlay,
                hasUsageStats,
                hasNotification,
                notificationPreferences,
                hasSoftKeyRemap,
                hasShowOnLock,
                hasAutoStart,
            )
        }
        // remember(this) keeps a single DisposeHandler per activity instance, and the effect is
        // keyed on the activity as well.
        DisposableEffect(this, remember(this) { DisposeHandler(1, this, hasNotification) })

        // The two launchers differ only in order: this one calls onResult before re-reading the
        // states, while permissionLauncher re-reads first and then calls onResult.
        val settingsLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onResult()
            refreshPermissionStates(
                this,
                hasOverlay,
                hasUsageStats,
                hasNotification,
                notificationPreferences,
                hasSoftKeyRemap,
                hasShowOnLock,
                hasAutoStart,
            )
        }
        val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            refreshPermissionStates(
                this,
                hasOverlay,
                hasUsageStats,
                hasNotification,
                notificationPreferences,
                hasSoftKeyRemap,
                hasShowOnLock,
                hasAutoStart,
            )
            onResult()
        }
        // Keyed on the launcher and the activity, so the click handlers are rebuilt only when one
        // of those changes, not on every recomposition.
        val openSettings = remember(settingsLauncher, this) {
            PermissionClickHandler(settingsLauncher, this, 0)
        }
        val requestPermission = remember(permissionLauncher, this) {
            PermissionClickHandler(permissionLauncher, this, 1)
        }
        val onSettingsAction = remember(this) { SettingsActionHandler(0, this, this) }
        val onPermissionToggle = remember(this) {
            StateUpdateHandler(this, this, hasOverlay, hasUsageStats, hasNotification, 0)
        }
        val onPreferenceChange = remember(this) {
            PreferenceChangeHandler(this, this, notificationPreferences, 0)
        }

        // The banner receives the current flag values rather than the state objects, so it
        // recomposes whenever any of them changes.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = { MainTopBar(requestPermission, openSettings) },
            bottomBar = {
                PermissionBanner(
                    onPermissionToggle,
                    openSettings,
                    onSettingsAction,
                    hasAutoStart.value,
                    consent,
                    initialized,
                    hasNotification.value,
                    hasOverlay.value,
                    hasUsageStats.value,
                )
            },
        ) { paddingValues ->
            OverlayScreenContent(
                paddingValues,
                onPreferenceChange,
                notificationPreferences.value,
                hasSoftKeyRemap.value,
                hasShowOnLock.value,
            )
        }
    }

    fun getPrefsHolder(): SettingsStore? = prefsHolder.value as SettingsStore?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no saved bundle, as on a first launch, the flag starts false.
        hasRequestedConsent = savedInstanceState?.getBoolean("has_requested_consent") ?: false
        (stubVisitLimit.value as VisitLimitMonitor).refresh()

        enableEdgeToEdge()

        // Orientation is read once at creation; any value other than landscape, including
        // undefined, is reported as "portrait".
        val orientation = resources.configuration.orientation
        // Attach the current screen and orientation to crash reports when enabled
        if (FeatureFlags.resolve(this).telemetryEnabled) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.setCustomKey("compose_screen", "main")
            crashlytics.setCustomKey("screen_orientation", if (orientation == Configuration.ORIENTATION_LANDSCAPE) "landscape" else "portrait")
        }

        setContent {
            // Reading resumeCount.intValue inside the content lambda subscribes the composition to
            // it, so each resume recomposes ScreenContent with a new refreshKey.
            ScreenContent(resumeCount.intValue) { hasRequestedConsent = true }
        }

        // Posting to the decor view defers the task to a later pass of the UI thread's message
        // queue instead of running it inside onCreate.
        window.decorView.post(DecorViewTask(3, this))
    }

    override fun onStart() {
        super.onStart()
        (stubVisitLimit.value as VisitLimitMonitor).refresh()
        // The startup task runs in lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch(block = StartupTask(this, null, 0))

        // Gives the store the current preferences on every start, using the same key conversion as
        // refreshPermissionStates.
        getPrefsHolder()?.setPreferences(
            PermissionChecks.loadNotificationPreferences(
                this,
            ).mapKeys { (key, _) -> key.toStoreKey() },
        )
        getPrefsHolder()?.let { store ->
            val items = DefaultSetHolder.defaultItems.toSet()
            // The compare and the write happen under the store's lock. refresh fires only
            // when the set actually differs, so a repeated onStart with the same defaults triggers
            // no notification.
            synchronized(store) {
                val newItems = items.toSet()
                if (store.enabledItems != newItems) {
                    store.enabledItems = newItems
                    store.refresh()
                }
            }
        }
        // The check under the lock means a repeated onStart on an already visible store calls
        // refresh only once.
        getPrefsHolder()?.let { store ->
            synchronized(store) {
                if (!store.isVisible) {
                    store.isVisible = true
                    store.refresh()
                }
            }
        }
    }

    override fun onStop() {
        // Visibility is cleared before super.onStop, and refresh runs only if the store was still
        // marked visible.
        getPrefsHolder()?.let { store ->
            synchronized(store) {
                if (store.isVisible) {
                    store.isVisible = false
                    store.refresh()
                }
            }
        }
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        resumeCount.intValue++
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before super so the flag is in the bundle that onCreate reads back after
        // recreation.
        outState.putBoolean("has_requested_consent", hasRequestedConsent)
        super.onSaveInstanceState(outState)
    }

    companion object {
        const val INITIAL_FLAG = 0
    }

}
