package unnamed;

public final class ChangeHandlerAdapterProvider implements mdq<ChangeHandlerAdapter> {

	private final mlg<ChatStateNotifier> stateHolderProvider;

	public static ChangeHandlerAdapterProvider create(mlg<ChatStateNotifier> stateHolderProvider) {
		return new ChangeHandlerAdapterProvider(stateHolderProvider);
	}

	private ChangeHandlerAdapterProvider(mlg<ChatStateNotifier> stateHolderProvider) {
		this.stateHolderProvider = stateHolderProvider;
	}

	/**
	 * New adapter per call. Removal reaches a listener only if this notifier provider yields the
	 * notifier it was added to.
	 */
	@Override
	public ChangeHandlerAdapter get() {
		return new ChangeHandlerAdapter(stateHolderProvider.get());
	}
}
