package unnamed;

/** Stand-in for the UI toolkit's composer type; the empty slot marker is typed with it too. */
public interface Composer {
}
