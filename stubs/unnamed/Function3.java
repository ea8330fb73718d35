package unnamed;

/** Stand-in for Kotlin's function type of three arguments under the name Function3. */
public interface Function3 extends Lambda3 {
}
