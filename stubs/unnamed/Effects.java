package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/** Stand-in for the UI toolkit's launched effect, and its clickable modifier on the modifier chain ci1 (toolkit members only). */
public final class Effects {
    /** Launches block on the main looper on the first pass and whenever a key changes. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void launchedEffect(Object key1, Object key2, Function2 block, UiComposer composer) {
        if (composer.changed(key1) | composer.changed(key2)) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ScopeProvider.MAIN), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) block);
        }
    }

    public static ci1 clickable(ci1 modifier, boolean enabled, Object label, Object onClick, int defaults) {
        return UiModifier.clickable(new ci1(), modifier, onClick);
    }
}
