package unnamed;

/** Stand-in for the UI toolkit's layout-node constructor (NodeFactory), short name. */
public class gu0 extends NodeFactory {
}
