package ba

import com.cylano.app.usage_overlay.MainActivity
import com.cylano.app.usage_overlay.MyApplication
import com.cylano.app.usage_overlay.overlay.OverlayService
import config.ConsentState
import consent.ConsentClient
import ja.MetricType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** Coroutines started for an owner, chosen by which: 0 gathers ads consent and starts ads, 4 samples the overlay's figures. */
class StartupTask(
    private val owner: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val which: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (which) {
            0 -> startAds(owner as MainActivity)
            4 -> sampleOverlay(owner as OverlayService, scope)
        }
    }

    /** Takes the consent the ads consent service reports, enables ads and starts them (at most once). */
    private fun startAds(activity: MainActivity) {
        val app = activity.application as MyApplication
        ConsentClient.gather(activity)
        app.consentState.value = ConsentState(
            ConsentClient.canRequestAds(activity),
            ConsentClient.isPrivacyOptionsRequired(activity),
            ConsentClient.isConsentFormAvailable(activity),
            ConsentClient.isConsentObtained(activity),
        )
        app.adsEnabled.set(true)
        app.initializeAds()
    }

    /** Samples once a second while the service's scope lives, showing each new sample. */
    private suspend fun sampleOverlay(service: OverlayService, scope: CoroutineScope) {
        val sampler = service.contentHolder
        try {
            while (scope.isActive) {
                service.currentState = sampler.sample(service, service.settingsHolder.isEnabled(MetricType.FPS))
                service.updateMetricValues(forceUpdate = false)
                delay(1000L)
            }
        } finally {
            sampler.stop()
        }
    }
}
