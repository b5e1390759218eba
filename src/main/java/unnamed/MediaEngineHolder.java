/*
 * Wraps the single BroadcastRegistry passed in at construction; no method reads it.
 */
package unnamed;

public final class MediaEngineHolder {
  private final BroadcastRegistry mediaEngine;

  public MediaEngineHolder(BroadcastRegistry mediaEngine) {
    this.mediaEngine = mediaEngine;
  }
}
