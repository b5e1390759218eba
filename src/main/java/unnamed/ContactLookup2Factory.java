package unnamed;

/**
 * Builds a new ContactLookup2 on each get(). All five dependencies are fetched at call time and
 * passed in the constructor's parameter order.
 */
public final class ContactLookup2Factory implements mdq<ContactLookup2> {
  private final mlg<ParticipantRepository> contactRepositoryProvider;
  private final mlg<ResultRequester> searchServiceProvider;
  private final mlg<DeferredFactory> deferredFactoryProvider;
  private final mlg<ContactParticipantMapper> resultMapperProvider;
  private final mlg<NumberMatcher> matcherProvider;

  public ContactLookup2Factory(
      mlg<ParticipantRepository> contactRepositoryProvider,
      mlg<ResultRequester> searchServiceProvider,
      mlg<DeferredFactory> deferredFactoryProvider,
      mlg<ContactParticipantMapper> resultMapperProvider,
      mlg<NumberMatcher> matcherProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.searchServiceProvider = searchServiceProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.resultMapperProvider = resultMapperProvider;
    this.matcherProvider = matcherProvider;
  }

  @Override
  public final ContactLookup2 get() {
    return new ContactLookup2(
        contactRepositoryProvider.get(),
        searchServiceProvider.get(),
        deferredFactoryProvider.get(),
        resultMapperProvider.get(),
        matcherProvider.get());
  }
}
