/*
 * Bundles the image loader, time provider and stats client as one injectable value with public
 * final fields set once in the constructor.
 */
package unnamed;

public final class ImagePreloadDependencies {
    public final ImageLoader imageLoader;
    public final NfeStatsClient performanceTracker;
    public final TimeProvider timeProvider;

    public ImagePreloadDependencies(ImageLoader imageLoader, TimeProvider timeProvider, NfeStatsClient performanceTracker) {
        this.imageLoader = imageLoader;
        this.timeProvider = timeProvider;
        this.performanceTracker = performanceTracker;
    }
}
