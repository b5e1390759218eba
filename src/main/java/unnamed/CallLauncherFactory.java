package unnamed;

/**
 * Creates a CallLauncher on every get() from four sources, each read again per call. The
 * constructor is private, so create() is the entry point.
 */
public final class CallLauncherFactory implements DependencyFactory<CallLauncher> {
    private final DependencySource<ContextUtils> intentResolverProvider;
    private final DependencySource<CallIntentFactorySelector> factorySelectorProvider;
    private final DependencySource<CallInfoFactory> callInfoFactoryProvider;
    private final DependencySource<TelephonyInfo> telephonyInfoProvider;

    private CallLauncherFactory(DependencySource<ContextUtils> provider, DependencySource<CallIntentFactorySelector> provider2, DependencySource<CallInfoFactory> provider3, DependencySource<TelephonyInfo> provider4) {
        this.intentResolverProvider = provider;
        this.factorySelectorProvider = provider2;
        this.callInfoFactoryProvider = provider3;
        this.telephonyInfoProvider = provider4;
    }

    public static CallLauncherFactory create(DependencySource<ContextUtils> provider, DependencySource<CallIntentFactorySelector> provider2, DependencySource<CallInfoFactory> provider3, DependencySource<TelephonyInfo> provider4) {
        return new CallLauncherFactory(provider, provider2, provider3, provider4);
    }

    @Override
    public final CallLauncher get() {
        return new CallLauncher(this.intentResolverProvider.get(), this.factorySelectorProvider.get(), this.callInfoFactoryProvider.get(), this.telephonyInfoProvider.get());
    }
}
