/*
 * Implements ChangeHandler by removing the given listener from the ChatStateNotifier supplied at
 * construction.
 */
package unnamed;

public final class ChangeHandlerAdapter implements ChangeHandler {

	private final ChatStateNotifier notifier;

	public ChangeHandlerAdapter(ChatStateNotifier notifier) {
		this.notifier = notifier;
	}

	@Override
	public void onChange(ChatStateListener listener) {
		notifier.removeListener(listener);
	}
}
