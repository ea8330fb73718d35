package unnamed;

/** Stand-in for an item a QuadValue holds. */
public class Item {
}
