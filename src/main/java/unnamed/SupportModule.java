package unnamed;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0007\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0007\u00a8\u0006\u0007", d2 = {"Lcom/elrefen/core/adapter/support/SupportModule;", "", "()V", "provideSupportChatInfoDataSource", "Lcom/elrefen/chat/data/SupportChatInfoDataSource;", "supportChatDataDataSourceAdapter", "Lcom/elrefen/core/adapter/support/SupportChatInfoDataSourceAdapter;", "app_sampleBrandAllsdkRelease"})
public final class SupportModule {
}
