/*
 * Successful work result that carries output data and compares, hashes and prints by that data.
 */
package unnamed;

public final class SuccessResult extends WorkResult {
    public final WorkData outputData;

    public SuccessResult(WorkData outputData) {
        this.outputData = outputData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class match; null or any other type is unequal.
        if (obj == null || SuccessResult.class != obj.getClass()) {
            return false;
        }
        return this.outputData.equals(((SuccessResult) obj).outputData);
    }

    @Override
    public final int hashCode() {
        // Adds 31 times the class name's hash to the data hash, so equal outputData gives equal
        // hashes, as equals() requires.
        return this.outputData.hashCode() + (SuccessResult.class.getName().hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Success {mOutputData=" + this.outputData + '}';
    }
}
