package unnamed;

public final class ChangeListenerAdapterProvider implements mdq<ChangeListenerAdapter> {

    private final mlg<ChatStateNotifier> stateHolderProvider;

    public static ChangeListenerAdapterProvider create(mlg<ChatStateNotifier> stateHolderProvider) {
        return new ChangeListenerAdapterProvider(stateHolderProvider);
    }

    private ChangeListenerAdapterProvider(mlg<ChatStateNotifier> stateHolderProvider) {
        this.stateHolderProvider = stateHolderProvider;
    }

    /**
     * New adapter per call. Adapters share listener registrations only if the notifier provider
     * returns one shared notifier.
     */
    public ChangeListenerAdapter get() {
        return new ChangeListenerAdapter(stateHolderProvider.get());
    }
}
