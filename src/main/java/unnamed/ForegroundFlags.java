/*
 * Two atomic flags, both false at start; stop clears active and sets stopped.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ForegroundFlags {
   private final AtomicBoolean active = new AtomicBoolean(false);
   private final AtomicBoolean stopped = new AtomicBoolean(false);

   public final void stop() {
      this.active.set(false);
      this.stopped.set(true);
   }
}
