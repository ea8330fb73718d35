package unnamed;

/** Stand-in for the context a curve is evaluated in; the stand-in curves need nothing from it. */
public interface CurveContext {
}
