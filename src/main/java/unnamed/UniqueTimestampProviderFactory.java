package unnamed;

/**
 * Returns a new provider on each get call, so uniqueness holds within one provider instance only.
 */
public final class UniqueTimestampProviderFactory implements mdq<UniqueTimestampProvider> {
  private final mlg<Clock> timeProvider;

  private UniqueTimestampProviderFactory(mlg<Clock> timeProvider) {
    this.timeProvider = timeProvider;
  }

  public static UniqueTimestampProviderFactory create(mlg<Clock> timeProvider) {
    return new UniqueTimestampProviderFactory(timeProvider);
  }

  @Override public final UniqueTimestampProvider get() {
    return new UniqueTimestampProvider(timeProvider.get());
  }
}
