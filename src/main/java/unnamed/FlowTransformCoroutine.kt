/*
 * Applies the transform to each incoming value and emits the result to the collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FlowTransformCoroutine(val transform: HeaderTransform) {
    suspend fun emitTransformed(collector: FlowCollector<Any?>, value: Any?) {
        collector.emit(transform.invoke(value))
    }
}
