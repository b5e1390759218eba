/*
 * Dagger factory that builds an ExperimentPreferencesStore from five providers and fetches each
 * dependency anew on every get call. The fourth provider, kept in the field named
 * schedulerProvider, supplies the ActiveAccountManager.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExperimentPreferencesStoreFactory implements Factory<ExperimentPreferencesStore> {
    private final Provider<Context> contextProvider;
    private final Provider<AppComponent> listenerRegistryProvider;
    private final Provider<Clock> timeProviderSource;
    private final Provider<ActiveAccountManager> schedulerProvider;
    private final Provider<AndroidDeviceInfo> analyticsTrackerProvider;
    
    @Override
    public final ExperimentPreferencesStore get() {
        // Each call creates a new store, and every store registers itself as a logout listener in
        // its constructor, so repeated calls add more listeners.
        ExperimentPreferencesStore experimentPreferencesStore = new ExperimentPreferencesStore(this.contextProvider.get(), this.listenerRegistryProvider.get(), this.timeProviderSource.get(), this.schedulerProvider.get(), this.analyticsTrackerProvider.get());
        return experimentPreferencesStore;
    }
    
    public ExperimentPreferencesStoreFactory(Provider<Context> provider, Provider<AppComponent> provider2, Provider<Clock> provider3, Provider<ActiveAccountManager> provider4, Provider<AndroidDeviceInfo> provider5) {
        super();
        this.contextProvider = provider;
        this.listenerRegistryProvider = provider2;
        this.timeProviderSource = provider3;
        this.schedulerProvider = provider4;
        this.analyticsTrackerProvider = provider5;
    }
}
