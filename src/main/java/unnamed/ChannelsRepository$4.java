/*
 * Function object that casts its argument to ContentAPIError and hands it to
 * ChannelsRepository.onChannelsRefreshError, returning Unit; getName, getOwner and getSignature
 * describe that method for Kotlin reflection.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import com.elrefen.content.network.ContentAPIError;

public final class ChannelsRepository$4 extends FunctionReference implements Function1 {
    public ChannelsRepository$4(ChannelsRepository receiver) {
        super(1, receiver);
    }

    @Override
    public final Object invoke(Object p1) {
        ContentAPIError error = (ContentAPIError) p1;
        // The receiver given to the constructor is never used here, because the target is static
        // and takes only the error.
        ChannelsRepository.onChannelsRefreshError(error);
        return Unit.INSTANCE;
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ChannelsRepository.class);
    }

    @Override
    public final String getSignature() {
        return "onChannelsRefreshError(Lcom/elrefen/content/network/ContentAPIError;)V";
    }

    @Override
    public final String getName() {
        return "onChannelsRefreshError";
    }
}
