/*
 * Gives a coroutine context key whose identity comes from one ThreadLocal, with equals, hashCode
 * and toString all delegating to that ThreadLocal.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

/**
 * Key defined only by the wrapped ThreadLocal: two keys are equal when Intrinsics.areEqual accepts
 * their ThreadLocals.
 */
public final class ThreadLocalKey implements CoroutineContext.Key {

    public final ThreadLocal threadLocal;

    public ThreadLocalKey(ThreadLocal threadLocal) {
        this.threadLocal = threadLocal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadLocalKey)) {
            return false;
        }
        ThreadLocalKey threadLocalKey = (ThreadLocalKey) obj;
        // ThreadLocal keeps Object's equals, so two keys match only when they wrap the same
        // instance or both wrap null.
        if (!Intrinsics.areEqual(this.threadLocal, threadLocalKey.threadLocal)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals while threadLocal is non-null; a null threadLocal makes this call
        // throw a NullPointerException.
        return this.threadLocal.hashCode();
    }

    @Override
    public final String toString() {
        return "ThreadLocalKey(threadLocal=" + this.threadLocal + ")";
    }

}
