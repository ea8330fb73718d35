package unnamed;

/** Stand-in for an item an ItemContainer holds. */
public class ItemEntry {
}
