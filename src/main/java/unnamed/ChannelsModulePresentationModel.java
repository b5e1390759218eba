package unnamed;


import com.elrefen.messenger.commshub.view.CommsModuleTitle;

import java.util.ArrayList;
import java.util.List;

@Metadata(
        mv = {1, 1, 13},
        d1 = {"\u0000(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000e\n\u0000\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u000b\n\u0000\u0018\u00002\u00020\u0001B#\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\b0\u0007¢\u0006\u0002\u0010\tJ\b\u0010\u000e\u001a\u00020\u000fH\u0016R\u0011\u0010\u0004\u001a\u00020\u0005¢\u0006\b\n\u0000\u001a\u0004\b\n\u0010\u000bR\u0017\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\b0\u0007¢\u0006\b\n\u0000\u001a\u0004\b\f\u0010\r¨\u0006\u0010"},
        d2 = {"Lcom/elrefen/messenger/commshub/view/ChannelsModulePresentationModel;",
                "Lcom/elrefen/messenger/commshub/view/CommsModuleContentPresentationModel;", "title", "Lcom/elrefen/messenger/commshub/view/CommsModuleTitle;", "brandName", "", "channels", "",
                "Lcom/elrefen/messenger/conversations/recentsv2/model/ChannelPreviewPresentationModel;", "(Lcom/elrefen/messenger/commshub/view/CommsModuleTitle;Ljava/lang/String;Ljava/util/List;)V",
                "getBrandName", "()Ljava/lang/String;", "getChannels", "()Ljava/util/List;", "isEmpty", "", "app_sampleARAllsdkRelease"})
public final class ChannelsModulePresentationModel
        extends CommsModuleContentPresentationModel
{
    public final String brandName;
    public final List<ChannelPreviewPresentationModel> channels;

    public ChannelsModulePresentationModel(CommsModuleTitle title, String brandName, List<ChannelPreviewPresentationModel> channels)
    {
        super(title, (byte) 0);
        this.brandName = brandName;
        this.channels = channels;
    }

    @Override
    public final boolean isEmpty()
    {
        return channels.isEmpty();
    }

    @Override
    public final CommsModulePresentationModel enableLoadingForChannel(String channelId) {
        List<ChannelPreviewPresentationModel> loading = new ArrayList<>(channels.size());
        for (ChannelPreviewPresentationModel channel : channels) {
            loading.add(channel.copy(channel.getChannel(), channel.getChannel().getId().equals(channelId), channel.getCreateChannelGroupListener(), channel.getCreateChannelGroupActionCommand()));
        }
        return new ChannelsModulePresentationModel(title, brandName, loading);
    }

    @Override
    public final CommsModulePresentationModel disableLoading() {
        return enableLoadingForChannel(null);
    }
}
