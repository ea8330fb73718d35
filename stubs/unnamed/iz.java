package unnamed;

/** Kotlin's Continuation under the name the code uses. */
public interface iz extends kotlin.coroutines.Continuation<Object> {
}
