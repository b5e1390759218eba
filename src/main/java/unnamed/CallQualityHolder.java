/*
 * Wraps the VoipQualityConfig passed in at construction; no method reads it.
 */
package unnamed;

public final class CallQualityHolder {
  private final VoipQualityConfig settings;

  public CallQualityHolder(VoipQualityConfig settings) {
    this.settings = settings;
  }
}
