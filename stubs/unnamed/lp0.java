package unnamed;

import android.content.Context;

/** Stand-in for the UI toolkit's composer under its short name lp0: thin alias of UiComposer. */
public class lp0 extends Compose {
    public boolean S;
    public long T;

    public lp0(Context context) {
        super(context);
    }

    @Override
    protected void sync() {
        super.sync();
        S = inserting;
        T = compoundKeyHash;
    }

    public final boolean N(int changed, boolean execute) {
        return shouldExecute(changed, execute);
    }

    public final void Q() {
        skipToGroupEnd();
    }

    public final void W(int key) {
        startReplaceGroup(key);
    }

    public final void p(boolean node) {
        end(node);
    }

    public final Object K() {
        return rememberedValue();
    }

    public final void h0(Object value) {
        updateRememberedValue(value);
    }

    public final boolean f(Object value) {
        return changed(value);
    }

    public final boolean h(Object value) {
        return changedInstance(value);
    }

    public final boolean d(int value) {
        return changed(value);
    }

    public final boolean g(boolean value) {
        return changed(value);
    }

    public final Object j(LocalKey key) {
        return consume(key);
    }

    public final LocalsMap l() {
        return locals;
    }

    public final void a0() {
        startReusableNode();
    }

    public final void k(Object factory) {
        createNode(factory);
    }

    public final void k0() {
        useNode();
    }
}
