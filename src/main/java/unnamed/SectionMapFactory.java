/*
 * Dagger factory that exposes HomeScreenSectionMapper as a generic Mapper from ApiHomeScreen to
 * Section; it is built only through create.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import com.elrefen.core.navigation.domain.Section;
import com.elrefen.messenger.login.network.ApiHomeScreen;

public final class SectionMapFactory implements Factory<Mapper<ApiHomeScreen, Section>> {
    private final ProvidersModule module;
    private final Provider<HomeScreenSectionMapper> provider;

    private SectionMapFactory(ProvidersModule module, Provider<HomeScreenSectionMapper> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static SectionMapFactory create(ProvidersModule module, Provider<HomeScreenSectionMapper> provider) {
        return new SectionMapFactory(module, provider);
    }

    @Override
    public final Mapper<ApiHomeScreen, Section> get() {
        // Generics are erased, so this cast checks only that the object is a Mapper; a mismatch in
        // type arguments would surface later as ClassCastException where mapped values are used.
        // Null from the provider throws NullPointerException with the message.
        return (Mapper<ApiHomeScreen, Section>) Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
