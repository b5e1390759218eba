package unnamed;

import javax.inject.Inject;

/** The featured channels, through their repository. */
public class GetChannels {
    public final ChannelsRepository channelsRepository;

    @Inject
    public GetChannels(ChannelsRepository channelsRepository) {
        this.channelsRepository = channelsRepository;
    }
}
