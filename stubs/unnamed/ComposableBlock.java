/*
 * Imitated composable lambda: whatever the arity, the composer is taken from the second-to-last
 * argument and the group closed as non-node.
 */
package unnamed;

/** Stand-in for the UI toolkit's composable lambda: runs its block in a group of its key, with the arguments it gets. */
public final class ComposableBlock implements kotlin.jvm.functions.Function2<Object, Object, Object>,
        kotlin.jvm.functions.Function3<Object, Object, Object, Object>,
        kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final int key;
    public final Object block;
    public final boolean tracked;

    public ComposableBlock(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    private Object run(Object... args) {
        UiComposer composer = (UiComposer) args[args.length - 2];
        composer.startReplaceGroup(key);
        Object result = UiComposer.call(block, args);
        composer.end(false);
        return result;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return run(composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return run(scope, composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        return run(scope, index, composer, changed);
    }
}
