package unnamed;

/**
 * Stand-in for a lite protocol message: an instance is mutable until makeImmutable freezes it,
 * and its type makes new instances and builders through dynamicMethod.
 */
public abstract class GeneratedMessageLite {
    private boolean mutable = true;

    public final boolean isMutable() {
        return mutable;
    }

    public final void makeImmutable() {
        mutable = false;
    }

    /** 4 returns a new mutable instance of this type, 5 a new builder for it. */
    public abstract Object dynamicMethod(int method);

    /** True when every required field is set; a type without required fields keeps this. */
    public boolean isInitialized() {
        return true;
    }

    public static boolean isInitialized(GeneratedMessageLite message, boolean memoize) {
        return message.isInitialized();
    }
}
