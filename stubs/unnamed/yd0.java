package unnamed;

import java.util.ArrayList;

/** Stand-in for the widget framework's emittable with children (c), nested at most maxDepth deep. */
public abstract class yd0 extends md0 {
    public final int maxDepth;
    public final ArrayList<md0> c = new ArrayList<>();

    public yd0(int maxDepth) {
        this.maxDepth = maxDepth;
    }

    /** The children, one a line. */
    public final String d() {
        StringBuilder text = new StringBuilder();
        for (md0 child : c) {
            text.append(text.length() == 0 ? "" : ",\n").append(child);
        }
        return text.toString();
    }
}
