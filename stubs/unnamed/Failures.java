package unnamed;

/** What decompiled coroutine code throws where it cannot go on. */
public final class Failures {
    /** Thrown where a call that never returns did return. */
    public static void unreachable() {
        throw new kotlin.KotlinNothingValueException();
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
