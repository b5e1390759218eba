/*
 * Function object that casts its one argument to FeaturedChannelsDTO and forwards it to
 * ChannelsRepository.onChannelsRefreshSuccess on the bound repository, returning Unit. getName,
 * getOwner and getSignature report that target for Kotlin reflection, and the descriptor string
 * must keep matching the method's name and parameter type.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public final class ChannelsRepository$3 extends FunctionReference implements Function1 {
    public ChannelsRepository$3(ChannelsRepository receiver) {
        super(1, receiver);
    }

    @Override
    public final Object invoke(Object p1) {
        FeaturedChannelsDTO featuredChannels = (FeaturedChannelsDTO) p1;
        // A wrong argument type throws ClassCastException before any storing or publishing
        // happens.
        ChannelsRepository.onChannelsRefreshSuccess((ChannelsRepository) receiver, featuredChannels);
        return Unit.INSTANCE;
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ChannelsRepository.class);
    }

    @Override
    public final String getSignature() {
        return "onChannelsRefreshSuccess(Lcom/elrefen/content/network/FeaturedChannelsDTO;)V";
    }

    @Override
    public final String getName() {
        return "onChannelsRefreshSuccess";
    }
}
