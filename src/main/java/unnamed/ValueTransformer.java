package unnamed;

public interface ValueTransformer extends FunctionMarker {
    /**
     * Maps one untyped value to another; callers cast the result.
     */
    Object transform(Object value);
}
