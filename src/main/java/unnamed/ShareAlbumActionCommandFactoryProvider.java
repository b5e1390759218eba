/*
 * Dagger factory for ShareAlbumActionCommandFactory: get() builds a new one from the provided
 * Context on each call, and newInstance builds one directly from a given context, skipping the
 * provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class ShareAlbumActionCommandFactoryProvider implements Factory<ShareAlbumActionCommandFactory> {
  private Provider<Context> contextProvider;

  public ShareAlbumActionCommandFactoryProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ShareAlbumActionCommandFactory newInstance(Context context) {
    return new ShareAlbumActionCommandFactory(context);
  }

  @Override
  public final ShareAlbumActionCommandFactory get() {
    Provider<Context> contextProvider = this.contextProvider;
    return new ShareAlbumActionCommandFactory(contextProvider.get());
  }
}
