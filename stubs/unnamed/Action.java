package unnamed;

/** Stand-in for an action: a lambda run with no argument or with the event it handles. */
public interface Action extends kotlin.jvm.functions.Function1<Object, Object> {
    default void perform() {
        invoke(null);
    }

    default void handle(Object event) {
        invoke(event);
    }
}
