/*
 * Bundles the entry point provider and the session token provider, which RecoveryUrlJob reads
 * through these package-private fields.
 */
package unnamed;

public final class RecoveryUrlDependencies {
  final EntryPointProvider entryPointProvider;
  final SessionTokenProvider tokenProvider;

  public RecoveryUrlDependencies(EntryPointProvider entryPointProvider, SessionTokenProvider tokenProvider) {
    this.entryPointProvider = entryPointProvider;
    this.tokenProvider = tokenProvider;
  }
}
