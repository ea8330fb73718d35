package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/** Stand-in for the lifecycle's view-model scope, whose coroutines run on the main looper. */
public final class ScopeProvider {
    static final CoroutineDispatcher MAIN = new CoroutineDispatcher() {
        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            new Handler(Looper.getMainLooper()).post(block);
        }
    };

    public static CoroutineScope scopeOf(StateHolderBase holder) {
        return holder.scope;
    }
}
