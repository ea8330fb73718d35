package unnamed;

/** Stand-in for Kotlin's function type of no argument under its short name. */
public interface do0 extends kotlin.jvm.functions.Function0<Object> {
}
