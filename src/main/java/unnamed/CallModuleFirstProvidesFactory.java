/*
 * Binds OutgoingCallChooserSettings to OutgoingCallChooserSettingsImpl. Each get() asks the
 * injected provider for an implementation and passes it through provideFirst, which only checks it
 * for null and returns it as the interface type.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CallModuleFirstProvidesFactory implements Factory<OutgoingCallChooserSettings> {
    private final CallModule module;
    private final Provider<OutgoingCallChooserSettingsImpl> provider;

    public CallModuleFirstProvidesFactory(CallModule callModule, Provider<OutgoingCallChooserSettingsImpl> provider) {
        this.module = callModule;
        this.provider = provider;
    }

    @Override
    public final OutgoingCallChooserSettings get() {
        return provideFirst(this.provider.get());
    }

    public static OutgoingCallChooserSettings provideFirst(OutgoingCallChooserSettingsImpl outgoingCallChooserSettingsImpl) {
        // If the provider yields null, checkNotNull throws a NullPointerException with this
        // message instead of returning null to the caller.
        return Preconditions.checkNotNull(outgoingCallChooserSettingsImpl, "Cannot return null from a non-@Nullable @Provides method");
    }
}
