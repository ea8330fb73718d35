package unnamed;

/** Stand-in for the sequence a suspended call keeps while it waits. */
public class h42 {
}
