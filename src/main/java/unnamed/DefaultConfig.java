/*
 * Holds one static KeyedLambda wrapping LambdaBody.DEFAULT, created once at class load.
 */
package unnamed;

public abstract class DefaultConfig {
    public static final KeyedLambda lambda = new KeyedLambda(-91331245, LambdaBody.DEFAULT, false);
}
