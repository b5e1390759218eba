/*
 * Binds CallChoicePreferenceSetter to CallChoicePreferenceSetterImpl. Instances come only from
 * create(), because the constructor is private. Each get() pulls an implementation from the
 * provider and returns it through provideThird's null check.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CallModuleThirdProvidesFactory implements Factory<CallChoicePreferenceSetter> {
    private final CallModule module;
    private final Provider<CallChoicePreferenceSetterImpl> provider;

    private CallModuleThirdProvidesFactory(CallModule callModule, Provider<CallChoicePreferenceSetterImpl> provider) {
        this.module = callModule;
        this.provider = provider;
    }

    @Override
    public final CallChoicePreferenceSetter get() {
        return provideThird(this.provider.get());
    }

    /**
     * This is the only way to build the factory, since the constructor is private; it adds nothing
     * beyond calling that constructor.
     */
    public static CallModuleThirdProvidesFactory create(CallModule callModule, Provider<CallChoicePreferenceSetterImpl> provider) {
        return new CallModuleThirdProvidesFactory(callModule, provider);
    }

    public static CallChoicePreferenceSetter provideThird(CallChoicePreferenceSetterImpl callChoicePreferenceSetterImpl) {
        // A null from the provider throws a NullPointerException with this message rather than
        // being returned.
        return Preconditions.checkNotNull(callChoicePreferenceSetterImpl, "Cannot return null from a non-@Nullable @Provides method");
    }
}
