/*
 * Supplies SetChannelGroupAvatar by asking the provider for a SetChannelGroupAvatarAdapter and
 * passing it through provideSetChatGroupAvatar, which returns the adapter itself under the
 * interface.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class SetChannelGroupAvatarFactory implements Factory<SetChannelGroupAvatar> {
    private Provider<SetChannelGroupAvatarAdapter> adapterProvider;

    public SetChannelGroupAvatarFactory(Provider<SetChannelGroupAvatarAdapter> adapterProvider) {
        this.adapterProvider = adapterProvider;
    }

    /**
     * Static, so it can be called directly with an adapter; null fails the parameter check, and
     * checkNotNull keeps the non-nullable provision contract.
     */
    public static SetChannelGroupAvatar provideSetChatGroupAvatar(SetChannelGroupAvatarAdapter setChannelGroupAvatarAdapter) {
        SetChannelGroupAvatarAdapter adapter = setChannelGroupAvatarAdapter;
        Intrinsics.checkParameterIsNotNull(adapter, "adapter");
        SetChannelGroupAvatar setChannelGroupAvatar = adapter;
        return (SetChannelGroupAvatar) Preconditions.checkNotNull(setChannelGroupAvatar, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public SetChannelGroupAvatar get() {
        // Nothing is cached; every get() goes back to the provider for the adapter.
        Provider<SetChannelGroupAvatarAdapter> provider = this.adapterProvider;
        SetChannelGroupAvatarAdapter setChannelGroupAvatarAdapter = provider.get();
        return provideSetChatGroupAvatar(setChannelGroupAvatarAdapter);
    }
}
