package unnamed;

/**
 * Binds OptionalLookup to OptionalLookupImpl. The implementation is fetched on every get() and
 * passed through mds.c.
 */
public final class ProvideDialSearchServiceFactory implements mdq<OptionalLookup> {
  private final SearchModule searchModule;
  private final mlg<OptionalLookupImpl> optionalLookupImplProvider;

  public ProvideDialSearchServiceFactory(
      SearchModule searchModule, mlg<OptionalLookupImpl> optionalLookupImplProvider) {
    this.searchModule = searchModule;
    this.optionalLookupImplProvider = optionalLookupImplProvider;
  }

  @Override
  public final OptionalLookup get() {
    return mds.c(
        optionalLookupImplProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
