package unnamed;

/** Kotlin's function marker under the name the code uses. */
public interface FunctionMarker extends kotlin.Function<Object> {
}
