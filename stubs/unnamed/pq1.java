package unnamed;

/** Stand-in for the UI toolkit's text offset mapping, carried. */
public interface pq1 {
}
