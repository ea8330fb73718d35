/*
 * Wraps a Class so that equality and hashing follow the wrapped class, and its string form says
 * that Kotlin reflection is not available.
 */
package unnamed;

public final class ClassReferenceWrapper implements ClassHolder {
    public final Class wrappedClass;

    public ClassReferenceWrapper(Class wrappedClass) {
        this.wrappedClass = wrappedClass;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ClassReferenceWrapper) {
            Class otherClass = ((ClassReferenceWrapper) other).wrappedClass;
            if (this.wrappedClass.equals(otherClass)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.wrappedClass.hashCode();
    }

    @Override
    public final String toString() {
        return this.wrappedClass.toString() + " (Kotlin reflection is not available)";
    }
}
