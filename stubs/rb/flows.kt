// kotlinx.coroutines' state flows under their minified names, handing on to the real ones.
package rb

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** StateFlowImpl: a MutableStateFlow. */
class p0_2<T>(private val flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow {
    /** updateState(expected, new): a null expected value sets unconditionally. */
    fun i(expected: T?, value: T): Boolean =
        if (expected == null) { flow.value = value; true } else flow.compareAndSet(expected, value)
}

/** ReadonlyStateFlow: asStateFlow(). */
class c0_2<T>(flow: StateFlow<T>) : StateFlow<T> by flow

/** StateFlowKt. */
object g0 {
    /** MutableStateFlow(value). */
    @JvmStatic
    fun <T> a(value: T): p0_2<T> = p0_2(MutableStateFlow(value))
}
