package unnamed;

import java.util.Map;

/** Stand-in for the key-value data a background work result carries; equal when the values are. */
public final class u10 {
    public final Map values;

    public u10(Map values) {
        this.values = values;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof u10 && values.equals(((u10) other).values);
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
