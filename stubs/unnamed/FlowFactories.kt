// Stand-ins for the flow factory names that DelayedFlowFactory composes, over kotlinx.coroutines flows.
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow

/** A flow under the name the code uses. */
interface FlowInstance : Flow<Any?>

/** What a factory builds its flow from: the values the source emits. */
class FlowInput(val values: List<Any?>)

interface FlowFactory {
    fun create(input: FlowInput): FlowInstance
}

/** Builds a flow that emits the input's values in order. */
class SourceFlowFactory : FlowFactory {
    override fun create(input: FlowInput): FlowInstance =
        object : FlowInstance, Flow<Any?> by input.values.asFlow() {}
}

/** Waits delay milliseconds, then passes on the upstream flow. */
class DelayedFlow(val upstream: FlowInstance, val delay: Long) : FlowInstance {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        delay(delay)
        upstream.collect(collector)
    }
}
