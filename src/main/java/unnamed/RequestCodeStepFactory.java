/*
 * Dependency-injection factory that builds a new RequestCodeStep on each get call, from the
 * deferred factory, state provider and challenge requester its providers supply.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RequestCodeStepFactory implements Factory<RequestCodeStep> {
  private final Provider<DeferredFactory> deferredFactoryProvider;

  private final Provider<VerifyStateProvider> stateProvider;

  private final Provider<ChallengeRequester> challengeRequesterProvider;

  public RequestCodeStepFactory(Provider<DeferredFactory> deferredFactoryProvider,
      Provider<VerifyStateProvider> stateProvider,
      Provider<ChallengeRequester> challengeRequesterProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.stateProvider = stateProvider;
    this.challengeRequesterProvider = challengeRequesterProvider;
  }

  /**
   * The requester is obtained through the ChallengeRequester interface, so the step uses whichever
   * implementation the injection graph binds.
   */
  @Override public RequestCodeStep get() {
    return new RequestCodeStep(deferredFactoryProvider.get(), stateProvider.get(), challengeRequesterProvider.get());
  }
}
