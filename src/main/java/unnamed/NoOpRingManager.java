/*
 * RingManager in which each of the eleven overrides has an empty body. Ring, tone and call-state
 * calls are accepted and ignored, so it can stand wherever a RingManager is required without
 * producing any sound.
 */
package unnamed;

import com.elrefen.messenger.audio.RingManager;

public final class NoOpRingManager extends RingManager {
   @Override
   public final void onCallStateChanged(int state, String phoneNumber) {
   }

   @Override
   public final synchronized void stopIncomingRing() {
   }

   @Override
   public final void playConnectedTone() {
   }

   @Override
   public final synchronized void stopAllRings() {
   }

   @Override
   public final synchronized void startOutgoingRing() {
   }

   @Override
   public final void playBusyTone() {
   }

   @Override
   public final synchronized void stopOutgoingRing() {
   }

   @Override
   public final void playErrorTone() {
   }

   @Override
   public final void playHangUpTone() {
   }

   /**
    * destroy does nothing either, so there is nothing to release, and calls made after it behave
    * the same as before.
    */
   @Override
   public final synchronized void destroy() {
   }

   @Override
   public final synchronized void startIncomingRing() {
   }
}
