package unnamed

import com.elrefen.messenger.commshub.view.CommsModuleTitle
import javax.inject.Inject

/**
 * Maps the channels module for the screen, under the content brand's name; the channel whose group
 * is being created shows as loading, and each channel hands the listener on (ChannelPreviewMapper).
 */
class FeaturedChannelsModuleContentMapper @Inject constructor(
    private val getContentBrand: GetContentBrand,
    private val channelPreviewMapper: ChannelPreviewMapper
) {
    fun map(
        title: CommsModuleTitle,
        content: ChannelsModuleContent,
        featuredChannelLoadingId: String?,
        createChannelGroupListener: CreateChannelGroupListener
    ): CommsModuleContentPresentationModel =
        ChannelsModulePresentationModel(title, getContentBrand.getBrand(), content.channels.map {
            channelPreviewMapper.toPresentationModel(it, createChannelGroupListener, it.id == featuredChannelLoadingId)
        })
}
