package unnamed;

/**
 * The module of the audio pieces (audio manager, vibrator, recorder parts, player, volume ...):
 * its providers build each piece themselves and are handed this module as dagger hands a module
 * to its factories.
 */
public final class AudioModule {
}
