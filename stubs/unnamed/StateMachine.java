package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for a suspend function of two arguments run as a state machine over its continuation. */
public interface StateMachine {
    Object run(Object receiver, Object value, Continuation continuation);
}
