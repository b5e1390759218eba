/*
 * Wraps the single BroadcastRegistry passed in at construction; no method reads it.
 */
package unnamed;

public final class AudioEngineHolder {
  private final BroadcastRegistry mediaEngine;

  public AudioEngineHolder(BroadcastRegistry mediaEngine) {
    this.mediaEngine = mediaEngine;
  }
}
