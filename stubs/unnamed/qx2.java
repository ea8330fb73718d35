package unnamed;

/** The function marker under another name. */
public interface qx2 extends FunctionMarker {
}
