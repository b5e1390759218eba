/*
 * Dagger factory that exposes a GetUserAvatarDataForTicketEvent as a
 * GetUserAvatarDataForTicketEventAdapter. get pulls the value from adapterProvider and routes it
 * through the static provide method, which returns the same object under the adapter type.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class GetUserAvatarDataForTicketEventAdapterFactory implements Factory<GetUserAvatarDataForTicketEventAdapter> {
    private Provider<GetUserAvatarDataForTicketEvent> adapterProvider;

    /**
     * A null argument fails the Kotlin parameter check. A non-null value that is not of the
     * adapter type fails the cast with a ClassCastException.
     */
    public static GetUserAvatarDataForTicketEventAdapter provideGetUserAvatarDataForTicketEventAdapter(GetUserAvatarDataForTicketEvent adapter) {
        Intrinsics.checkParameterIsNotNull(adapter, "adapter");
        return Preconditions.checkNotNull((GetUserAvatarDataForTicketEventAdapter) adapter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final GetUserAvatarDataForTicketEventAdapter get() {
        return provideGetUserAvatarDataForTicketEventAdapter(adapterProvider.get());
    }
}
