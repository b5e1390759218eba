/*
 * Dependency-injection factory that creates a new RemoteChallengeRequester on each get call,
 * wrapping the repository its provider returns at that time.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoteChallengeRequesterFactory implements Factory<RemoteChallengeRequester> {
  private final Provider<PhoneVerificationRepository> repositoryProvider;

  public RemoteChallengeRequesterFactory(
      Provider<PhoneVerificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoteChallengeRequester get() {
    return new RemoteChallengeRequester(repositoryProvider.get());
  }
}
