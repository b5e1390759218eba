/*
 * Supplies Dagger with a new VoipStatusHolder on each get(). The holder's constructor takes no
 * inputs, so each request gets an independent holder.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoipStatusHolderFactory implements Factory<VoipStatusHolder> {
    private final ContextModule contextModule;

    public VoipStatusHolderFactory(ContextModule contextModule) {
        this.contextModule = contextModule;
    }

    @Override
    public final VoipStatusHolder get() {
        // Returned as is; this factory does no setup on the holder.
        VoipStatusHolder holder = new VoipStatusHolder();
        return Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
    }
}
