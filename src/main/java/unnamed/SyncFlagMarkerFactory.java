package unnamed;

public final class SyncFlagMarkerFactory implements mdq<SyncFlagMarker> {
  private final mlg<ContactsSyncWriter> syncWriterProvider;

  private SyncFlagMarkerFactory(mlg<ContactsSyncWriter> syncWriterProvider) {
    this.syncWriterProvider = syncWriterProvider;
  }

  /**
   * Each call builds a new marker from a fresh provider call. No instance is cached.
   */
  @Override public SyncFlagMarker get() {
    return new SyncFlagMarker(syncWriterProvider.get());
  }

  public static SyncFlagMarkerFactory create(mlg<ContactsSyncWriter> syncWriterProvider) {
    return new SyncFlagMarkerFactory(syncWriterProvider);
  }
}
