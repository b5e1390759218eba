package unnamed;

public final class SupportChatAdapterFactory implements mdq<SupportChatInfoDataSourceAdapter> {
    private final mlg<DeferredFactory> firstProvider;
    private final mlg<ChatSettings> secondProvider;

    private SupportChatAdapterFactory(mlg<DeferredFactory> provider, mlg<ChatSettings> provider2) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    public static SupportChatAdapterFactory create(mlg<DeferredFactory> firstProvider, mlg<ChatSettings> secondProvider) {
        return new SupportChatAdapterFactory(firstProvider, secondProvider);
    }

    @Override
    public final SupportChatInfoDataSourceAdapter get() {
        // Order matters: the DeferredFactory goes first and ChatSettings second, as the adapter
        // constructor takes them.
        return new SupportChatInfoDataSourceAdapter(this.firstProvider.get(), this.secondProvider.get());
    }
}
