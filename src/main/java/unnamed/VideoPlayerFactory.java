/*
 * Dagger factory that creates a new VideoPlayer on each get, fetching the deferred factory, task
 * runner and saving cache from their providers at call time.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPlayerFactory implements Factory<VideoPlayer> {
    private final Provider<DeferredFactory> deferredFactoryProvider;
    private final Provider<TaskRunner> taskRunnerProvider;
    private final Provider<SavingCacheCall> savingCacheProvider;

    public VideoPlayerFactory(Provider<DeferredFactory> deferredFactory, Provider<TaskRunner> taskRunner, Provider<SavingCacheCall> savingCache) {
        this.deferredFactoryProvider = deferredFactory;
        this.taskRunnerProvider = taskRunner;
        this.savingCacheProvider = savingCache;
    }

    @Override
    public VideoPlayer get() {
        // The three dependencies are passed in constructor order and forwarded to AudioPlayer.
        return new VideoPlayer(deferredFactoryProvider.get(), taskRunnerProvider.get(), savingCacheProvider.get());
    }
}
