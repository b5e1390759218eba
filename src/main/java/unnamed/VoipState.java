package unnamed;

/**
 * What the call's features presenter (CallFeaturesPresenter) reads of the VoIP setup: whether the call's audio may be
 * routed (speaker, bluetooth). Nothing in the app turns routing off, so it is offered.
 */
public final class VoipState {

    private final Config config = new Config();

    public Config getConfig() {
        return config;
    }

    public static final class Config {
        public boolean audioRoutingEnabled = true;
    }
}
