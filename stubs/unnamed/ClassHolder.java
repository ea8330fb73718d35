package unnamed;

/** Stand-in for the marker of a type that stands for a Java class. */
public interface ClassHolder {
}
