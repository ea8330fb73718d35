package unnamed;

/** Stand-in for Kotlin's function type of one argument under its short name. */
public interface oo0 extends kotlin.jvm.functions.Function1<Object, Object> {
}
