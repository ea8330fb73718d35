package unnamed;

/** Stand-in for a cursor over one level of a map's node path. */
public abstract class NodeCursor {
}
