package unnamed;

import dagger.internal.Preconditions;

public final class ChallengeRequesterFactory implements mdq<ChallengeRequester> {
  private final VerificationModule module;

  private final mlg<RemoteChallengeRequester> provider;

  public ChallengeRequesterFactory(VerificationModule module, mlg<RemoteChallengeRequester> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * Returns the RemoteChallengeRequester from provider, typed as ChallengeRequester.
   */
  @Override
  public ChallengeRequester get() {
    return (ChallengeRequester) Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
