package unnamed;

public final class SupportChatSessionConfigStorageFactory implements mdq<SupportChatSessionConfigStorage> {
    private final mlg<KeyValueStorage> preferencesProvider;
    
    public SupportChatSessionConfigStorageFactory(mlg<KeyValueStorage> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }
    
    /**
     * Every call asks the held object for the key-value store again and wraps it in a new storage
     * instance.
     */
    @Override
    public final SupportChatSessionConfigStorage get() {
        mlg<KeyValueStorage> preferencesProvider = this.preferencesProvider;
        return new SupportChatSessionConfigStorage(preferencesProvider.get());
    }
}
