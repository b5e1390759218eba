/*
 * Creates PhotoUploadStatisticsClient instances. The private constructor forces callers to use the
 * static create, which wraps a StatisticsApi provider, and get() reads that provider and builds a
 * new client on every call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PhotoUploadStatisticsClientFactory implements Factory<PhotoUploadStatisticsClient> {
    private final Provider<StatisticsApi> contextProvider;

    private PhotoUploadStatisticsClientFactory(Provider<StatisticsApi> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PhotoUploadStatisticsClientFactory create(Provider<StatisticsApi> contextProvider) {
        return new PhotoUploadStatisticsClientFactory(contextProvider);
    }

    @Override
    public final PhotoUploadStatisticsClient get() {
        return new PhotoUploadStatisticsClient(this.contextProvider.get());
    }
}
