/*
 * Dagger factory that builds a StringSetter around the repository from its provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StringSetterFactory implements Factory<StringSetter> {

    private final Provider<EndpointConfigRepository> profileProvider;

    public StringSetterFactory(Provider<EndpointConfigRepository> profileProvider) {
        this.profileProvider = profileProvider;
    }

    @Override
    public final StringSetter get() {
        Provider<EndpointConfigRepository> profileProvider = this.profileProvider;
        // A new setter is created on every get, using the repository the provider returns for that
        // call.
        return new StringSetter(profileProvider.get());
    }
}
