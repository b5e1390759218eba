package unnamed;


@Metadata(mv = {1, 1, 13}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\u0018\u00002\u00020\u0001B\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\"\u0010\u0005\u001a\u00020\u00062\n\u0010\u0007\u001a\u00060\bj\u0002`\t2\u0006\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\rR\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000e", d2 = {"Lcom/elrefen/messenger/commshub/view/mapper/ChannelPreviewMapper;",
        "", "createChannelGroupActionCommandProvider",
        "Lcom/elrefen/messenger/conversations/recentsv2/action/CreateChannelGroupActionCommandProvider;",
        "(Lcom/elrefen/messenger/conversations/recentsv2/action/CreateChannelGroupActionCommandProvider;)V",
        "toPresentationModel", "Lcom/elrefen/messenger/conversations/recentsv2/model/ChannelPreviewPresentationModel;",
        "source", "Lcom/elrefen/content/network/ChannelDTO;", "Lcom/elrefen/content/domain/ChannelPreview;",
        "createChannelGroupListener", "Lcom/elrefen/chat/groupcreator/CreateChannelGroupListener;", "isLoading", "",
        "app_movistarARAllsdkRelease"})
public final class ChannelPreviewMapper {
    public final CreateChannelGroupActionCommandProvider createChannelGroupActionCommandProvider;

    public ChannelPreviewMapper(CreateChannelGroupActionCommandProvider createChannelGroupActionCommandProvider) {
        this.createChannelGroupActionCommandProvider = createChannelGroupActionCommandProvider;
    }

    /** The channel as the channels module shows it; its tap starts creating the channel's group (named after it). */
    public final ChannelPreviewPresentationModel toPresentationModel(ChannelDTO source, CreateChannelGroupListener createChannelGroupListener, boolean isLoading) {
        CreateChannelGroupActionCommandProvider provider = this.createChannelGroupActionCommandProvider;
        CreateChannelGroup createChannelGroup = provider.createChannelGroupProvider.get(source.getName(), source.getUserIds(), source.getId(), source.getAvatarUrl(), createChannelGroupListener);
        return new ChannelPreviewPresentationModel(source, isLoading, createChannelGroupListener, new CreateChannelGroupActionCommand(createChannelGroup,
                source.getId(), provider.networkUtils, provider.conversationsAnalyticsTracker, provider.channelGroupCreationFeedbackProvider, provider.getContentBrand));
    }
}
