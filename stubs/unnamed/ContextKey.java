package unnamed;

/** Kotlin's coroutine context key under the name the code uses. */
public interface ContextKey extends kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element> {
}
