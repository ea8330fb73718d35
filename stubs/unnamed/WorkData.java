package unnamed;

import java.util.Map;

/** Stand-in for the key-value data a background work result carries; equal when the values are. */
public final class WorkData {
    public final Map values;

    public WorkData(Map values) {
        this.values = values;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WorkData && values.equals(((WorkData) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Data " + values;
    }
}
