/*
 * A monitor-based gate built on a single flag. tryAcquire claims the flag without waiting, release
 * clears it and wakes all waiters, and lock waits until the flag is clear without claiming it.
 */
package unnamed;

import com.elrefen.commons.log.Logger;

public final class RequestLock {
   private boolean inFlight = false;

   public final synchronized boolean tryAcquire() {
      if(this.inFlight) {
         return false;
      } else {
         this.inFlight = true;
         return true;
      }
   }

   public final synchronized void release() {
      this.inFlight = false;
      this.notifyAll();
   }

   /**
    * Does not set inFlight, so any number of threads pass together once the flag clears. It only
    * waits out a refresh in progress.
    */
   public final synchronized void lock() {
      try {
         while(this.inFlight) {
            this.wait();
         }
      } catch (InterruptedException interruptedException) {
         Logger.e("Neo","Interrupted exception waiting to send an http request",(Throwable)interruptedException);
         Thread.currentThread().interrupt();
      }

   }
}
