package unnamed;

/** Stand-in for Kotlin's function type of three arguments under its short name, whose method is e. */
public interface to0 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object e(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return e(first, second, third);
    }
}
