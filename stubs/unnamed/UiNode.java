package unnamed;

import java.util.ArrayList;

/** Stand-in for the UI toolkit's layout node: one element of the tree a pass builds, shown by UiHost. */
public final class UiNode {
    public String kind;
    public String text;
    public Long color;
    public UiModifier modifier;
    public MeasurePolicy policy;
    public Object onClick;
    public Object onChange;
    public boolean checked;
    public boolean enabled = true;
    public final ArrayList<UiNode> children = new ArrayList<>();

    public UiNode(String kind) {
        this.kind = kind;
    }

    /** The texts of this node and its descendants, joined by spaces. */
    public String texts() {
        String inner = childTexts();
        return text == null ? inner : inner.isEmpty() ? text : text + " " + inner;
    }

    /** The texts of the descendants (a field's label), joined by spaces. */
    public String childTexts() {
        StringBuilder out = new StringBuilder();
        for (UiNode child : children) {
            String inner = child.texts();
            if (!inner.isEmpty()) {
                out.append(out.length() > 0 ? " " : "").append(inner);
            }
        }
        return out.toString();
    }

    /** The action a tap calls: the node's own, else its modifier's clickable one. */
    public Object tap() {
        return onClick != null ? onClick : modifier != null ? modifier.click : null;
    }

    boolean horizontal() {
        return kind.equals("row") || kind.equals("flow") || policy != null && policy.axis == MeasurePolicy.ROW;
    }
}
