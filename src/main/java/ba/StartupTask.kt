package ba

import com.cylano.app.usage_overlay.overlay.OverlayService
import ja.MetricType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** Coroutines started for an owner, chosen by which: 4 samples the overlay's figures. */
class StartupTask(
    private val owner: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val which: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (which) {
            4 -> sampleOverlay(owner as OverlayService, scope)
        }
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
