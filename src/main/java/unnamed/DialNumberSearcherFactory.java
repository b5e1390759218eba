package unnamed;

/**
 * Builds a new DialNumberSearcher on each get(), using the searcher and executor fetched at call
 * time.
 */
public final class DialNumberSearcherFactory implements mdq<DialNumberSearcher> {
  private final mlg<OptionalLookup> searcherProvider;
  private final mlg<TaskRunner> executorProvider;

  public DialNumberSearcherFactory(
      mlg<OptionalLookup> searcherProvider, mlg<TaskRunner> executorProvider) {
    this.searcherProvider = searcherProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final DialNumberSearcher get() {
    return new DialNumberSearcher(searcherProvider.get(), executorProvider.get());
  }
}
