// Stand-ins for the flow factory names that DelayedFlowFactory composes, over kotlinx.coroutines flows.
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow

/** What a factory builds its flow from: the values the source emits. */
class FlowInput(val values: List<Any?>)

interface FlowFactory {
    fun create(input: FlowInput): Flow<Any?>
}

/** Builds a flow that emits the input's values in order. */
class SourceFlowFactory : FlowFactory {
    override fun create(input: FlowInput): Flow<Any?> = input.values.asFlow()
}

/** Waits delay milliseconds, then passes on the upstream flow. */
class DelayedFlow(val upstream: Flow<Any?>, val delay: Long) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        delay(delay)
        upstream.collect(collector)
    }
}
