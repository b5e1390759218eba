package unnamed;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0006\u0010\u0005\u001a\u00020\u0006R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0007", d2 = {"Lcom/elrefen/messenger/cacheviewer/view/adapter/CacheItemsAdapterFactory;", "", "rendererBuilder", "Lcom/elrefen/messenger/cacheviewer/view/renderer/CacheItemRendererBuilder;", "(Lcom/elrefen/messenger/cacheviewer/view/renderer/CacheItemRendererBuilder;)V", "get", "Lcom/elrefen/messenger/cacheviewer/view/adapter/CacheItemsAdapter;", "app_acmeARAllsdkRelease"})
public final class CacheItemsAdapterFactory {
    public final CacheItemRendererBuilder rendererBuilder;

    public CacheItemsAdapterFactory(CacheItemRendererBuilder rendererBuilder) {
        this.rendererBuilder = rendererBuilder;
    }
}
