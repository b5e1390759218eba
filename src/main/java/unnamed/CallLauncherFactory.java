/*
 * Dagger factory returning a new CallLauncher for each get. Each of the four dependencies is
 * fetched from its provider, in constructor order, at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CallLauncherFactory implements Factory<CallLauncher> {
    private final Provider<ContextUtils> intentResolverProvider;
    private final Provider<CallIntentFactorySelector> factorySelectorProvider;
    private final Provider<CallInfoFactory> callInfoFactoryProvider;
    private final Provider<TelephonyInfo> telephonyInfoProvider;

    private CallLauncherFactory(Provider<ContextUtils> provider, Provider<CallIntentFactorySelector> provider2, Provider<CallInfoFactory> provider3, Provider<TelephonyInfo> provider4) {
        this.intentResolverProvider = provider;
        this.factorySelectorProvider = provider2;
        this.callInfoFactoryProvider = provider3;
        this.telephonyInfoProvider = provider4;
    }

    /**
     * Static entry point for the generated component. The constructor is private, so this is the
     * only way to get an instance.
     */
    public static CallLauncherFactory create(Provider<ContextUtils> provider, Provider<CallIntentFactorySelector> provider2, Provider<CallInfoFactory> provider3, Provider<TelephonyInfo> provider4) {
        return new CallLauncherFactory(provider, provider2, provider3, provider4);
    }

    @Override
    public final CallLauncher get() {
        return new CallLauncher(this.intentResolverProvider.get(), this.factorySelectorProvider.get(), this.callInfoFactoryProvider.get(), this.telephonyInfoProvider.get());
    }
}
