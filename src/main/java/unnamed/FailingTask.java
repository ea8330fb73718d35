/*
 * Runs the wrapped action and then always throws: the action's own throwable if it fails,
 * otherwise a FailureException, both rethrown through sneakyThrow without a checked declaration.
 */
package unnamed;

public final class FailingTask extends TaskBase {
    public final Action delegate;

	public FailingTask(Action delegate) {
		super(0);
		this.delegate = delegate;
	}

	@Override
	public final void execute() {
		try {
			this.delegate.perform();
			throw new FailureException();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
    }

	// Rethrows any throwable, checked or not, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
