/*
 * Typed ValueObservable through which VoipUserDetailsManager announces changed login details.
 */
package unnamed;

public final class VoipUserDetailsHolder extends ValueObservable<VoipUserDetailsConfig> {}
