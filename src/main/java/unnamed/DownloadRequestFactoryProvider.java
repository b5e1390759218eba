/*
 * Shares one stateless provider instance whose get builds a new DownloadRequestFactory on each
 * call, so nothing is cached between injections.
 */
package unnamed;

import dagger.internal.Factory;

public final class DownloadRequestFactoryProvider implements Factory<DownloadRequestFactory> {

  private static final DownloadRequestFactoryProvider INSTANCE =
      new DownloadRequestFactoryProvider();

  public static DownloadRequestFactoryProvider getInstance() {
    return INSTANCE;
  }

  @Override public final DownloadRequestFactory get() {
    return new DownloadRequestFactory();
  }
}
