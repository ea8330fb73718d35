package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/** Stand-in for the UI toolkit's composer (also Compose, lp0): runs the composables each pass, keeps slots, builds the node tree. */
// Remembered slots are kept per group, a group being named by the keys of the open groups and its
// position among its parent's groups of the same key; a group a pass leaves out loses its slots.
public class UiComposer {
    public boolean inserting = true;
    public long compoundKeyHash;
    public final Context context;
    public final LocalsMap locals = new LocalsMap();
    private HashMap<String, ArrayList<Object>> slots = new HashMap<>();
    private HashMap<String, ArrayList<Object>> visited = new HashMap<>();
    private final ArrayList<Frame> stack = new ArrayList<>();

    private static final class Frame {
        final String path;
        final ArrayList<Object> old;
        final ArrayList<Object> now = new ArrayList<>();
        final HashMap<Object, Integer> keys = new HashMap<>();
        UiNode node;
        int slot;

        Frame(String path, ArrayList<Object> old) {
            this.path = path;
            this.old = old;
        }
    }

    public UiComposer(Context context) {
        this.context = context;
    }

    /** Runs one pass of the root composable (composer, changed) and returns the tree it built. */
    public UiNode compose(Object content) {
        visited = new HashMap<>();
        stack.clear();
        UiNode root = new UiNode("column");
        push("root", root);
        call(content, this, 0);
        if (stack.size() != 1) {
            throw new IllegalStateException("Groups left open at the end of the pass: " + (stack.size() - 1));
        }
        stack.clear();
        // Groups not visited in this pass are gone, and their remembered values with them.
        slots = visited;
        return root;
    }

    /** Opens a group keyed by key and its position among the same keys of its parent. */
    void push(Object key, UiNode node) {
        String path = String.valueOf(key);
        if (!stack.isEmpty()) {
            Frame parent = top();
            path = parent.path + "/" + key + "#" + parent.keys.merge(key, 1, Integer::sum);
        }
        Frame frame = new Frame(path, slots.get(path));
        frame.node = node;
        visited.put(path, frame.now);
        stack.add(frame);
        moved();
    }

    private Frame top() {
        return stack.get(stack.size() - 1);
    }

    private void moved() {
        Frame frame = top();
        inserting = frame.old == null;
        compoundKeyHash = frame.path.hashCode();
        sync();
    }

    /** Keeps the alias names' fields in step with inserting and compoundKeyHash. */
    protected void sync() {
    }

    /** The node that emitted content goes into: the innermost open node. */
    UiNode parentNode(int below) {
        for (int i = stack.size() - 1 - below; i >= 0; i--) {
            if (stack.get(i).node != null) {
                return stack.get(i).node;
            }
        }
        throw new IllegalStateException("No open node");
    }

    private void attach(UiNode node) {
        parentNode(1).children.add(node);
        top().node = node;
    }

    /** Opens a node of this kind with its modifier; end(true) closes it. */
    UiNode open(String kind, UiModifier modifier) {
        startReusableNode();
        UiNode node = new UiNode(kind);
        node.modifier = modifier;
        attach(node);
        return node;
    }

    /** Runs a content lambda inside the open node, handing it the one scope object. */
    public void content(Object lambda) {
        if (lambda != null) {
            call(lambda, UiScope.NONE, this, 0);
        }
    }

    /** Adds a leaf node of this kind. */
    UiNode leaf(String kind, UiModifier modifier) {
        UiNode node = open(kind, modifier);
        end(true);
        return node;
    }

    public boolean shouldExecute(int changed, boolean execute) {
        // Every pass runs every body: nothing is skipped.
        return true;
    }

    public void skipToGroupEnd() {
    }

    public void startReplaceGroup(int key) {
        push(key, null);
    }

    public void startReusableNode() {
        push("node", null);
    }

    public void createNode(Object factory) {
        attach((UiNode) call(factory));
    }

    public void useNode() {
        // The views are rebuilt from a fresh tree after each pass, so a kept node is a new one too.
        attach(new UiNode("box"));
    }

    public void end(boolean node) {
        stack.remove(stack.size() - 1);
        moved();
    }

    /** Applies a node property (measure policy or modifier) to the node just opened. */
    void set(NodeSetter setter, Object value) {
        UiNode node = top().node;
        if (setter.property == NodeSetter.POLICY) {
            node.policy = (MeasurePolicy) value;
        } else if (setter.property == NodeSetter.MODIFIER) {
            node.modifier = (UiModifier) value;
        }
    }

    public Object rememberedValue() {
        Frame frame = top();
        int index = frame.slot++;
        Object value = frame.old != null && index < frame.old.size() ? frame.old.get(index) : EmptyMarker.INSTANCE;
        frame.now.add(value);
        return value;
    }

    public void updateRememberedValue(Object value) {
        Frame frame = top();
        frame.now.set(frame.slot - 1, value);
    }

    private Object swap(Object value) {
        Object old = rememberedValue();
        updateRememberedValue(value);
        return old;
    }

    public boolean changed(Object value) {
        return !Objects.equals(swap(value), value);
    }

    public boolean changedInstance(Object value) {
        return swap(value) != value;
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    public Object consume(LocalKey key) {
        return locals.get(key);
    }

    public LocalsMap currentLocals() {
        return locals;
    }

    /**
     * Calls a Kotlin function object with these arguments; a function of fewer arguments gets the
     * last ones (content that takes no scope).
     */
    @SuppressWarnings("unchecked")
    public static Object call(Object f, Object... a) {
        if (f == null) {
            return null;
        }
        for (int skip = 0; skip <= a.length; skip++) {
            int n = a.length - skip;
            if (n == 0 && f instanceof kotlin.jvm.functions.Function0) {
                return ((kotlin.jvm.functions.Function0<Object>) f).invoke();
            } else if (n == 1 && f instanceof kotlin.jvm.functions.Function1) {
                return ((kotlin.jvm.functions.Function1<Object, Object>) f).invoke(a[skip]);
            } else if (n == 2 && f instanceof kotlin.jvm.functions.Function2) {
                return ((kotlin.jvm.functions.Function2<Object, Object, Object>) f).invoke(a[skip], a[skip + 1]);
            } else if (n == 3 && f instanceof kotlin.jvm.functions.Function3) {
                return ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) f).invoke(a[skip], a[skip + 1], a[skip + 2]);
            } else if (n == 4 && f instanceof kotlin.jvm.functions.Function4) {
                return ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) f).invoke(a[skip], a[skip + 1], a[skip + 2], a[skip + 3]);
            }
        }
        throw new ClassCastException(f.getClass().getName() + " takes none of the " + a.length + " arguments given");
    }
}
