package unnamed;

import javax.inject.Inject;

/** The channels module's content: the channels the repository fetches and keeps (CommsModulesContentLoader reads them). */
public class GetChannelsModuleContent {
    public final GetChannels getChannels;

    @Inject
    public GetChannelsModuleContent(GetChannels getChannels) {
        this.getChannels = getChannels;
    }
}
