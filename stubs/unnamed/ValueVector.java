package unnamed;

/** Stand-in for the vector of values an animation moves. */
public class ValueVector {
}
