/*
 * Keeps a single reported flag next to a media engine holder; both construction and reset leave
 * the flag false.
 */
package unnamed;

public final class ReceiveMonitor implements Resettable {
  private final MediaEngineHolder mediaEngine;
  private boolean reported;

  public ReceiveMonitor(MediaEngineHolder mediaEngine) {
    this.mediaEngine = mediaEngine;
    this.reported = false;
  }

  @Override
  public final void reset() {
    this.reported = false;
  }
}
