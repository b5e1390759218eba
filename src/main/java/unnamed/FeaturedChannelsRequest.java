package unnamed;

/**
 * Asks the content API for the channels the user can join: the featured ones and the rest, under
 * the brand they come from.
 */
@ApiRequestMarker
@ApiEndpoint(service = "Content", version = "3", method = "getFeaturedChannels")
public final class FeaturedChannelsRequest implements ApiRequest<FeaturedChannelsDTO> {
    @Override
    public Class<FeaturedChannelsDTO> getResponseClass() {
        return FeaturedChannelsDTO.class;
    }
}
