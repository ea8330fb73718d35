package unnamed;

/** Stand-in for the coroutines' sharing start policy (stop timeout, replay expiry), carried: sharing starts at once. */
public final class SubscriptionTimeout {
    public final long stopTimeoutMillis;
    public final long replayExpirationMillis;

    public SubscriptionTimeout(long stopTimeoutMillis, long replayExpirationMillis) {
        this.stopTimeoutMillis = stopTimeoutMillis;
        this.replayExpirationMillis = replayExpirationMillis;
    }
}
