package unnamed;

/** Stand-in for the UI toolkit's composition-local map (LocalsMap) under the name Key. */
public class Key extends LocalsMap {
}
