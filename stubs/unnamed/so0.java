package unnamed;

/** Stand-in for Kotlin's function type of two arguments under its short name, whose method is f. */
public interface so0 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object f(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return f(first, second);
    }
}
