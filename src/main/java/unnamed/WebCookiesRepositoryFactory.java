/*
 * Dagger factory that builds WebCookiesRepository objects from three injected Providers for
 * preferences, credentials and system information. The private constructor only stores the
 * Providers, and newInstance is the way to create the factory.
 */
package unnamed;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WebCookiesRepositoryFactory implements Factory<WebCookiesRepository> {

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    private final Provider<CredentialsHolder> credentialsProvider;

    /**
     * Supplies the SystemInformationProvider passed as the repository's third constructor
     * argument.
     */
    private final Provider<SystemInformationProvider> deviceInfoProviderProvider;

    private WebCookiesRepositoryFactory(
        Provider<SharedPreferences> sharedPreferencesProvider,
        Provider<CredentialsHolder> credentialsProvider,
        Provider<SystemInformationProvider> deviceInfoProviderProvider
    ) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.credentialsProvider = credentialsProvider;
        this.deviceInfoProviderProvider = deviceInfoProviderProvider;
    }

    public static WebCookiesRepositoryFactory newInstance(
        Provider<SharedPreferences> sharedPreferencesProvider,
        Provider<CredentialsHolder> credentialsProvider,
        Provider<SystemInformationProvider> deviceInfoProviderProvider
    ) {
        return new WebCookiesRepositoryFactory(
            sharedPreferencesProvider,
            credentialsProvider,
            deviceInfoProviderProvider
        );
    }

    /**
     * Each call fetches from all three Providers and creates a new repository; arguments are
     * passed in the order preferences, credentials and system information, matching the repository
     * constructor.
     */
    @Override
    public WebCookiesRepository get() {
        return new WebCookiesRepository(
            sharedPreferencesProvider.get(),
            credentialsProvider.get(),
            deviceInfoProviderProvider.get()
        );
    }
}
