/*
 * Pairs a throwable with a handled flag kept as a volatile int, 1 for handled and 0 otherwise, and
 * computes that field's offset once into handledOffset.
 */
package unnamed;

public class FailedResult {

    public final Throwable exception;
    private volatile int _handled$volatile;
    public static final long handledOffset;
    static {
        try {
            handledOffset = UnsafeAccess.unsafe.objectFieldOffset(FailedResult.class.getDeclaredField("_handled$volatile"));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public FailedResult(Throwable exception, boolean handled) {
        this.exception = exception;
        this._handled$volatile = handled ? 1 : 0;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '[' + this.exception + ']';
    }

    /**
     * Throws the given throwable unchanged, checked or not, without declaring it, so the static
     * block passes reflection errors on unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

}
