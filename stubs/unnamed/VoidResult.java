package unnamed;

/** Stand-in for Kotlin's Unit result of the composable lambdas. */
public final class VoidResult implements c03 {
    public static final VoidResult instance = new VoidResult();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
