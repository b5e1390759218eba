/*
 * Supplies SetCurrentUserData backed by a SetCurrentUserPersonalDataAdapter. get() fetches an
 * adapter from adapterProvider and passes it to the static provideSetCurrentUserPersonalData. That
 * method can also be called directly with an adapter in hand. It throws on null and returns the
 * same object cast to the interface. The cast holds because the adapter class implements
 * SetCurrentUserData.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

public final class SetCurrentUserDataFactory implements Factory<SetCurrentUserData> {
    private final Provider<SetCurrentUserPersonalDataAdapter> adapterProvider;
    private final PersonalDataModule module;

    private SetCurrentUserDataFactory(PersonalDataModule personalDataModule, Provider<SetCurrentUserPersonalDataAdapter> adapterProvider) {
        this.module = personalDataModule;
        this.adapterProvider = adapterProvider;
    }

    public static SetCurrentUserDataFactory create(PersonalDataModule module, Provider<SetCurrentUserPersonalDataAdapter> adapterProvider) {
        return new SetCurrentUserDataFactory(module, adapterProvider);
    }

    public static SetCurrentUserData provideSetCurrentUserPersonalData(SetCurrentUserPersonalDataAdapter setCurrentUserPersonalDataAdapter) {
        // A null adapter throws here with the name "setCurrentUserPersonalDataAdapter".
        Intrinsics.checkParameterIsNotNull(setCurrentUserPersonalDataAdapter, "setCurrentUserPersonalDataAdapter");
        // The argument itself is returned. Calling apply() on the result therefore runs the
        // adapter's call to fetchUsers on its UserFetcher.
        return Preconditions.checkNotNull((SetCurrentUserData) setCurrentUserPersonalDataAdapter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final SetCurrentUserData get() {
        return provideSetCurrentUserPersonalData(this.adapterProvider.get());
    }
}
