package unnamed;

/** Stand-in for the coroutine library's completion handler: told of a failure, released when no longer needed. */
public abstract class CompletionHandler {
    public abstract void release();

    public abstract void onFailure(Throwable th);
}
