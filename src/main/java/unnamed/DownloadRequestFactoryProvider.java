package unnamed;

public final class DownloadRequestFactoryProvider implements mdq<DownloadRequestFactory> {

  /**
   * One shared provider, but each get returns a new factory.
   */
  private static final DownloadRequestFactoryProvider INSTANCE =
      new DownloadRequestFactoryProvider();

  public static DownloadRequestFactoryProvider getInstance() {
    return INSTANCE;
  }

  @Override public final DownloadRequestFactory get() {
    return new DownloadRequestFactory();
  }
}
