/*
 * The aliases forward to UiComposer members; sync copies compoundKeyHash into compositionKey.
 */
package unnamed;

import android.content.Context;

/** Stand-in for the UI toolkit's composer under the name Compose: thin alias of UiComposer. */
public class Compose extends UiComposer {
    public long compositionKey;

    public Compose(Context context) {
        super(context);
    }

    @Override
    protected void sync() {
        compositionKey = compoundKeyHash;
    }

    public final void startGroup(int key) {
        startReplaceGroup(key);
    }

    public final void startReplaceableGroup(int key) {
        startReplaceGroup(key);
    }

    public final void endGroup(boolean node) {
        end(node);
    }

    public final void endReplaceableGroup(boolean node) {
        end(node);
    }

    public final boolean changedInt(int value) {
        return changed(value);
    }

    public final void startNode() {
        startReusableNode();
    }

    public final LocalsMap currentCompositionKey() {
        return locals;
    }

    public final Object current(LocalKey key) {
        return consume(key);
    }
}
