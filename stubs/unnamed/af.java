package unnamed;

/** Stand-in for the type of the UI toolkit's empty-slot marker (EmptyMarker). */
public interface af {
}
