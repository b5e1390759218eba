package unnamed;

public final class ElrefenLoginRepositoryFactory implements mdq<ElrefenLoginRepository> {
  private final mlg<ElrefenLoginApiClient> apiClientProvider;

  private ElrefenLoginRepositoryFactory(mlg<ElrefenLoginApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  public static ElrefenLoginRepositoryFactory create(mlg<ElrefenLoginApiClient> apiClientProvider) {
    return new ElrefenLoginRepositoryFactory(apiClientProvider);
  }

  @Override
  public final ElrefenLoginRepository get() {
    // Each get() builds a new repository around the API client returned at that call.
    return new ElrefenLoginRepository(this.apiClientProvider.get());
  }
}
