/*
 * Builds RequestApnConfigSms objects from a Context and a GetConnectivityDiagnosticsConfig, each
 * taken from its own provider. The constructor is private, so the factory comes only from create.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class RequestApnConfigSmsFactory implements Factory<RequestApnConfigSms> {
    private final Provider<Context> contextProvider;
    private final Provider<GetConnectivityDiagnosticsConfig> getConnectivityDiagnosticsConfigProvider;

    private RequestApnConfigSmsFactory(Provider<Context> provider, Provider<GetConnectivityDiagnosticsConfig> provider2) {
        this.contextProvider = provider;
        this.getConnectivityDiagnosticsConfigProvider = provider2;
    }

    @Override
    public final RequestApnConfigSms get() {
        // A new RequestApnConfigSms is made on every call, and its constructor throws when either
        // provider returns null.
        return new RequestApnConfigSms(this.contextProvider.get(), this.getConnectivityDiagnosticsConfigProvider.get());
    }

    public static RequestApnConfigSmsFactory create(Provider<Context> provider, Provider<GetConnectivityDiagnosticsConfig> provider2) {
        return new RequestApnConfigSmsFactory(provider, provider2);
    }
}
