package unnamed;

/**
 * Adapts onChannelsRefreshSuccess to a one-argument callback bound to the repository given at
 * construction.
 */
public final class ChannelsRepository$3 extends mpv implements moq {
    public ChannelsRepository$3(ChannelsRepository receiver) {
        super(1, receiver);
    }

    @Override
    public final Object invoke(Object p1) {
        FeaturedChannelsDTO featuredChannels = (FeaturedChannelsDTO) p1;
        ChannelsRepository.onChannelsRefreshSuccess((ChannelsRepository) gZn, featuredChannels);
        return mmc.gYx;
    }

    @Override
    public final mrh Hs() {
        return mqj.ac(ChannelsRepository.class);
    }

    /**
     * JVM descriptor of the target: takes a FeaturedChannelsDTO, returns void.
     */
    @Override
    public final String Ht() {
        return "onChannelsRefreshSuccess(Lcom/elrefen/content/network/FeaturedChannelsDTO;)V";
    }

    @Override
    public final String getName() {
        return "onChannelsRefreshSuccess";
    }
}
