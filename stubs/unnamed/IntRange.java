package unnamed;

/** Stand-in for Kotlin's stepped int range (first to last by step) under the name the pickers use. */
public final class IntRange {
    public final int first;
    public final int last;
    public final int step;

    public IntRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
