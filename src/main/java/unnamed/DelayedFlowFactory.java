/*
 * Wraps another flow factory so that each flow it creates is passed through a DelayedFlow with a
 * fixed delay. Equality and hash combine the upstream factory and the delay, so two wrappers match
 * only when both agree.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class DelayedFlowFactory implements FlowFactory {
    public final FlowFactory upstream;
    public final long delay;
    
    public DelayedFlowFactory(SourceFlowFactory upstream, long delay) {
        this.upstream = upstream;
        this.delay = delay;
    }
    
    @Override
    public Flow<Object> create(FlowInput input) {
        Flow<Object> upstreamFlow = upstream.create(input);
        
        return new DelayedFlow(upstreamFlow, delay);
    }
    
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DelayedFlowFactory)) return false;
        DelayedFlowFactory that = (DelayedFlowFactory) other;
        return that.delay == delay && Intrinsics.areEqual(that.upstream, upstream);
    }
    
    @Override
    public int hashCode() {
        // Combines both fields that equals compares, keeping hashCode consistent with equals.
        return 31 * upstream.hashCode() + Long.hashCode(delay);
    }
}
