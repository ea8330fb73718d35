/*
 * A single-method function type that maps one object to another.
 */
package unnamed;

import kotlin.Function;

public interface ValueTransformer extends Function {
    Object transform(Object value);
}
