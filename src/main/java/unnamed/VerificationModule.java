package unnamed;

/**
 * A module of the app component, as ChallengeRequesterFactory and PhoneNumberVerifierFactory take it: they build
 * their objects themselves and call nothing of it.
 */
public final class VerificationModule {
}
