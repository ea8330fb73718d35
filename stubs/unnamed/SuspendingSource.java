package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for a suspend function of one argument run over its continuation. */
public interface SuspendingSource {
    Object execute(Object input, Continuation continuation);
}
