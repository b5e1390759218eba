package unnamed;

/**
 * The clips' playback settings that AudioConfigHolder hands each MediaPlayerWrapper; no first-commit line reads a
 * member of it.
 */
public final class AudioConfig {
}
