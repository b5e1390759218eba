package unnamed;

public final class PimConfigHandlerFactory implements mdq<PimConfigHandler> {
  private final mlg<ContactsSyncWriter> syncWriterProvider;

  private PimConfigHandlerFactory(mlg<ContactsSyncWriter> syncWriterProvider) {
    this.syncWriterProvider = syncWriterProvider;
  }

  /**
   * Asks the provider for a writer on every call and wraps it in a new handler.
   */
  @Override public PimConfigHandler get() {
    return new PimConfigHandler(syncWriterProvider.get());
  }

  public static PimConfigHandlerFactory create(mlg<ContactsSyncWriter> syncWriterProvider) {
    return new PimConfigHandlerFactory(syncWriterProvider);
  }
}
