package unnamed;

/** Stand-in for Kotlin's function type of one argument (value-change callbacks). */
public interface ValueLambda extends ChangeNotifier {
}
