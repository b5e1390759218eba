package unnamed;

public final class SupportChatSessionConfigRepositoryFactory implements mdq<SupportChatSessionConfigRepository> {
    private final mlg<SupportChatSessionConfigStorage> storageProvider;
    
    public SupportChatSessionConfigRepositoryFactory(mlg<SupportChatSessionConfigStorage> storageProvider) {
        this.storageProvider = storageProvider;
    }
    
    /**
     * Each call builds a new repository and asks the held object for storage then, not at
     * construction; nothing is cached.
     */
    @Override
    public final SupportChatSessionConfigRepository get() {
        mlg<SupportChatSessionConfigStorage> storageProvider = this.storageProvider;
        return new SupportChatSessionConfigRepository(storageProvider.get());
    }
}
