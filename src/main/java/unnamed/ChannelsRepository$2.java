/*
 * Lambda that captures a repository and the stored channels at construction; when invoked with a
 * ContentAPIError, it passes all three to onGetAllChannelsError, so the failure path can fall back
 * to that captured copy.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.elrefen.content.network.ContentAPIError;

public final class ChannelsRepository$2 extends Lambda implements Function1 {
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
        return Unit.INSTANCE;
    }
}
