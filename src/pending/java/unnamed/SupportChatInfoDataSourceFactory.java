/*
 * Supplies the SupportChatInfoDataSource interface from a SupportChatInfoDataSourceAdapter. get()
 * fetches an adapter from adapterProvider, rejects null and returns the same object cast to the
 * interface. The factory keeps the module and the provider. It can only be created via create(),
 * because the constructor is private.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

public final class SupportChatInfoDataSourceFactory implements Factory<SupportChatInfoDataSource> {
    private final Provider<SupportChatInfoDataSourceAdapter> adapterProvider;
    private final SupportModule module;

    private SupportChatInfoDataSourceFactory(SupportModule supportModule, Provider<SupportChatInfoDataSourceAdapter> adapterProvider) {
        this.module = supportModule;
        this.adapterProvider = adapterProvider;
    }

    public static SupportChatInfoDataSourceFactory create(SupportModule module, Provider<SupportChatInfoDataSourceAdapter> adapterProvider) {
        return new SupportChatInfoDataSourceFactory(module, adapterProvider);
    }

    @Override
    public final SupportChatInfoDataSource get() {
        SupportChatInfoDataSourceAdapter supportChatInfoDataSourceAdapter = this.adapterProvider.get();
        // If the provider yields null, this throws with the name
        // "supportChatDataDataSourceAdapter".
        Intrinsics.checkParameterIsNotNull(supportChatInfoDataSourceAdapter, "supportChatDataDataSourceAdapter");
        // The Dagger check throws NullPointerException with the quoted message on null. Otherwise
        // the adapter itself comes back unchanged.
        return (SupportChatInfoDataSource) Preconditions.checkNotNull((SupportChatInfoDataSource) supportChatInfoDataSourceAdapter, "Cannot return null from a non-@Nullable @Provides method");
    }
}
