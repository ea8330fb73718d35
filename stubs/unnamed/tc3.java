package unnamed;

/**
 * Stand-in for a lite protocol message: an instance is mutable until j freezes it, and its
 * type makes new instances and builders through d.
 */
public abstract class tc3 {
    private boolean mutable = true;

    public final boolean m() {
        return mutable;
    }

    public final void j() {
        mutable = false;
    }

    /** 4 returns a new mutable instance of this type, 5 a new builder for it. */
    public abstract Object d(int method);

    /** True when every required field is set; a type without required fields keeps this. */
    public boolean isInitialized() {
        return true;
    }

    public static boolean c(tc3 message, boolean memoize) {
        return message.isInitialized();
    }
}
