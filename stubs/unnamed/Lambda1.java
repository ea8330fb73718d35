package unnamed;

/**
 * Stand-in for Kotlin's function type of two arguments under the name the code uses: a lambda whose
 * invoke the callers call.
 */
public interface Lambda1 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
