package unnamed;

/** Stand-in: the vector path command base under another name. */
public abstract class PathSegment extends PathOperation {
    public PathSegment(int defaults) {
        super(defaults);
    }
}
