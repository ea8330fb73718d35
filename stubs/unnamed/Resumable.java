package unnamed;

/** Kotlin's Continuation under the name the code uses. */
public interface Resumable extends kotlin.coroutines.Continuation<Object> {
}
