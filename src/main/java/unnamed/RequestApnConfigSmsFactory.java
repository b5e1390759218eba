package unnamed;

import android.content.Context;

public final class RequestApnConfigSmsFactory implements mdq<RequestApnConfigSms> {
    private final mlg<Context> contextProvider;
    private final mlg<GetConnectivityDiagnosticsConfig> getConnectivityDiagnosticsConfigProvider;

    private RequestApnConfigSmsFactory(mlg<Context> provider, mlg<GetConnectivityDiagnosticsConfig> provider2) {
        this.contextProvider = provider;
        this.getConnectivityDiagnosticsConfigProvider = provider2;
    }

    /**
     * Returns a new RequestApnConfigSms per call; the context provider is resolved before the
     * config provider, following the constructor's argument order.
     */
    @Override
    public final RequestApnConfigSms get() {
        return new RequestApnConfigSms(this.contextProvider.get(), this.getConnectivityDiagnosticsConfigProvider.get());
    }

    public static RequestApnConfigSmsFactory create(mlg<Context> provider, mlg<GetConnectivityDiagnosticsConfig> provider2) {
        return new RequestApnConfigSmsFactory(provider, provider2);
    }
}
