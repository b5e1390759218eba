package unnamed

/** The content channels as the content server gives them: the brand they come under, the featured ones and the rest. */
data class FeaturedChannelsDTO(
    @JvmField val brand: String?,
    @JvmField val featured: List<ChannelDTO>,
    @JvmField val channels: List<ChannelDTO>
)
