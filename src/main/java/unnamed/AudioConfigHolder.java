/*
 * Wraps a single AudioConfig so it can be injected as its own type.
 */
package unnamed;

public final class AudioConfigHolder {
  final AudioConfig config;

  public AudioConfigHolder(AudioConfig config) {
    this.config = config;
  }
}
