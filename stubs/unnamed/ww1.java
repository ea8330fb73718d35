package unnamed;

/** Stand-in for the UI toolkit's composition-local map (LocalsMap), short name. */
public class ww1 extends Key {
}
