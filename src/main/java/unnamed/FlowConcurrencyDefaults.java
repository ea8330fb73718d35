/*
 * Fixes DEFAULT_VALUE once at class load through TaskBase.readLongProperty, passing 16, 1 and
 * Integer.MAX_VALUE.
 */
package unnamed;

public abstract class FlowConcurrencyDefaults {
	public static final int DEFAULT_VALUE;

	static {
		DEFAULT_VALUE = (int) TaskBase.readLongProperty("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, Integer.MAX_VALUE);
	}
}
