/*
 * Holds a table of candidate Intent extra names for a SIM slot, plus a helper that writes one
 * SimExtra onto an Intent.
 */
package unnamed;

import android.content.Intent;

public final class PhoneSimExtraKeys {
   // Intent extra names that dialers read to pick the SIM slot for a call.
   static final String[] simExtraKeys = new String[]{"com.android.phone.extra.sim", "com.android.phone.extra.slot", "com.android.phone.extra.simId", "com.android.phone.extra.simid", "com.android.phone.extra.simSlot", "com.android.phone.extra.simNumber", "com.android.phone.extra.id", "com.android.phone.extra.Card", "subscription", "phone_type", "simSlot", "SimSlot", "simslot", "slotId", "slotid", "simId", "simid", "subId", "Card", "Slot", "Sim", "id"};

   public static void putSimExtra(Intent intent, SimExtra simExtra) {
      // A null intent or a null extra makes the call a no-op; otherwise the slot goes in as an int
      // extra under the SimExtra's own name.
      if(intent != null && simExtra != null) {
         intent.putExtra(simExtra.extraName, simExtra.slot);
      }

   }
}
