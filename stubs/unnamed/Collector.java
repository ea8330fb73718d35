package unnamed;

/** Kotlin's flow collector under the name the code uses. */
public interface Collector extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
