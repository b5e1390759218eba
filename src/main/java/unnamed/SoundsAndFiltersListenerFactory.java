/*
 * Supplies Dagger with a SoundsAndFiltersListener by returning a CallSettingsApplier, so fetched
 * configs reach the stored call settings.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SoundsAndFiltersListenerFactory implements Factory<SoundsAndFiltersListener> {
    private Provider<CallSettingsApplier> provider;

    /**
     * CallSettingsApplier implements SoundsAndFiltersListener, so the applier itself becomes the
     * listener. A null applier throws NullPointerException with this message.
     */
    public static SoundsAndFiltersListener provideSoundsAndFiltersListener(CallSettingsApplier applier) {
        return Preconditions.checkNotNull(applier, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final SoundsAndFiltersListener get() {
        CallSettingsApplier applier = provider.get();
        return provideSoundsAndFiltersListener(applier);
    }
}
