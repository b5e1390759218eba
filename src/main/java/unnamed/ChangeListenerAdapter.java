/*
 * Implements ChangeListener by adding the given listener to the ChatStateNotifier supplied at
 * construction.
 */
package unnamed;

public final class ChangeListenerAdapter implements ChangeListener {

	private final ChatStateNotifier notifier;

	public ChangeListenerAdapter(ChatStateNotifier notifier) {
		this.notifier = notifier;
	}

	@Override
	public void onChange(ChatStateListener listener) {
		notifier.addListener(listener);
	}
}
