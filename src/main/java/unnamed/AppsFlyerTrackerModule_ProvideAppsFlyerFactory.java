package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;

public final class AppsFlyerTrackerModule_ProvideAppsFlyerFactory implements Factory<AppsFlyer> {
    private final AppsFlyerModule module;
    private final Provider<Context> contextProvider;
    private final Provider<ResourceWrapper> resourceWrapperProvider;

    public AppsFlyerTrackerModule_ProvideAppsFlyerFactory(AppsFlyerModule module, Provider<Context> contextProvider, Provider<ResourceWrapper> resourceWrapperProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.resourceWrapperProvider = resourceWrapperProvider;
    }

    @Override
    public final AppsFlyer get() {
        Context context = contextProvider.get();
        ResourceWrapper resourceWrapper = resourceWrapperProvider.get();
        // Every get() constructs a new EnabledAppsFlyer (the wrapper is the app's ResourcesWrapper, also its ResourceProvider), and the cast narrows it to AppsFlyer.
        // checkNotNull can never fail on a freshly created object.
        return (AppsFlyer) Preconditions.checkNotNull(new EnabledAppsFlyer(context, (ResourceProvider) resourceWrapper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
