package unnamed;

import com.elrefen.content.network.ContentAPIError;

/**
 * Error callback that captures the stored channels when it is created, so a later storage change
 * does not alter the fallback.
 */
public final class ChannelsRepository$2 extends mpx implements moq {
    final FeaturedChannelsDTO $storedChannelsData;
    final ChannelsRepository this$0;

    public ChannelsRepository$2(ChannelsRepository $receiver, FeaturedChannelsDTO $storedChannelsData) {
        super(1);
        this.this$0 = $receiver;
        this.$storedChannelsData = $storedChannelsData;
    }

    @Override
    public final Object invoke(Object p1) {
        ContentAPIError error = (ContentAPIError) p1;
        ChannelsRepository.onGetAllChannelsError(this$0, error, $storedChannelsData);
        return mmc.gYx;
    }
}
