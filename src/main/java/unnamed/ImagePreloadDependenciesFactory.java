/*
 * Dagger factory that builds a fresh ImagePreloadDependencies from three providers on every get().
 * The constructor is private, so create is the only entry point.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImagePreloadDependenciesFactory implements Factory<ImagePreloadDependencies> {
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<NfeStatsClient> performanceTrackerProvider;
    private final Provider<TimeProvider> timeProvider;

    private ImagePreloadDependenciesFactory(Provider<ImageLoader> imageLoaderProvider, Provider<TimeProvider> timeProvider, Provider<NfeStatsClient> performanceTrackerProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
        this.timeProvider = timeProvider;
        this.performanceTrackerProvider = performanceTrackerProvider;
    }

    @Override
    public ImagePreloadDependencies get() {
        // Each call asks all three providers again. Order is loader, time provider, stats client,
        // matching the constructor, and the distinct types make a swapped pair fail to compile.
        return new ImagePreloadDependencies((ImageLoader) this.imageLoaderProvider.get(), (TimeProvider) this.timeProvider.get(), (NfeStatsClient) this.performanceTrackerProvider.get());
    }

    public static ImagePreloadDependenciesFactory create(Provider<ImageLoader> imageLoaderProvider, Provider<TimeProvider> timeProvider, Provider<NfeStatsClient> performanceTrackerProvider) {
        return new ImagePreloadDependenciesFactory(imageLoaderProvider, timeProvider, performanceTrackerProvider);
    }
}
