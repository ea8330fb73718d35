package unnamed;

/** Kotlin's Continuation under the name the code uses. */
public interface ContinuationRef extends kotlin.coroutines.Continuation<Object> {
}
