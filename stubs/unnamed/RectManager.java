package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the store of layout nodes' rects: three longs a node in data, in the order of nodes. */
public class RectManager {
    public final ArrayHolder data = new ArrayHolder();
    public final List nodes = new ArrayList();

    /** Where node's record starts in data, or -1 when it has none. */
    public int indexOf(LayoutNode node) {
        int position = nodes.indexOf(node);
        return position < 0 ? -1 : position * 3;
    }
}
