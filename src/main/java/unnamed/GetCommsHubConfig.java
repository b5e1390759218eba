package unnamed;

import javax.inject.Inject;

/** The comms hub settings, through their repository. */
public class GetCommsHubConfig {
    public final CommsHubConfigRepository repository;

    @Inject
    public GetCommsHubConfig(CommsHubConfigRepository repository) {
        this.repository = repository;
    }
}
