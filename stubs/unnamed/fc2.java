package unnamed;

/** Stand-in for the frame a suspended call keeps while it waits. */
public class fc2 {
}
