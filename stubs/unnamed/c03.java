package unnamed;

/** Stand-in for Kotlin's Unit result of the composable lambdas, under its short name. */
public interface c03 {
    c03 a = VoidResult.instance;
}
