/*
 * Dagger factory that wraps a freshly provided ShareConfigDataSource in a new GetShareConfig on
 * every get call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShareConfigFactory implements Factory<GetShareConfig> {
    private final Provider<ShareConfigDataSource> shareConfigDataSourceProvider;

    public ShareConfigFactory(Provider<ShareConfigDataSource> shareConfigDataSourceProvider) {
        this.shareConfigDataSourceProvider = shareConfigDataSourceProvider;
    }

    @Override
    public final GetShareConfig get() {
        ShareConfigDataSource shareConfigDataSource = shareConfigDataSourceProvider.get();
        return new GetShareConfig(shareConfigDataSource);
    }
}
