package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/** Stand-in for the lifecycle's view model: owns a coroutine scope on the main looper, cancelled by clear. */
public abstract class StateHolderBase {
    final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(ScopeProvider.MAIN));

    public void clear() {
        JobKt.cancel(scope.getCoroutineContext(), null);
    }
}
