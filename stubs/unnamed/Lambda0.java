package unnamed;

/**
 * Stand-in for Kotlin's function type of no argument under the name the code uses: a lambda whose
 * invoke the callers call.
 */
public interface Lambda0 extends kotlin.jvm.functions.Function0<Object> {
}
