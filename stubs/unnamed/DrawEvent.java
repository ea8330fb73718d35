package unnamed;

/** Stand-in for what a draw entry delivers: positions, color, attribute, time, vertices and the node. */
public class DrawEvent {
    public final long start;
    public final long end;
    public final long color;
    public final long attrib;
    public final long time;
    public final float[] vertices;
    public final NodeElement node;

    public DrawEvent(long start, long end, long color, long attrib, long time, float[] vertices, NodeElement node) {
        this.start = start;
        this.end = end;
        this.color = color;
        this.attrib = attrib;
        this.time = time;
        this.vertices = vertices;
        this.node = node;
    }
}
