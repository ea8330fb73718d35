package unnamed;

/** Stand-in for the UI toolkit's writable state, short name (its members come with the toolkit). */
public interface vk1 {
}
