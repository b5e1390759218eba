/*
 * A Dagger factory for VerifyPhoneCommandFactory. It keeps two providers, and on each get() it
 * pulls a Context and a VerifyPhoneFlowStatisticsClient from them and builds a new factory. The
 * constructor is private, so instances come only from create().
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VerifyPhoneCommandFactory_Factory implements Factory<VerifyPhoneCommandFactory> {
    private final Provider<Context> contextProvider;
    private final Provider<VerifyPhoneFlowStatisticsClient> routerProvider;

    private VerifyPhoneCommandFactory_Factory(Provider<Context> contextProvider, Provider<VerifyPhoneFlowStatisticsClient> routerProvider) {
        this.contextProvider = contextProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public final VerifyPhoneCommandFactory get() {
        // Both providers are queried when get() is called, not when this factory is created.
        return new VerifyPhoneCommandFactory(this.contextProvider.get(), this.routerProvider.get());
    }

    public static VerifyPhoneCommandFactory_Factory create(Provider<Context> contextProvider, Provider<VerifyPhoneFlowStatisticsClient> routerProvider) {
        return new VerifyPhoneCommandFactory_Factory(contextProvider, routerProvider);
    }
}
