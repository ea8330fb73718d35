package unnamed;

/**
 * Stand-in for Kotlin's function type of three arguments under the name the code uses: a lambda whose
 * invoke the callers call.
 */
public interface Lambda3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
