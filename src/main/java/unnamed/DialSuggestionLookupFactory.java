package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new DialSuggestionLookup on each get(). All five dependencies are fetched at call time and
 * passed in the constructor's parameter order.
 */
public final class DialSuggestionLookupFactory implements Factory<DialSuggestionLookup> {
  private final Provider<ParticipantRepository> contactRepositoryProvider;
  private final Provider<ResultRequester> searchServiceProvider;
  private final Provider<DeferredFactory> deferredFactoryProvider;
  private final Provider<ContactParticipantMapper> resultMapperProvider;
  private final Provider<NumberMatcher> matcherProvider;

  public DialSuggestionLookupFactory(
      Provider<ParticipantRepository> contactRepositoryProvider,
      Provider<ResultRequester> searchServiceProvider,
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<ContactParticipantMapper> resultMapperProvider,
      Provider<NumberMatcher> matcherProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.searchServiceProvider = searchServiceProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.resultMapperProvider = resultMapperProvider;
    this.matcherProvider = matcherProvider;
  }

  @Override
  public final DialSuggestionLookup get() {
    return new DialSuggestionLookup(
        contactRepositoryProvider.get(),
        searchServiceProvider.get(),
        deferredFactoryProvider.get(),
        resultMapperProvider.get(),
        matcherProvider.get());
  }
}
