package unnamed;


@Metadata(
        mv = {1, 1, 13},
        d1 = {"\u0000H\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000e\n\u0000\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\b\u0002\b\u0016\u0018\u00002\u00020\u0001B'\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t¢\u0006\u0002\u0010\nJ*\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u00102\b\u0010\u0011\u001a\u0004\u0018\u00010\u00122\u0006\u0010\u0013\u001a\u00020\u0014H\u0002J.\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\f0\u00152\f\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u00100\u00152\b\u0010\u0011\u001a\u0004\u0018\u00010\u00122\u0006\u0010\u0013\u001a\u00020\u0014H\u0016R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004¢\u0006\u0002\n\u0000R\u000e\u0010\b\u001a\u00020\tX\u0082\u0004¢\u0006\u0002\n\u0000R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004¢\u0006\u0002\n\u0000R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004¢\u0006\u0002\n\u0000¨\u0006\u0017"},
        d2 = {"Lcom/elrefen/messenger/commshub/view/CommsModulesContentMapper;",
                "", "commsModulesTitleProvider",
                "Lcom/elrefen/messenger/commshub/view/CommsModulesTitleProvider;",
                "pinnedConversationsModuleContentMapper",
                "Lcom/elrefen/messenger/commshub/view/PinnedConversationsModuleContentMapper;",
                "recentConversationsModuleContentMapper",
                "Lcom/elrefen/messenger/commshub/view/RecentConversationsModuleContentMapper;",
                "featuredChannelsModuleContentMapper",
                "Lcom/elrefen/messenger/commshub/view/FeaturedChannelsModuleContentMapper;",
                "(Lcom/elrefen/messenger/commshub/view/CommsModulesTitleProvider;Lcom/elrefen/messenger/commshub/view/PinnedConversationsModuleContentMapper;Lcom/elrefen/messenger/commshub/view/RecentConversationsModuleContentMapper;Lcom/elrefen/messenger/commshub/view/FeaturedChannelsModuleContentMapper;)V",
                "toPresentationModel",
                "Lcom/elrefen/messenger/commshub/view/CommsModuleContentPresentationModel;", "title",
                "Lcom/elrefen/messenger/commshub/view/CommsModuleTitle;", "content",
                "Lcom/elrefen/commsmodules/CommsModuleContent;", "featuredChannelLoadingId", "",
                "createChannelGroupListener",
                "Lcom/elrefen/chat/groupcreator/CreateChannelGroupListener;", "", "modulesContent",
                "app_sampleARAllsdkRelease"})
public final class CommsModulesContentMapper
{
    private final CommsModulesTitleProvider titleProvider;
    final PinnedConversationsModuleContentMapper pinnedConversationsMapper;
    final RecentConversationsModuleContentMapper recentConversationsMapper;
    final FeaturedChannelsModuleContentMapper featuredChannelsMapper;

    public CommsModulesContentMapper(CommsModulesTitleProvider commsModulesTitleProvider, PinnedConversationsModuleContentMapper pinnedConversationsMapper,
            RecentConversationsModuleContentMapper recentConversationsMapper, FeaturedChannelsModuleContentMapper featuredChannelsMapper)
    {
        titleProvider = commsModulesTitleProvider;
        this.pinnedConversationsMapper = pinnedConversationsMapper;
        this.recentConversationsMapper = recentConversationsMapper;
        this.featuredChannelsMapper = featuredChannelsMapper;
    }
}
