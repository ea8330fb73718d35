package unnamed;

import java.util.ArrayList;

/** Stand-in for the widget framework's emittable with children, nested at most maxDepth deep. */
public abstract class EmittableWithChildren extends Emittable {
    public final int maxDepth;
    public final ArrayList<Emittable> children = new ArrayList<>();

    public EmittableWithChildren(int maxDepth) {
        this.maxDepth = maxDepth;
    }

    /** The children, one a line. */
    public final String childrenToString() {
        StringBuilder text = new StringBuilder();
        for (Emittable child : children) {
            text.append(text.length() == 0 ? "" : ",\n").append(child);
        }
        return text.toString();
    }
}
