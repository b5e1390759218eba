/*
 * Dagger factory that exposes NeoSettingsBlobSender as the SettingsBlobSender binding. It takes an
 * instance from its provider on each get.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsBlobSenderFactory implements Factory<SettingsBlobSender> {
    private Provider<NeoSettingsBlobSender> neoSettingsBlobSenderProvider;

    public SettingsBlobSenderFactory(Provider<NeoSettingsBlobSender> neoSettingsBlobSenderProvider) {
        this.neoSettingsBlobSenderProvider = neoSettingsBlobSenderProvider;
    }

    public static SettingsBlobSender provideSettingsBlobSender(NeoSettingsBlobSender neoSettingsBlobSender) {
        // Returns the argument itself after checkNotNull, which throws a NullPointerException if
        // the argument is null.
        return Preconditions.checkNotNull(neoSettingsBlobSender, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final SettingsBlobSender get() {
        return provideSettingsBlobSender(this.neoSettingsBlobSenderProvider.get());
    }
}
