package unnamed;

/**
 * Stand-in for Kotlin's function type of one argument under the name the code uses: a lambda whose
 * invoke the callers call.
 */
public interface ChangeNotifier extends oo0 {
}
